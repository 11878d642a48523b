/*
 * Links the list's pull gestures to ApprovalMineFragment. A pull-down restarts from page 1 with an
 * empty adapter, and a pull-up requests the next page. Both set isRefreshing before loading, so
 * finishRefresh stops the right indicator.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class ApprovalMineRefreshListener implements PullRefreshListener {
	
	final ApprovalMineFragment fragment;
	
	ApprovalMineRefreshListener(ApprovalMineFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		System.out.println("-----刷新1--");// 刷新
		// Refresh restarts at page 1 and empties the adapter first, so reloaded rows are not
		// appended to the old ones.
		fragment.page = 1;// 回到第一页
		fragment.isRefreshing = true;
		fragment.adapter.setItems(null);// 刷新时清空数据
		fragment.loadApprovals();//请求列表数据
		// Load-more is set back to (true, true) on every pull-down, after the request has started.
		fragment.listView.setLoadMoreState(true, true);
		
	}
	
	@Override
	public void onLoadMore() {
		System.out.println("-----加载1--" + fragment.page);// 加载更多
		// isRefreshing is true only for a pull-down request. Here the page advances before the
		// request, so the next page is fetched.
		fragment.page ++;
		fragment.isRefreshing = false;
		fragment.loadApprovals();//请求列表数据
	}
}

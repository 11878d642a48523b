/*
 * Drives paging of the processing list. A pull resets to page 1 and empties the adapter before
 * requesting again. Load-more advances pageNo before requesting, so requestList sees the new page
 * number.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class ReserveProcessingRefreshListener implements PullRefreshListener {
	
	final ReserveProcessingFragment fragment;
	
	ReserveProcessingRefreshListener(ReserveProcessingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		System.out.println("-----刷新1--");// 刷新
		fragment.pageNo = 1;// 回到第一页
		fragment.loadingMore = false;
		// Emptied first because the callback appends rows rather than replacing them.
		fragment.adapter.setItems(null);// 刷新时清空数据
		fragment.requestList();// 请求列表数据
		fragment.listView.setLoadMoreState(true, true);
	}

	@Override
	public void onLoadMore() {
		System.out.println("-----加载1--" + fragment.pageNo);// 加载更多
		fragment.pageNo++;
		fragment.loadingMore = true;
		fragment.requestList();
	}
}

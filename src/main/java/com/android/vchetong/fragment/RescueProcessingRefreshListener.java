/*
 * Pages the fragment's list: a pull refresh restarts at page 1 with the items cleared, while load
 * more keeps the rows and asks for the next page.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class RescueProcessingRefreshListener implements PullRefreshListener {

	final RescueProcessingFragment fragment;

	RescueProcessingRefreshListener(RescueProcessingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		System.out.println("-----刷新1--");
		this.fragment.pageNo = 1;
		this.fragment.loadingMore = false;
		this.fragment.adapter.setItems(null);
		this.fragment.requestList();
		this.fragment.listView.setLoadMoreState(true, true);
	}

	@Override
	public void onLoadMore() {
		System.out.println("-----加载1--" + this.fragment.pageNo);
		// pageNo rises before requestList, e.g. from 1 to 2. Items are not cleared here, so the
		// callback's addItem appends after the kept rows.
		this.fragment.pageNo++;
		this.fragment.loadingMore = true;
		this.fragment.requestList();
	}

}

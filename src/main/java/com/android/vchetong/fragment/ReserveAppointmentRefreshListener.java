/*
 * Pages the fragment's reservation list: a pull refresh restarts from page 1 with the items
 * cleared, and load more keeps the rows and asks for the next page.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.pullrefresh.PullRefreshListener;

/**
 * 预约记录
 * 
 */
class ReserveAppointmentRefreshListener implements PullRefreshListener {

	final ReserveAppointmentFragment fragment;

	ReserveAppointmentRefreshListener(ReserveAppointmentFragment fragment) {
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
		// pageNo is raised before requestList, e.g. from 1 to 2. The items stay, so the callback's
		// addItem appends the new rows after them.
		this.fragment.pageNo++;
		this.fragment.loadingMore = true;
		this.fragment.requestList();
	}

}

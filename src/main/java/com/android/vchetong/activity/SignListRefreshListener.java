/*
 * Drives paging for SignListActivity. A pull refresh restarts at page 1 with an emptied adapter
 * and re-enables load-more, while each load-more raises page, e.g. 1 to 2, and fetches that page.
 */
package com.android.vchetong.activity;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class SignListRefreshListener implements PullRefreshListener{

	final SignListActivity activity;

	SignListRefreshListener(SignListActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onRefresh() {
		System.out.println("-----刷新1--");
		activity.page=1;
		activity.isRefresh=true;
		activity.adapter.setItems(null);
		
		activity.loadLocations();
		activity.xlvList.setLoadMoreState(true, true);
	}

	@Override
	public void onLoadMore() {
		System.out.println("-----加载1--"+activity.page);
		activity.page++;
		activity.isRefresh=false;
		activity.loadLocations();
	}
	
}

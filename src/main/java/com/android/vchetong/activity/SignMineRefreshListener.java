/*
 * Drives paging for SignMineActivity. A pull refresh restarts at page 1 with an emptied adapter
 * and re-enables load-more, while each load-more raises page, e.g. 2 to 3, and fetches that page.
 */
package com.android.vchetong.activity;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class SignMineRefreshListener implements PullRefreshListener{

	final SignMineActivity activity;
	
	SignMineRefreshListener(SignMineActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onRefresh() {
		System.out.println("-----刷新1--");
		activity.page=1;
		activity.isRefresh=true;
		activity.adapter.setItems(null);
		activity.loadMyLocations();
		activity.xlvList.setLoadMoreState(true, true);
	}

	@Override
	public void onLoadMore() {
		System.out.println("-----加载1--"+activity.page);
		activity.page++;
		activity.isRefresh=false;
		activity.loadMyLocations();
	}

}

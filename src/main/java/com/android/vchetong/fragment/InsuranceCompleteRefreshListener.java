/*
 * Drives paging for the completed orders list. A pull to refresh resets to page 1, marks the load
 * as a refresh, empties the adapter and requests again. Load-more advances the page and requests
 * the next one, whose orders the callback appends after the existing rows.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class InsuranceCompleteRefreshListener implements PullRefreshListener {

    final InsuranceCompleteFragment fragment;

    InsuranceCompleteRefreshListener(
    		InsuranceCompleteFragment insuranceCompleteFragment) {
        fragment = insuranceCompleteFragment;
    }

    @Override
    public void onRefresh() {
    	System.out.println("-----刷新1--");
    	
        fragment.page = 1;
        fragment.isRefreshing = true;
        // Clearing before the request keeps the first page from being appended after the old rows.
        fragment.adapter.setItems(null);

        fragment.loadCompletedInsurance();

        // Run after the request is issued, this resets load-more, which a short earlier page may
        // have switched off.
        fragment.listView.setLoadMoreState(true, true);
    }

    @Override
    public void onLoadMore() {
    	System.out.println("-----加载1--"+fragment.page);
        fragment.page += 1;
        fragment.isRefreshing = false;

        fragment.loadCompletedInsurance();
    }
}

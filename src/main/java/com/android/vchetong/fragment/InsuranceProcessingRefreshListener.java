/*
 * Drives paging for the processing orders list. A refresh resets pageNo to 1, clears loadingMore,
 * empties the adapter, requests again and resets load-more. Load-more increments pageNo, sets
 * loadingMore and requests the next page, which is appended to the existing rows.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class InsuranceProcessingRefreshListener implements PullRefreshListener {

    final InsuranceProcessingFragment fragment;

    InsuranceProcessingRefreshListener(
    		InsuranceProcessingFragment insuranceProcessingFragment) {
        fragment = insuranceProcessingFragment;
    }

    @Override
    public void onRefresh() {
    	System.out.println("-----刷新1--");
    	
        fragment.pageNo = 1;
        fragment.loadingMore = false;
        fragment.adapter.setItems(null);
        fragment.requestList();
        // Placed after the request so load-more is re-enabled even if a short earlier page turned
        // it off.
        fragment.listView.setLoadMoreState(true, true);
    }

    @Override
    public void onLoadMore() {
    	System.out.println("-----加载1--"+fragment.pageNo);
    	fragment.pageNo += 1;
    	fragment.loadingMore = true;
    	fragment.requestList();
    }
}

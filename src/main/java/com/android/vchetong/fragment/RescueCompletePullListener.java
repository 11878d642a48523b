/*
 * Handles pull gestures on the completed-rescue list by changing the fragment's paging state and
 * requesting a page.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class RescueCompletePullListener implements PullRefreshListener {
    final RescueCompleteFragment fragment;

    RescueCompletePullListener(RescueCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        System.out.println("-----刷新1--");
        // A refresh restarts at page 1 and empties the adapter before requesting, so only fresh
        // results appear.
        fragment.pageNo = 1;
        fragment.loadingMore = false;
        fragment.adapter.setItems(null);
        fragment.requestList();
        fragment.listView.setLoadMoreState(true, true);
    }

    @Override
    public void onLoadMore() {
        System.out.println("-----加载1--" + fragment.pageNo);
        // The page number rises before the request, so page 1 is followed by page 2.
        fragment.pageNo++;
        fragment.loadingMore = true;
        fragment.requestList();
    }
}

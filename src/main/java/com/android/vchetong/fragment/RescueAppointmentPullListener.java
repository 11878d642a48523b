/*
 * Turns the rescue-appointment list's pull gestures into paging changes on the fragment, followed
 * by a list request.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class RescueAppointmentPullListener implements PullRefreshListener {
    final RescueAppointmentFragment fragment;

    RescueAppointmentPullListener(RescueAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        System.out.println("-----刷新1--");
        // A refresh goes back to page 1 and clears the rows first, so the new reply starts an
        // empty list.
        fragment.pageNo = 1;
        fragment.loadingMore = false;
        fragment.adapter.setItems(null);
        fragment.requestList();
        fragment.listView.setLoadMoreState(true, true);
    }

    @Override
    public void onLoadMore() {
        System.out.println("-----加载1--" + fragment.pageNo);
        // The page number goes up before requesting: page 2 follows page 1.
        fragment.pageNo++;
        fragment.loadingMore = true;
        fragment.requestList();
    }
}

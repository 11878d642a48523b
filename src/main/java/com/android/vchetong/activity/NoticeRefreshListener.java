/*
 * Drives NoticeActivity's paging. A pull-to-refresh resets to page 1, clears the adapter, reloads
 * and turns load-more back on. A load-more advances pageIndex and loads the next page, and
 * NoticeLoadCallback appends the result.
 */
package com.android.vchetong.activity;

import com.android.vchetong.pullrefresh.PullRefreshListener;

/**
 * 列表下拉刷新
 */
class NoticeRefreshListener implements PullRefreshListener {
    final NoticeActivity activity;

    NoticeRefreshListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        System.out.println("-----刷新1--");
        // pageIndex is reset before loadNotices runs, so the request asks for the first page.
        activity.pageIndex = 1;
        activity.isRefreshing = true;
        activity.adapter.setItems(null);
        activity.loadNotices();
        // This re-enables load-more, which NoticeLoadCallback turns off after a short page or an
        // empty result.
        activity.pullRefreshView.setLoadMoreState(true, true);
    }

    @Override
    public void onLoadMore() {
        System.out.println("-----加载1--"+activity.pageIndex);
        // pageIndex is incremented before the request, e.g. from 2 to 3, so the next page is
        // requested.
        activity.pageIndex++;
        activity.isRefreshing = false;
        activity.loadNotices();
    }
}

/*
 * Pull-to-refresh callbacks for ApprovalWaitFragment. Each one sets the fragment's page and
 * isRefreshing before it calls loadApprovals, because loadApprovals sends page and finishRefresh
 * reads isRefreshing.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class ApprovalWaitRefreshListener implements PullRefreshListener {

    final ApprovalWaitFragment fragment;

    ApprovalWaitRefreshListener(
            ApprovalWaitFragment approvalWaitFragment) {
        fragment = approvalWaitFragment;
    }

    @Override
    public void onRefresh() {
        fragment.listView.setLoadMoreState(true, false);

        // Refresh restarts at page 1 and empties the adapter, so the reloaded first page is not
        // appended after stale rows.
        fragment.page = 1;
        fragment.isRefreshing = true;
        fragment.adapter.setItems(null);

        fragment.loadApprovals();
    }

    @Override
    public void onLoadMore() {
    	// Load-more advances the page before requesting it.
    	fragment.page += 1;
    	// Cleared so that finishRefresh stops the load-more footer rather than the refresh header,
    	// e.g. page 1 becomes 2 and the footer spins.
    	fragment.isRefreshing = false;

    	fragment.loadApprovals();
    }
}

/*
 * Drives paging for the insurance list. A pull refresh resets page to 1, empties the adapter,
 * reloads and re-enables load-more. Load more increments page and fetches again, and
 * InsuranceListCallback appends the rows that come back.
 */
package com.android.vchetong.fragment;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class InsuranceRefreshListener implements PullRefreshListener {
    final InsuranceAppointFragment insuranceFragment;

    InsuranceRefreshListener(InsuranceAppointFragment insuranceAppointFragment) {
        this.insuranceFragment = insuranceAppointFragment;
    }

    @Override
    public void onRefresh() {
        System.out.println("-----刷新1--");
        this.insuranceFragment.page = 1;
        this.insuranceFragment.isRefreshing = true;
        // The adapter is emptied before the request so the first page's rows are not appended to
        // old ones.
        this.insuranceFragment.adapter.setItems(null);
        this.insuranceFragment.loadAppointments();
        this.insuranceFragment.listView.setLoadMoreState(true, true);
    }

    @Override
    public void onLoadMore() {
        System.out.println("-----加载1--" + this.insuranceFragment.page);
        // The page number is advanced before the request is made; for example, page 2 becomes 3.
        this.insuranceFragment.page = this.insuranceFragment.page + 1;
        this.insuranceFragment.isRefreshing = false;
        this.insuranceFragment.loadAppointments();
    }
}

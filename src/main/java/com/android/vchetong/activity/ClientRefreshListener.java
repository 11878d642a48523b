/*
 * Drives ClientActivity's paging: load-more advances page and requests with refreshing false,
 * while refresh resets to page 1, clears the adapter, requests, then passes (true, true) to
 * setLoadMoreState.
 */
package com.android.vchetong.activity;

import com.android.vchetong.pullrefresh.PullRefreshListener;

class ClientRefreshListener implements PullRefreshListener
{
  ClientRefreshListener( ClientActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onLoadMore()
  {
    System.out.println( "-----加载1--" + this.activity.page );
    // The page number advances before requestCustomers is called, so it sees the next page.
    this.activity.page++;
    this.activity.refreshing = false;
    this.activity.requestCustomers();
  }

  @Override
  public void onRefresh()
  {
    System.out.println( "-----刷新1--" );
    this.activity.page = 1;
    this.activity.refreshing = true;
    // Clearing the items first keeps the fresh page 1 from being appended after the old rows.
    this.activity.adapter.setItems( null );
    this.activity.requestCustomers();
    this.activity.pullListView.setLoadMoreState( true, true );
  }

  final ClientActivity activity;
}

package com.android.vchetong.activity;

import com.android.vchetong.pullrefresh.OnRefreshListener;

class ClientRefreshListener implements OnRefreshListener
{
  ClientRefreshListener( ClientActivity activity )
  {
    this.activity = activity;
  }

  @Override
  public void onLoadMore()
  {
    System.out.println( "-----加载1--" + this.activity.pageNum );
    // The page number advances before loadData is called, so loadData sees the next page.
    this.activity.pageNum++;
    this.activity.isRefresh = false;
    this.activity.loadData();
  }

  @Override
  public void onRefresh()
  {
    System.out.println( "-----刷新1--" );
    this.activity.pageNum = 1;
    this.activity.isRefresh = true;
    // Old rows are cleared before loading because ClientCallback appends each result with addItem.
    this.activity.adapter.setItems( null );
    this.activity.loadData();
    this.activity.refreshLayout.setLoadMoreState( true, true );
  }

  final ClientActivity activity;
}

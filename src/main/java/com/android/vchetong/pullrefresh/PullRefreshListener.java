package com.android.vchetong.pullrefresh;

/**
 * 下拉刷新、上拉加载的监听
 */
public interface PullRefreshListener {

	/** 下拉刷新 */
	void onRefresh();

	/** 加载更多 */
	void onLoadMore();
}

/*
 * Lists notices page by page in a pull-to-refresh list. initData loads the user and creates the
 * adapter, and initViews attaches that adapter, so initData must come first. initViews then resets
 * to page 1 and loads at once. loadNotices posts the user's token and the current page, with the
 * session token in the query, shows a cancellable dialog and passes the reply to
 * NoticeLoadCallback. The list, adapter, isRefreshing and pageIndex are package-visible, and the
 * listeners and callback are built with this activity. The menu button opens the publish screen.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.pullrefresh.XListView;
import com.loopj.android.http.RequestParams;

/**
 * @ClassName: NoticeActivity
 * @Description: 公告列表
 */
public class NoticeActivity extends BaseActivity {
	/** 用户信息的bean对象 */
	private UserInfo user;

	/** 空列表提示 */
	TextView emptyView;
	/** 上拉刷新控件 */
	XListView pullRefreshView;
	NoticeAdapter adapter;
	/** 记录下拉刷新还是上拉加载 */
	boolean isRefreshing;
	/** 当前显示第几页 */
	int pageIndex = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_notice;
	}

	/**
	 * 结束下拉刷新或上拉加载
	 */
	final void stopRefresh() {
		// isRefreshing picks which indicator to stop: true after a pull-down, false after a
		// load-more.
		if (isRefreshing) {
			pullRefreshView.stopRefresh();
		} else {
			pullRefreshView.stopLoadMore();
		}
	}

	final void loadNotices() {
		loading = true;
		loadingDialog.setOnCancelListener(new NoticeCancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("token", user.getToken());
		params.put("p", pageIndex);
		// pageIndex is read when the request is built, so callers must set it before calling.
		HttpUtils.postObject("http://www.service.example/Mobile/OA/getNotice?session_token=" + user.getSessionToken(), params, new NoticeLoadCallback(this));
	}

	@Override
	protected void initViews() {
		setTitle("公告");
		setMenuText(true, "发布");
		emptyView = (TextView) findViewById(R.id.tv_null);
		pullRefreshView = (XListView) findViewById(R.id.xlv_base);
		// 是否允许下拉刷新
		pullRefreshView.setPullRefreshEnable(true);
		pullRefreshView.setPullLoadEnable(true, true);
		pullRefreshView.setAdapter(adapter);
		// 下拉刷新的监听
		pullRefreshView.setXListViewListener(new NoticeRefreshListener(this));
		// Every time the views are built, loading starts again from page 1.
		pageIndex = 1;
		loadNotices();
	}

	@Override
	protected void initData() {
		user = App.getInstance().getUserInfo();
		adapter = new NoticeAdapter(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_menuBase:
			startActivity(new Intent(context, NoticePublishActivity.class));
			break;
		default:
			break;
		}
	}
}

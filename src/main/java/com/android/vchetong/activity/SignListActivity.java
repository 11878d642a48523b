/*
 * Lists sign-in records page by page in a pull-to-refresh XListView. initData supplies the user
 * and adapter, and initViews enables refresh and load-more, attaches SignListRefreshListener and
 * requests page 1. loadLocations posts the page number and token, with SignListCallback as the
 * receiver. isRefresh and page are the state these calls share.
 */
package com.android.vchetong.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.pullrefresh.XListView;
import com.loopj.android.http.RequestParams;

public class SignListActivity extends BaseActivity {
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private UserInfo user;

	private TextView tvNumber;
	
	XListView xlvList;
	SignListAdapter adapter;
	TextView tvNull;
	
	boolean isRefresh;
	int page=1;
	
	/**
	 * isRefresh picks which XListView animation to end: the pull-down refresh when it is true, the
	 * load-more footer when it is false.
	 */
	final void stopLoading() {
		if (isRefresh)
			xlvList.stopRefresh();
		else
			xlvList.stopLoadMore();
	}
	
	final void loadLocations() {
		loading=true;
		loadingDialog.setOnCancelListener(new SignListCancelListener(this));
		loadingDialog.show();
		RequestParams p = new RequestParams();
		p.put("p", page);		
		p.put("token", user.getToken());
		HttpUtils.postObject("http://www.carservice.example/Mobile/OA/getLocation?session_token="+user.getSessionToken(), p, new SignListCallback(this));
	}

	@Override
	protected void initViews() {
		tvNull=(TextView)findViewById(R.id.tv_null);
		setTitle("签到");
		tvNumber = (TextView) findViewById(R.id.tv_number);
		xlvList = (XListView) findViewById(R.id.xlv_base);
		xlvList.setPullRefreshEnable(true);
		xlvList.setPullLoadEnable(true, true);
		xlvList.setAdapter(adapter);
		xlvList.setXListViewListener(new SignListRefreshListener(this));
		// Resets to the first page before the initial request, so the list always starts from page
		// 1.
		page=1;
		loadLocations();
	}

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
		user = App.getInstance().getUserInfo();
		adapter = new SignListAdapter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_sign_list;
	}
	
	@Override
	public void onClick(View v) {
	
	}

}

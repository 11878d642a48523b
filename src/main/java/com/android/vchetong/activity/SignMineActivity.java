/*
 * Shows the current user's own sign-in records in a paged pull-to-refresh XListView, headed by the
 * user's name. initViews wires SignMineRefreshListener and requests page 1. loadMyLocations posts
 * token, employee number and page, with SignMineCallback as the receiver, while a cancellable
 * loading dialog is shown.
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

public class SignMineActivity extends BaseActivity {

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private UserInfo user;

	private TextView tvName;
	private TextView tvTimes;

	XListView xlvList;
	boolean isRefresh;
	int page=1;
	SignMineAdapter adapter;
	TextView tvNull;
	
	/**
	 * Ends the pull-down refresh when isRefresh is true and the load-more footer otherwise, so
	 * isRefresh has to describe the request that just finished.
	 */
	final void stopLoading() {
		if (isRefresh)
			xlvList.stopRefresh();
		else
			xlvList.stopLoadMore();
	}

	final void loadMyLocations() {
		loading=true;
		loadingDialog.setOnCancelListener(new SignMineCancelListener(this));
		loadingDialog.show();
		RequestParams p = new RequestParams();
		p.put("token", user.getToken());
		p.put("employeeno", user.getEmployeeNo());
		// page is read at call time, so setting it before the call chooses the page fetched, for
		// example 2 for the second page.
		p.put("p", page);
		HttpUtils.postObject("http://www.carservice.example/Mobile/OA/getMyLocation?session_token="+user.getSessionToken(), p, new SignMineCallback(this));
	}

	@Override
	protected void initViews() {
		tvNull=(TextView)findViewById(R.id.tv_null);
		setTitle("签到");
		tvName = (TextView) findViewById(R.id.tv_name);
		tvTimes = (TextView) findViewById(R.id.tv_times);
		// user is assigned in initData, so that must have run before this line.
		tvName.setText(user.getName());
		xlvList = (XListView) findViewById(R.id.xlv_base);
		
		xlvList.setPullRefreshEnable(true);
		xlvList.setPullLoadEnable(true, true);
		xlvList.setAdapter(adapter);
		
		xlvList.setXListViewListener(new SignMineRefreshListener(this));
		page=1;
		loadMyLocations();
	}

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
		user = App.getInstance().getUserInfo();
		adapter = new SignMineAdapter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_sign_mine;
	}

	@Override
	public void onClick(View v) {

	}

}

/*
 * Lists the user's customers. When online, it shows a pull-to-refresh list and requests a page
 * from the server. When offline, it shows customers cached in a local database keyed by the user's
 * token and employee number. The adapter is created in initData and bound to whichever list is
 * visible. refreshing and page are package-visible fields that requestCustomers and
 * stopRefreshOrLoad read.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.database.ClientInfoDatabase;
import com.android.vchetong.pullrefresh.XListView;
import com.loopj.android.http.RequestParams;

/**
 * @ClassName: ClientActivity
 * @Description: 客户列表页
 */
public class ClientActivity extends BaseActivity {
	/** 两个偏好设置对象 */
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	/** 用户信息的bean对象 */
	private UserInfo userSession;

	ListView listView;
	/** 上拉刷新控件 */
	XListView pullListView;
	/** 用来支持xListView */
	ClientAdapter adapter;
	/** 记录下拉刷新还是上拉加载的变量 */
	boolean refreshing;
	/** 空报错信息 */
	TextView emptyText;
	/** 客户列表 */
	ClientInfoDatabase clientDatabase = null;
	/** 当前显示第几页 */
	int page = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_client_list;
	}

	/**
	 * 结束下拉刷新或上拉加载
	 */
	final void stopRefreshOrLoad() {
		// With refreshing false, which is its default, the load-more footer is stopped rather than
		// the refresh header.
		if (refreshing) {
			pullListView.stopRefresh();
		} else {
			pullListView.stopLoadMore();
		}
	}

	/**
	 * Sends whatever page currently holds. initViews resets it to 1 before the first request.
	 */
	final void requestCustomers() {
		loading = true;
		loadingDialog.setOnCancelListener(new ClientCancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("employeeno", userSession.getEmployeeNo());
		params.put("token", userSession.getToken());
		params.put("p", page);
		HttpUtils.postObject("http://www.oa-server.example/Mobile/OA/getPriCustomer?session_token=" + userSession.getSessionToken(), params, new ClientCallback(this));
	}

	@Override
	protected void initViews() {
		emptyText = (TextView) findViewById(R.id.tv_null);
		setTitle("客户");
		divider.setVisibility(View.VISIBLE);
		setMenuIcon(true, R.drawable.kehu_add);
		
		String employeeno = userSession.getEmployeeNo();
		String token = userSession.getToken();
		// Plain concatenation: token "abc" and employee number "E01" give key "abcE01", so each
		// user session opens its own cache.
		String key = token + employeeno;
		clientDatabase = ClientInfoDatabase.getInstance(context, key, false);
	    pullListView = (XListView) findViewById(R.id.xlv_base);
	    listView = (ListView) findViewById(R.id.listView);
	    // Network state is checked only once here, so the choice between the two lists holds for
	    // the life of the page.
	    if (CommonUtils.isNetworkConnected(context)) {
	    	pullListView.setVisibility(View.VISIBLE);
	    	listView.setVisibility(View.GONE);
	    	// 是否允许下拉刷新
			pullListView.setPullRefreshEnable(true);
			pullListView.setPullLoadEnable(true, true);
		    pullListView.setAdapter(adapter);
			// 下拉刷新的监听
			pullListView.setXListViewListener(new ClientRefreshListener(this));
			page = 1;
			requestCustomers();
	    } else {
	    	// 无网络时显示本地缓存的客户
	    	listView.setVisibility(View.VISIBLE);
	    	pullListView.setVisibility(View.GONE);
	    	listView.setAdapter(adapter);
	    	// The empty message appears only offline with no cached rows. The online path leaves
	    	// it untouched here.
	    	adapter.setItems(clientDatabase.queryAll());
	    	if (clientDatabase.queryAll().size() == 0) {
	    		emptyText.setVisibility(View.VISIBLE);
	    	}
	    }
	}

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
		userSession = App.getInstance().getUserInfo();
		adapter = new ClientAdapter(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The icon reaches this case only because setMenuIcon(true, ...) registered this activity
		// as its listener.
		case R.id.iv_menuBase:
			startActivity(new Intent(context, ClientAddActivity.class));
			break;
		default:
			break;
		}

	}
}

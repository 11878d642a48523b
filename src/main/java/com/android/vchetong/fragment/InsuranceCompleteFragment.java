/*
 * Completed-insurance list page, built the same way as InsuranceAppointFragment but requesting
 * status 2. It uses its own listener, callback and cancel classes, which receive this fragment.
 * Those classes share the package-private fields page, isRefreshing, adapter and emptyView and
 * call finishRefresh and loadCompletedInsurance, so paging and refresh state stay separate from
 * the pending page.
 */
package com.android.vchetong.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.pullrefresh.XListView;
import com.loopj.android.http.RequestParams;

/**
 * 保险单页面的业务
 * 
 * 
 */
public class InsuranceCompleteFragment extends BaseFragment implements
		View.OnClickListener {

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private UserInfo userInfo;

	InsuranceCompleteAdapter adapter;

	XListView listView;
	boolean isRefreshing;
	TextView emptyView;

	/**
	 * The page number goes out as p; it starts at 1 and initView sets it back to 1 whenever the
	 * view is rebuilt.
	 */
	int page = 1;

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
		userInfo = App.getInstance().getUserInfo();

		adapter = new InsuranceCompleteAdapter(this);
	}

	@Override
	protected void initView() {

		emptyView = (TextView) rootView.findViewById(R.id.tv_null);

		listView = (XListView) rootView.findViewById(R.id.xlv_base);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(true, true);

		listView.setAdapter(adapter);
		listView.setXListViewListener(new InsuranceCompleteRefreshListener(this));
		// page is reset before loading, so a recreated view always starts again from the first
		// page.
		page = 1;
		loadCompletedInsurance();
	}

	/**
	 * isRefreshing picks which indicator to stop: true ends pull-to-refresh and false ends
	 * load-more. A wrong value leaves the other indicator running.
	 */
	final void finishRefresh() {
		if (isRefreshing) {
			listView.stopRefresh();
		} else
			listView.stopLoadMore();
	}

	final void loadCompletedInsurance() {
		System.out.println("----获取保险任务列表2--");
		// isLoading is set and the dialog shown on every request, including refresh and load-more.
		isLoading = true;

		loadingDialog.setOnCancelListener(new InsuranceCompleteCancelListener(this));
		loadingDialog.show();

		System.out.println("-----user.getTel()--" + userInfo.getTel());
		System.out.println("-----user.getToken()--***");

		RequestParams params = new RequestParams();
		params.put("tel", userInfo.getTel());
		params.put("token", userInfo.getToken());
		// Status 2 is what separates this list from the pending one, which sends 0 to the same
		// endpoint with otherwise identical parameters.
		params.put("status", 2);
		params.put("p", page);
		HttpUtils.postObject("http://www.oa-portal.example/Mobile/Report/getInsuranceList?session_token="
				+ userInfo.getSessionToken(), params, new InsuranceCompleteCallback(this));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_leave:

			break;

		case R.id.iv_evection:

			break;

		case R.id.iv_reimburses:

			break;

		default:
			break;
		}

	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_base_xl;
	}

	@Override
	public void onResume() {

		super.onResume();
	}

}

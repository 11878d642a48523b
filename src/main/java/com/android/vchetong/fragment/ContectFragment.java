/*
 * Contacts page. initData reads the current user from App and opens a ResponseCache keyed by the
 * user's token plus employee number. initView then either posts a request for the contact list
 * when any network is connected, or fills the adapter from the cache when offline.
 * ContectListCallback gets the reply and ContectCancelListener gets a cancelled dialog; both
 * receive this fragment.
 */
package com.android.vchetong.fragment;

import android.content.SharedPreferences;
import android.widget.ListView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.database.ResponseCache;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.RequestParams;

/**
 * 通讯录页面的业务
 * 
 * 
 */
public class ContectFragment extends BaseFragment {

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private UserInfo userInfo;

	private ListView contactList;

	ContectAdapter contactAdapter;

	ResponseCache responseCache = null; // 数据缓存

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
		userInfo = App.getInstance().getUserInfo();

		contactAdapter = new ContectAdapter(this);

		// The key is plain concatenation, e.g. token "ab" with employee number "7" gives "ab7", so
		// cached data is separated per user.
		String key = userInfo.getToken() + userInfo.getEmployeeNo();
		responseCache = ResponseCache.getInstance(getActivity(), key, false);

	}

	@Override
	protected void initView() {

		contactList = (ListView) rootView.findViewById(R.id.lv_contect);
		contactList.setAdapter(contactAdapter);

		// 判断网络状况
		if (CommonUtils.isNetworkConnected(getActivity())) {

			System.out.println("-----getContect--");
			loadContacts();

		} else {
			
			System.out.println("-----网络异常--");
			// When offline, no loading dialog appears and the list shows whatever queryAll
			// returns.
			contactAdapter.setItems(responseCache.queryAll());

		}

	}

	private void loadContacts() {
		System.out.println("----获取电话本--");
		// isLoading and the cancel listener are set before show(), so a cancel during the request
		// can be detected.
		isLoading = true;
		loadingDialog.setOnCancelListener(new ContectCancelListener(this));
		loadingDialog.show();

		RequestParams params = new RequestParams();

		// The token goes in the form body, while the session token is appended to the request
		// address as a query parameter.
		params.put("token", userInfo.getToken());

		HttpUtils.postObject("http://www.oa-portal.example/Mobile/Report/getContact"
				+ "?session_token=" + userInfo.getSessionToken(), params,
				new ContectListCallback(this));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_contect;
	}

}

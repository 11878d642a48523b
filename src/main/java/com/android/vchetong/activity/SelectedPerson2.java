/*
 * Contact list screen: initData fetches preferences, the current user and a PersonAdapter, and
 * initViews then binds that adapter to the list and at once posts a contact request. The request
 * sends the user token as a form field and the session token in the query string.
 * SelectedPerson2Callback receives the reply while a cancellable loading dialog is shown.
 */
package com.android.vchetong.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.common.HttpUtils;
import com.loopj.android.http.RequestParams;

public class SelectedPerson2 extends BaseActivity {
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	private UserInfo user;
	
	private ListView listView;
	
	PersonAdapter adapter;
	
	private void loadContacts(){
		System.out.println("----获取电话本--");
		loading=true;
		loadingDialog.setOnCancelListener(new SelectedPerson2CancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("token", user.getToken());
		HttpUtils.postObject("http://www.carservice.example/Mobile/Report/getContact?session_token="+user.getSessionToken(), params, new SelectedPerson2Callback(this));
	}	

	@Override
	protected void initViews() {
		listView = (ListView) findViewById(R.id.lv_contect);
		// The adapter is created in initData, so that must run before this line or the list is
		// given null.
		listView.setAdapter(adapter);
		loadContacts();
	}

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
		user = App.getInstance().getUserInfo();
		adapter = new PersonAdapter(this);
	}

	

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_contect;
	}

	@Override
	public void onClick(View v) {
		
	}

}

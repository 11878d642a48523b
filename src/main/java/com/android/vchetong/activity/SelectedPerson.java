/*
 * Delegation screen that lists the staff of one department. initViews shows the name passed in the
 * "name" extra and attaches a SelectedPersonAdapter to the list. It then maps the "from" extra to
 * a department number and calls loadDepartmentStaff, which sets loading, shows the loading dialog
 * and posts that number with the user token. SelectedPersonCallback handles the reply, and
 * SelectedPersonCancelListener handles the dialog being cancelled. initData must load user before
 * that request.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 委派
 * 
 */
public class SelectedPerson extends BaseActivity {

	private void loadDepartmentStaff(String dpno) {
		System.out.println("----获取对应部门的员工信息 --");
		// Set before the dialog is shown; the cancel listener and callback are both built with
		// this activity.
		loading = true;
		loadingDialog.setOnCancelListener(new SelectedPersonCancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("dpno", dpno);
		params.put("token", user.getToken());
		HttpUtils.postWithListener("http://www.service.example/Mobile/Report/getDepList?session_token="
				+ user.getSessionToken(), params, new SelectedPersonCallback(this));
	}

	@Override
	protected void initViews() {
		setTitle("委派");

		selectedText = (TextView) this.findViewById(R.id.tv_selete_text);
		// 获取上一个Activity的传值
		Intent intent = getIntent();
		String name = intent.getStringExtra("name");
		// Without a "name" extra, the text view keeps its layout text.
		if (name != null) {
			selectedText.setText(name);
		}

		adapter = new SelectedPersonAdapter(this);
		personList = new ArrayList<String>();
		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(adapter);
		
		String dpno = null;
		String from = intent.getStringExtra("from");
		// Rescue maps to 3, Reserve to 1, Maintain to 2 and Insurance to 4; any other value leaves
		// dpno null, and the request is still sent.
		if (from.equals("Rescue")) {
			dpno = "3";
		} else if (from.equals("Reserve")) {
			dpno = "1";
		} else if (from.equals("Maintain")) {
			dpno = "2";
		} else if (from.equals("Insurance")) {
			dpno = "4";
		}
		loadDepartmentStaff(dpno);
	}

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();

		user = App.getInstance().getUserInfo();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_selected_name;
	}

	@Override
	public void onClick(View v) {

	}

	TextView selectedText;

	private SharedPreferences preferences;

	private SharedPreferences.Editor editor;

	private UserInfo user;

	private ListView listView;

	/**
	 * Created empty in initViews and package-visible, like adapter, so other classes in this
	 * package can reach it.
	 */
	List personList;

	SelectedPersonAdapter adapter;
}

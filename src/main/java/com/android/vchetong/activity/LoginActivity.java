/*
 * Drives the login screen. initData takes the shared preferences and an editor. initViews fills
 * the fields with the saved phone and password and, when the auto-login flag is set, logs in at
 * once. A login click first requires both trimmed fields to be non-empty. login posts the phone
 * and password with the stored session token in the query, shows a cancellable loading dialog and
 * hands the reply to LoginCallback. initViews reads preferences, so initData must have run before
 * it.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.database.ResponseCache;
import com.loopj.android.http.RequestParams;

/**
 * @ClassName: LoginActivity
 * @Description: 登录页
 */
public class LoginActivity extends BaseActivity {
	/** 两个偏好设置对象 */
	private SharedPreferences preferences;
	/**
	 * Package-visible, and created in initData from the same preferences this screen reads.
	 */
	SharedPreferences.Editor editor;

	/** 通讯录缓存 */
	ResponseCache database;

	/** 手机号码 */
	private EditText phoneEdit;
	/** 密码 */
	private EditText pwdEdit;
	/** 登录按钮 */
	private TextView loginButton;
	/** 注册 */
	private TextView registerText;
	/** 忘记密码 */
	private TextView findPwdText;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
	}

	/**
	 * 登录
	 */
	private void login(String phone, String password) {
		// Defaults to an empty string when nothing is stored, so the first login sends an empty
		// session_token.
		String sessionToken = preferences.getString("sp_session_token", "");
		// The loading flag is raised and the cancel listener is attached before the dialog shows
		// and the request goes out.
		loading = true;
		loadingDialog.setOnCancelListener(new LoginCancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("tel", phone);
		params.put("password", password);
		// LoginCallback gets the phone, password and token exactly as they were sent, not read
		// again from the fields.
		HttpUtils.postObject("http://www.oa-server.example/Mobile/OA/login?session_token=" + sessionToken, params, new LoginCallback(this, phone, password, sessionToken));
	}

	@Override
	protected void initViews() {
		setTitle("登录");
		setBackVisible(false);
		phoneEdit = (EditText) findViewById(R.id.et_phone);
		pwdEdit = (EditText) findViewById(R.id.et_password);
		loginButton = (TextView) findViewById(R.id.tv_login);
		loginButton.setOnClickListener(this);
		registerText = (TextView) findViewById(R.id.tv_to_register);
		registerText.setOnClickListener(this);
		findPwdText = (TextView) findViewById(R.id.tv_find_pwd);
		findPwdText.setOnClickListener(this);

		// 上次登录的账号
		String tel = preferences.getString("sp_tel", "");
		String pwd = preferences.getString("sp_pwd", "");
		phoneEdit.setText(tel);
		pwdEdit.setText(pwd);
		// 自动登录
		if (preferences.getBoolean("sp_auto_login", false)) {
			// Auto-login uses the saved values directly and skips the empty-field checks that a
			// login click applies.
			login(tel, pwd);
		}
	}

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_login:
			String phone = phoneEdit.getText().toString().trim();
			String password = pwdEdit.getText().toString().trim();
			// Checks run in order: an empty phone is reported before an empty password, and either
			// one stops the request.
			if (TextUtils.isEmpty(phone)) {
				UiUtils.showToast(context, "请输入手机号码");
			} else if (TextUtils.isEmpty(password)) {
				UiUtils.showToast(context, "请输入密码");
			} else {
				login(phone, password);
			}
			break;
		case R.id.tv_to_register:
			startActivity(new Intent(context, RegisterActivity.class));
			break;
		case R.id.tv_find_pwd:
			startActivity(new Intent(context, FindPwdActivity1.class));
			break;
		default:
			break;
		}
	}
}

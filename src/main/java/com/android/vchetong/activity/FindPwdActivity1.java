/*
 * Runs the first password-recovery step. initViews binds the phone field and the send-code button.
 * A click trims the typed number and checks it with RegisterActivity.isPhoneNumber, then either
 * starts the countdown or shows a toast. startCountdown sets countdown to 60 and starts a
 * FindPwdCountdownThread given this activity. countdown and handler are package-visible, and
 * FindPwdHandler is also built with this activity.
 */
package com.android.vchetong.activity;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.common.UiUtils;

/**
 * @ClassName: FindPwdActivity1
 * @Description: 找回密码：获取验证码
 */
public class FindPwdActivity1 extends BaseActivity {
	/** 手机号码 */
	private EditText phoneEdit;
	/** 获取验证码按钮 */
	TextView sendCodeButton;

	int countdown = 0;
	Handler handler = new FindPwdHandler(this);

	@Override
	protected void initViews() {
		setBackVisible(true);
		setTitle("找回密码");
		phoneEdit = (EditText) findViewById(R.id.et_phone);
		sendCodeButton = (TextView) findViewById(R.id.tv_send_code);
		sendCodeButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_find_pwd;
	}

	public void startCountdown() {
		countdown = 60;
		new FindPwdCountdownThread(this).start();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_send_code:
			String phone = phoneEdit.getText().toString().trim();
			// A number that fails the check shows a toast and starts no countdown, so the button
			// state is left alone.
			if (RegisterActivity.isPhoneNumber(phone)) {
				startCountdown();
			} else {
				UiUtils.showToast(context, "请输入正确的手机号码");
			}
			break;
		}
	}
}

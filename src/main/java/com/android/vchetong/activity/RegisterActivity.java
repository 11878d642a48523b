/*
 * Sign-up screen with phone, verification code, password and confirm-password fields. A get-code
 * tap checks the phone with isPhoneNumber; if it is valid, startCountdown sets countdown to 10 and
 * starts a RegisterCountdownThread, which is built with this activity and can reach countdown and
 * handler. For a non-empty phone, a register tap checks the password pattern, that both passwords
 * match, and that the entered code equals expectedCode, and shows a failure toast if any check
 * fails. initViews also stores the push registration id in deviceToken.
 */
package com.android.vchetong.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.common.UiUtils;
import com.umeng.message.UmengRegistrar;

public class RegisterActivity extends BaseActivity {
	/**
	 * 判断手机号是否有效
	 * 
	 * @return 有效返回true
	 */
	public static boolean isPhoneNumber(String str) {
		if (TextUtils.isEmpty(str))
			return false;
		// Eleven digits: a 1, then 3 to 9, then nine more digits. So 13812345678 passes, while
		// 12812345678 or a ten-digit number fails; matches needs the whole string to fit.
		return str.matches("[1][3-9]\\d{9}");
	}

	/**
	 * 判断密码是否符合要求
	 * 
	 * @return 有效返回true
	 */
	private boolean isPasswordValid(String str) {
		// Six to sixteen ASCII letters or digits. abc123 passes; abc12 (five characters) and abc
		// 123 (inner space) fail.
		return str.matches("[A-Za-z0-9]{6,16}");
	}

	@Override
	protected void initViews() {
		setBackVisible(true);

		setMenuText(true, "帮助");

		setTitle("注册");

		phoneEdit = (EditText) findViewById(R.id.et_phoneNum);
		identifyCodeEdit = (EditText) findViewById(R.id.et_identifyCode);
		pwdEdit = (EditText) findViewById(R.id.et_pwd);
		confirmPwdEdit = (EditText) findViewById(R.id.et_confirmPwd);
		getCodeButton = (TextView) findViewById(R.id.tv_getCode);
		getCodeButton.setOnClickListener(this);
		registerButton = (TextView) findViewById(R.id.tv_register);
		registerButton.setOnClickListener(this);
		agreementView = (TextView) findViewById(R.id.tv_agreement);
		agreementView.setOnClickListener(this);

		deviceToken = UmengRegistrar.getRegistrationId(this);
		System.out.println("-----device_token--" + deviceToken);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_register;
	}

	public void startCountdown() {
		// Reset before the thread starts, so each valid tap counts down from 10 again.
		countdown = 10;
		new RegisterCountdownThread(this).start();
	}

	@Override
	public void onClick(View v) {
		String phone = phoneEdit.getText().toString().trim();
		String password = null;
		String confirmPwd = null;
		String identifyCode = null;
		switch (v.getId()) {
		case R.id.tv_getCode:

			if (isPhoneNumber(phone)) {
				this.startCountdown();
			} else {
				UiUtils.showToast(this, "请输入正确的手机号码");
			}
			break;
		case R.id.tv_register:
			// An empty phone skips every check and shows no toast.
			if (!TextUtils.isEmpty(phone)) {
				password = pwdEdit.getText().toString().trim();
				confirmPwd = confirmPwdEdit.getText().toString().trim();
				identifyCode = identifyCodeEdit.getText().toString().trim();
				System.out.println("----isPwd(password)" + isPasswordValid(password));
				// The checks run left to right and stop at the first failure. TextUtils.equals
				// would treat two nulls as equal, but the isEmpty check before it stops a blank
				// code from reaching that comparison.
				if (isPasswordValid(password) && password.equals(confirmPwd)
						&& !TextUtils.isEmpty(identifyCode)
						&& TextUtils.equals(expectedCode, identifyCode)) {
					break;
				}
				UiUtils.showToast(this, "输入不正确，注册失败");
			}

			break;
		}
	}

	/** 手机号码 */
	private EditText phoneEdit;
	/** 身份验证码 */
	private EditText identifyCodeEdit;
	/** 密码 */
	private EditText pwdEdit;
	/** 确认密码 */
	private EditText confirmPwdEdit;
	/** 获取验证码按钮 */
	TextView getCodeButton;
	/** 注册按钮 */
	private TextView registerButton;
	/** 协议按钮 */
	private TextView agreementView;

	private String deviceToken;

	private String expectedCode;

	/**
	 * Package-visible, like handler, so the countdown classes in this package can read and change
	 * it.
	 */
	int countdown = 0;
	Handler handler = new RegisterCountdownHandler(this);
}

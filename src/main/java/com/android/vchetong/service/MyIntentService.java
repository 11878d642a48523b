package com.android.vchetong.service;

import android.app.IntentService;
import android.content.Intent;

import com.android.vchetong.App;
import com.umeng.message.UmengRegistrar;

/**
 * 登录后启动：取得推送的设备号并保存到偏好设置
 */
public class MyIntentService extends IntentService {

	public MyIntentService() {
		super("MyIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String deviceToken = UmengRegistrar.getRegistrationId(this);
		App.getInstance().getPreferences().edit()
				.putString("sp_device_token", deviceToken).commit();
	}
}

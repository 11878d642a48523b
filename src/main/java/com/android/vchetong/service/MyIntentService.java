/*
 * An IntentService whose worker thread asks the push registrar for this device's registration id
 * each time it is started.
 */
package com.android.vchetong.service;

import android.app.IntentService;
import android.content.Intent;

import com.umeng.message.UmengRegistrar;

/**
 * 登录后启动：向推送服务注册本机
 */
public class MyIntentService extends IntentService {

	public MyIntentService() {
		super("MyIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		UmengRegistrar.getRegistrationId(this);
	}
}

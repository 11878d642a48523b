package com.android.vchetong.activity;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler{

	final SplashActivity activity;
	
	SplashHandler(SplashActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void handleMessage(Message msg) {
		// Only the GO_LOGIN message opens login. Every message still reaches the base handler.
		switch (msg.what) {
		case SplashActivity.GO_LOGIN:
			activity.goToLogin();
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}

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
		// Only message 1000 opens login. Every message still reaches the base handler.
		switch (msg.what) {
		case 1000:
			activity.goToLogin();
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}

}

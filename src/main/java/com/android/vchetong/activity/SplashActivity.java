/*
 * Shows a splash layout without a title bar, and goToLogin opens LoginActivity and finishes the
 * splash. onCreate calls checkFirstLaunch, which posts GO_LOGIN to SplashHandler with a 3000 ms
 * delay; onDestroy drops that message.
 */
package com.android.vchetong.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.android.vchetong.R;

public class SplashActivity extends Activity {

	boolean isFirstIn = false;

	static final int GO_LOGIN = 1000;
	private static final int DELAY_TIME = 3000;

	private SharedPreferences preferences = null;

	// 创建 Handler 对象
	private Handler handler = new SplashHandler(this);

	

	private void checkFirstLaunch() {
		preferences = getSharedPreferences("first_pref", MODE_PRIVATE);
		// A missing isFirstIn key reads as true, so a fresh install counts as a first launch.
		isFirstIn = preferences.getBoolean("isFirstIn", true);
		
		// 延迟3秒
		handler.sendEmptyMessageDelayed(GO_LOGIN, DELAY_TIME);

	}
	

	final void  goToLogin() {
		Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
		startActivity(intent);
		// Finishing removes the splash from the back stack, so Back from the login screen does not
		// return here.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);
		checkFirstLaunch();
	}

	@Override
	protected void onDestroy() {
		// left during the delay: the login screen is not opened after all
		handler.removeMessages(GO_LOGIN);
		super.onDestroy();
	}

}

/*
 * Holds app-wide state as a process singleton. onCreate records the instance and sets up image
 * loading, after which activities reach the shared AsyncHttpClient, the private "vchetong"
 * preferences and the logged-in user through getInstance. The user lives only in memory, so it
 * must be set again with setUserInfo after each login and is lost with the process.
 */
package com.android.vchetong;

import android.app.Application;
import android.content.SharedPreferences;

import com.android.vchetong.common.ImageLoaderUtils;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.AsyncHttpClient;

/**
 * @ClassName: App
 * @Description: 全局应用：偏好设置、当前登录用户、网络请求客户端
 */
public class App extends Application {

	/**
	 * Assigned only in onCreate, so getInstance returns null until the application object has been
	 * created.
	 */
	private static App instance;

	/** 当前登录的用户，只在内存中保存 */
	private UserInfo userInfo;

	/** 所有请求共用的网络客户端 */
	private final AsyncHttpClient httpClient = new AsyncHttpClient();

	public static App getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ImageLoaderUtils.initImageLoader(this);
	}

	/**
	 * 应用的偏好设置
	 */
	public SharedPreferences getPreferences() {
		return getSharedPreferences("vchetong", MODE_PRIVATE);
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * 退出登录：不再保存用户，取消自动登录
	 */
	public void logout() {
		userInfo = null;
		// commit writes synchronously, so auto-login is off on disk before logout returns.
		getPreferences().edit().putBoolean("sp_auto_login", false).commit();
	}

	/**
	 * 设置了 http.proxyHost/http.proxyPort 时，请求经由该代理
	 */
	public AsyncHttpClient getHttpClient() {
		String host = System.getProperty("http.proxyHost");
		String port = System.getProperty("http.proxyPort");
		if (host != null && port != null) {
			// The proxy is applied again on every call from whatever the properties hold at that
			// moment; a non-numeric port makes Integer.parseInt throw NumberFormatException.
			httpClient.setProxy(host, Integer.parseInt(port));
		}
		return httpClient;
	}
}

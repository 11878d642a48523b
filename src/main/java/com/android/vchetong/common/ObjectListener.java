package com.android.vchetong.common;

import org.json.JSONObject;

/**
 * http请求回调【JSONObject】
 * 
 */
public interface ObjectListener {
	/**
	 * JSONObject类型的返回值
	 * 
	 * @param object
	 */
	public void onObjectLoaded(JSONObject object);

	/**
	 * 请求服务器时的异常
	 * 
	 * @param statusCode
	 */
	public void onError(int statusCode);
}

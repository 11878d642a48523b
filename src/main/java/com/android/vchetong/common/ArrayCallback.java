package com.android.vchetong.common;

import org.json.JSONArray;

/**
 * http请求回调【JSONArray】
 * 
 */
public interface ArrayCallback {
	/**
	 * JSONArray类型的返回值
	 * 
	 * @param array
	 */
	public void onArrayLoaded(JSONArray array);

	/**
	 * 请求服务器时的异常
	 * 
	 * @param statusCode
	 */
	public void onError(int statusCode);
}

/*
 * Posts form parameters through the single AsyncHttpClient held by App and routes the reply to
 * callbacks, through either JsonResponseHandler or JsonObjectHandler.
 */
package com.android.vchetong.common;

import android.text.TextUtils;

import com.android.vchetong.App;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class HttpUtils {

	public static void postObject(String url, RequestParams params, ObjectCallback callback) {
		// The array callback is null here, so JsonResponseHandler only ever parses the reply as a
		// JSONObject.
		postWithToken(url, params, callback, null, null);
	}

	public static void postWithToken(String url, RequestParams params,
			ObjectCallback callback, ArrayCallback arrayCallback, String userAgent) {
		AsyncHttpClient poster = App.getInstance().getHttpClient();
		// The user agent is set on the shared client, so it also applies to later requests made
		// through that client.
		if (!TextUtils.isEmpty(userAgent))
			poster.setUserAgent(userAgent);

		poster.post(url, params, new JsonResponseHandler(callback, arrayCallback));
	}

	public static void postWithListener(String url, RequestParams params, ObjectCallback listener) {
		AsyncHttpClient poster = App.getInstance().getHttpClient();
		poster.post(url, params, new JsonObjectHandler(listener));
	}

}

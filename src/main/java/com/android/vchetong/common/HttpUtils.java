package com.android.vchetong.common;

import android.text.TextUtils;

import com.a.a.a.w;
import com.android.vchetong.App;

public class HttpUtils {

	public static void postObject(String url, w params, ObjectCallback callback) {
		postWithToken(url, params, callback, null, null);
	}

	public static void postWithToken(String url, w params,
			ObjectCallback callback, ArrayCallback arrayCallback, String callbackId) {
		com.a.a.a.a poster = App.getInstance().getHttpClient();
		if (!TextUtils.isEmpty(callbackId))
			poster.a(callbackId);

		final JsonResponseHandler responseHandler = new JsonResponseHandler(callback, arrayCallback);
		poster.b(url, params, responseHandler);
	}

	public static void postWithListener(String url, w params, ObjectCallback listener) {
		final JsonObjectHandler responseHandler = new JsonObjectHandler(listener);
		com.a.a.a.a poster = App.getInstance().getHttpClient();
		poster.a(url, params, responseHandler);
	}

}

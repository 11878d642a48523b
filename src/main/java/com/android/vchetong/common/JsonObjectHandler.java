/*
 * Decodes a whole HTTP response body as one JSONObject and passes it to a single ObjectCallback.
 * The callback gets the HTTP status code instead when the request fails.
 */
package com.android.vchetong.common;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class JsonObjectHandler extends AsyncHttpResponseHandler {

	private final ObjectCallback listener;

	JsonObjectHandler(ObjectCallback listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// The body is decoded with the platform default charset. A reply that is not a JSON
		// object, such as a bare array, reaches onError with the success code, e.g. 200.
		String json = new String(responseBody);
		System.out.println("----Utils--json:---" + json);
		
		if (listener != null) {
			try {
				JSONObject object = new JSONObject(json);
				listener.onObjectLoaded(object);
			} catch (JSONException e) {
				e.printStackTrace();
				System.out.println("-------catch到异常3--------" + e);
				listener.onError(statusCode);
			}

		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		// A null listener makes the request fire-and-forget: both outcomes are then ignored.
		if (null != listener){
			listener.onError(statusCode);
			System.out.println("---Utils-statusCode----" + statusCode);
		
		}
	
	}

}

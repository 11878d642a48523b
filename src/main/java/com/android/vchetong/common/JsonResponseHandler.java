/*
 * Picks how to parse a reply from which callback is non-null. The object callback wins when both
 * are set, so the array path runs only when the object callback is null. Failures follow the same
 * order, so each request notifies at most one callback.
 */
package com.android.vchetong.common;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONArray、JSONObject自适应
 * 
 */
class JsonResponseHandler extends AsyncHttpResponseHandler {

	private final ObjectCallback objectCallback;
	private final ArrayCallback arrayCallback;

	/**
	 * Either argument may be null. With both null, the body is still read and printed, but nobody
	 * is notified.
	 */
	JsonResponseHandler(ObjectCallback objectCallback, ArrayCallback arrayCallback) {

		this.objectCallback = objectCallback;
		this.arrayCallback = arrayCallback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String json = new String(responseBody);
		System.out.println("----Utils--json:---" + json);
		
		// A JSONException thrown inside onObjectLoaded is caught here too, so the callback can get
		// onError after a partly handled load. A parse failure also reports the success code, e.g.
		// 200, through onError.
		if (objectCallback != null) {
			try {
				JSONObject object = new JSONObject(json);
				objectCallback.onObjectLoaded(object);
			} catch (JSONException e) {
				e.printStackTrace();
				System.out.println("-------catch到异常1--------" + e);
				objectCallback.onError(statusCode);
			}

		} else if (arrayCallback != null) {
			try {
				JSONArray array = new JSONArray(json);
				arrayCallback.onArrayLoaded(array);
			} catch (JSONException e) {
				e.printStackTrace();
				System.out.println("-------catch到异常2--------" + e);
				arrayCallback.onError(statusCode);
			}

		}

	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		// The onError call comes before the log line, so an exception in the callback skips the
		// print.
		if (null != objectCallback){
			objectCallback.onError(statusCode);
			System.out.println("---Utils-statusCode----" + statusCode);
		
		}
		else if(null != arrayCallback){
			
			arrayCallback.onError(statusCode);
			System.out.println("---Utils-statusCode-Array---" + statusCode);
			
		}
	}

}

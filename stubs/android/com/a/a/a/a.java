package com.a.a.a;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;

/**
 * Thin class under the library's scrambled name, handing on to loopj's AsyncHttpClient.
 * Each request first takes the proxy from the JVM properties http.proxyHost / http.proxyPort, when set.
 */
public class a extends AsyncHttpClient {

	public void a(String userAgent) {
		setUserAgent(userAgent);
	}

	public RequestHandle a(String url, w params, g responseHandler) {
		useProxy();
		return post(url, params, responseHandler);
	}

	public RequestHandle b(String url, w params, g responseHandler) {
		useProxy();
		return post(url, params, responseHandler);
	}

	private void useProxy() {
		String host = System.getProperty("http.proxyHost");
		String port = System.getProperty("http.proxyPort");
		if (host != null && port != null) {
			setProxy(host, Integer.parseInt(port));
		}
	}
}

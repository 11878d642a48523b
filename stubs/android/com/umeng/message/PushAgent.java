package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for the Umeng push service's agent: there is no push service here, so an app start reports nothing.
 */
public class PushAgent {

	private static PushAgent instance;

	private PushAgent() {
	}

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) {
			instance = new PushAgent();
		}
		return instance;
	}

	public void onAppStart() {
	}
}

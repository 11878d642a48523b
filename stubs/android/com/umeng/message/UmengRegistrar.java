package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Umeng push service's registrar: the registration id is a random id made once per install
 * and kept in the app's SharedPreferences.
 */
public class UmengRegistrar {

	public static String getRegistrationId(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
		String id = preferences.getString("registration_id", null);
		// Never empty here, unlike the SDK before its registration completes.
		if (id == null) {
			id = UUID.randomUUID().toString().replace("-", "");
			preferences.edit().putString("registration_id", id).commit();
		}
		return id;
	}
}

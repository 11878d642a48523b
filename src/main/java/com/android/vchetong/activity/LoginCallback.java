/*
 * Handles the login reply for LoginActivity, acting only while the activity's loading flag is set.
 * On success it saves the credentials and profile fields to the activity's preferences editor. It
 * turns the comma-separated competence list into four "0"/"1" permission flags and stores a
 * UserInfo on the App singleton. It then opens MainActivity, opens the ResponseCache keyed by
 * token plus employee number, starts MyIntentService and finishes the login screen. The server's
 * msg is toasted on every outcome.
 */
package com.android.vchetong.activity;

import android.content.Intent;

import com.android.vchetong.App;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.database.ResponseCache;
import com.android.vchetong.service.MyIntentService;

import org.json.JSONObject;

/**
 * 登陆
 */
class LoginCallback implements ObjectCallback {
	final LoginActivity activity;
	private final String phone;
	private final String password;
	/**
	 * The session token supplied by the caller; it is written to sp_session_token, while the
	 * UserInfo below gets the session_token read from the response.
	 */
	private final String sessionToken;
	
	LoginCallback(LoginActivity activity, String phone, String password, String sessionToken) {
		this.activity = activity;
		this.phone = phone;
		this.password = password;
		this.sessionToken = sessionToken;
	}

	@Override
	public void onError(int statusCode) {
		if (activity.loading) {
			activity.loadingDialog.dismiss();
			UiUtils.showNetworkError(activity);
		}
	}

	@Override
	public void onObjectLoaded(JSONObject obj) {
		if (activity.loading) {
			String sta = obj.optString("sta");
			String msg = obj.optString("msg");
			// Any sta other than "1" skips all saving and navigation and falls through to the
			// toast and the dialog dismissal.
			if (sta.equals("1")) {
				String session_token = obj.optString("session_token");
				String token = obj.optString("token");
				String employeeno = obj.optString("employeeno");
				String employeename = obj.optString("employeename");
				String competence = obj.optString("competence");
				activity.editor.putString("sp_tel", phone);
	            activity.editor.putString("sp_pwd", password);
	            activity.editor.putString("sp_session_token", sessionToken);
	            activity.editor.putString("sp_token", token);
	            // Setting sp_auto_login together with the stored phone and password records that
	            // these credentials are saved.
	            activity.editor.putBoolean("sp_auto_login", true);
	            activity.editor.putString("sp_employee_no", employeeno);
	            activity.editor.putString("sp_employee_name", employeename);
	            activity.editor.putString("sp_competence", competence);
	            // commit() writes the preferences synchronously, so they are on disk before the
	            // new screen and the service start.
	            activity.editor.commit();
	            System.out.println("----competence----"+competence);
	            // Every permission starts as "0" and turns to "1" only if its exact module name
	            // appears in competence, so an empty competence leaves all four at "0".
	            String reservePermission = "0";
	            String insurancePermission = "0";
	            String rescuePermission = "0";
	            String maintainPermission = "0";
	            if (competence.equals("")) {
				}else {
					// competence is a comma separated list of granted modules
					String[] type = competence.split(",");
					// For example "carreserve,rescue" gives reserve "1" and rescue "1", with
					// insurance and maintain left at "0". Unknown names are ignored, and names
					// with spaces around them, such as " rescue", do not match.
					for (int i = 0; i < type.length; i++) {
						if (type[i].toString().equals("carreserve")) {
							reservePermission ="1";
						}
						else if(type[i].toString().equals("insurance")){
							insurancePermission ="1";
						}
						else if(type[i].toString().equals("rescue")){
							rescuePermission ="1";
						}
						else if(type[i].toString().equals("maintain")){
							maintainPermission ="1";
						}
					}
				}
	            // The UserInfo is set before MainActivity is started, so the next screen can read
	            // the user and the permission flags from App.
	            App.getInstance().setUserInfo(new
	            		UserInfo(phone, password, session_token, token, employeeno, employeename, reservePermission, insurancePermission, rescuePermission, maintainPermission));
				activity.startActivity(new Intent(activity, MainActivity.class));
				// The cache key is the plain concatenation, e.g. token "abc" and employee number
				// "007" give "abc007".
				String key = token + employeeno;
				activity.database = ResponseCache.getInstance(activity, key, true);
				activity.startService(new Intent(activity, MyIntentService.class));
				activity.finish();
			}
			// Runs on both success and failure, so the user sees the server's msg even after the
			// activity has been told to finish.
			UiUtils.showToast(activity, msg);
			activity.loadingDialog.dismiss();
		}
	}
}

/*
 * Turns the person-list reply into ContactInfo rows for SelectedPerson2's adapter. An error
 * dismisses the dialog and shows a network error. A reply is checked on "sta", one ContactInfo is
 * built per element of "msg" and appended, and the dialog is dismissed on both branches.
 */
package com.android.vchetong.activity;

import com.android.vchetong.model.ContactInfo;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the person-list reply for SelectedPerson2. Both paths do nothing once loading is
 * false, so a cancelled request leaves the screen untouched.
 */
class SelectedPerson2Callback implements ObjectCallback {

	final SelectedPerson2 person;
	
	SelectedPerson2Callback(SelectedPerson2 person)
	{
		this.person=person;
	}
	@Override
	public void onError(int statusCode) {
		if (person.loading) {
			person.loadingDialog.dismiss();
			// The adapter is not touched on error, so rows already loaded stay visible.
			UiUtils.showNetworkError(person.context);
		}
	}

	@Override
	public void onObjectLoaded(JSONObject json) {
		if (person.loading) {
			// Only a "sta" of exactly "1" counts as success. Anything else, including a missing
			// key, falls through to the toast.
			if (json.optString("sta").equals("1")) {
				// A success reply must carry "msg" as an array. optJSONArray gives null otherwise,
				// and array.length() then throws.
				JSONArray array = json.optJSONArray("msg");
				ContactInfo info;
				for (int i = 0; i < array.length(); i++) {
					array.length();

					// optString returns an empty string for a missing key, so absent fields become
					// "" and not null.
					JSONObject object = array.optJSONObject(i);
					String eid = object.optString("token");
					String employeeno = object.optString("employeeno");
					String employeename = object.optString("employeename");
					String headimgurl = object.optString("headimgurl");
					String sex = object.optString("sex");
					String birthday = object.optString("birthday");
					String tel = object.optString("tel");
					String password = object.optString("password");
					String groupid = object.optString("groupid");
					String email = object.optString("email");
					String address = object.optString("address");
					String competence = object.optString("competence");
					String group_level = object.optString("group_level");
					String device_token = object.optString("device_token");
					String session_token = object.optString("session_token");
					// The JSON key "groupname" fills the department argument, and "token" is
					// passed as the first (eid) argument.
					String department = object.optString("groupname");
					info = new ContactInfo(eid, employeeno, employeename,
							headimgurl, sex, birthday, tel, password, groupid,
							email, address, competence, group_level,
							device_token, session_token,department);
					// Rows are appended, never cleared here, so a repeated load adds to the
					// existing list.
					person.adapter.addItem(info);

				}

			} else {
				
				UiUtils.showToast(person.context, "请求数据失败");
			}
			// The dialog is dismissed on both the success and the failure branch, but only while
			// loading is set.
			person.loadingDialog.dismiss();
		}
	}

}

/*
 * Handles the driver list reply for SelectedPerson, acting only while the activity's loading flag
 * is set. On sta "1" it turns each element of the msg array into an Employee, appends it to
 * personList and hands the list to the adapter. Any other sta only closes the dialog, with no
 * message shown.
 */
package com.android.vchetong.activity;

import com.android.vchetong.model.Employee;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查询司机列表反馈回调
 */
class SelectedPersonCallback implements ObjectCallback {
	final SelectedPerson activity;

	SelectedPersonCallback(SelectedPerson activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int statusCode) {
		if (activity.loading) {
			activity.loadingDialog.dismiss();
			UiUtils.showNetworkError(activity.context);
		}
	}

	@Override
	public void onObjectLoaded(JSONObject json) {
		if (activity.loading) {
			String sta = json.optString("sta");
			if (sta.equals("1")) {
				JSONArray array = json.optJSONArray("msg");
				for (int i = 0; i < array.length(); i++) {
					JSONObject object = array.optJSONObject(i);
					String token = object.optString("token");
					String tel = object.optString("tel");
					String employeeno = object.optString("employeeno");
					String employeename = object.optString("employeename");
					Employee employee = new Employee(token, tel, employeeno, employeename);
					// personList is not cleared here, so a second successful reply adds its
					// employees after the earlier ones.
					activity.personList.add(employee);
				}
				// The same list object is passed to the adapter after the loop, once all items are
				// added.
				activity.adapter.setItems(activity.personList);
			}
			activity.loadingDialog.dismiss();
		}
	}

}

package com.android.vchetong.activity;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONObject;

class SignCallback implements ObjectCallback{

	final SignActivity activity;
	
	SignCallback(SignActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onError(int error) {
		if (activity.requestActive) {
			activity.dialog.dismiss();
			UiUtils.showNetworkError(activity.context);
		}
	}

	/**
	 * Both outcomes show the server's "msg" in an alert, and "sta" only picks the branch. After
	 * cancellation nothing is shown or dismissed.
	 */
	@Override
	public void onObjectLoaded(JSONObject obj) {
		if (activity.requestActive) {
			String sta = obj.optString("sta");
			String msg = obj.optString("msg");
			if (sta.equals("1")) {
				UiUtils.showAlertDialog(activity.context, msg);

			} else {
				UiUtils.showAlertDialog(activity.context, msg);
			}
			activity.dialog.dismiss();
		}
	}

}

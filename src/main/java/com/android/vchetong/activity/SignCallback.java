/*
 * Receives the reply to SignActivity's sign request. Replies that arrive after the loading dialog
 * was cancelled, when SignCancelListener has cleared loading, are dropped without any message.
 */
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
	public void onError(int statusCode) {
		if (activity.loading) {
			activity.loadingDialog.dismiss();
			UiUtils.showNetworkError(activity.context);
		}
	}

	@Override
	public void onObjectLoaded(JSONObject obj) {
		if (activity.loading) {
			String sta = obj.optString("sta");
			String msg = obj.optString("msg");
			// Both branches put the server's msg in an alert, so success and failure differ only
			// in the text.
			if (sta.equals("1")) {
				UiUtils.showAlertDialog(activity.context, msg);

			} else {
				UiUtils.showAlertDialog(activity.context, msg);
			}
			activity.loadingDialog.dismiss();
		}
	}

}

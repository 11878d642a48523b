/*
 * Handles the reply for ApprovalEvectionOtherActivity. Both callbacks return at once while the
 * activity's loading flag is false. Otherwise they dismiss loadingDialog: an error calls
 * UiUtils.showNetworkError, a reply with sta "1" builds a b whose callback finishes the activity,
 * and any other reply shows a toast.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;
import com.bigkoo.a.b;
import com.bigkoo.a.h;

import org.json.JSONObject;

class ApprovalEvectionOtherResponseHandler implements ObjectCallback {
	
	final ApprovalEvectionOtherActivity activity;
	
	ApprovalEvectionOtherResponseHandler(ApprovalEvectionOtherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int statusCode) {
		// A cancelled dialog has cleared loading, so late errors are ignored and the dismissed
		// dialog is left alone.
		if (!activity.loading)
			return;

		activity.loadingDialog.dismiss();
		UiUtils.showNetworkError(activity.context);
	}

	@Override
	public void onObjectLoaded(JSONObject o) {
		if (!activity.loading)
			return;

		// optString gives "" for a missing key, so a reply without sta takes the failure branch.
		String sta = o.optString("sta");
		String msg = o.optString("msg");

		if (sta.equals("1")) {
			new b("提示", "审批成功", "确定",
					null, null, activity.context, h.Alert,
					new ApprovalEvectionOtherDialogCallback(this)).a(false).e();
		} else {
			UiUtils.showToast(activity.context, "审批失败");
		}
		activity.loadingDialog.dismiss();
	}
}

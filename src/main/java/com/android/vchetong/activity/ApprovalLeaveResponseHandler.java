/*
 * Handles the reply to a leave submission for ApprovalLeaveActivity. While loading is false both
 * callbacks return at once; otherwise they dismiss loadingDialog. An error calls
 * UiUtils.showNetworkError, sta "1" builds a b with an ApprovalLeaveSubmitDialogCallback, and
 * anything else, including a missing sta read as "", shows a toast.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;
import com.bigkoo.a.b;
import com.bigkoo.a.h;

import org.json.JSONObject;

class ApprovalLeaveResponseHandler implements ObjectCallback {
	
	final ApprovalLeaveActivity activity;
	
	ApprovalLeaveResponseHandler (ApprovalLeaveActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onError(int statusCode) {
		if (!activity.loading)
			return;

		activity.loadingDialog.dismiss();
		UiUtils.showNetworkError(activity.context);
	}

	@Override
	public void onObjectLoaded(JSONObject o) {
		if (!activity.loading)
			return;

		String sta = o.optString("sta");
		String msg = o.optString("msg");

		if (sta.equals("1")) {
			new b("提示", "提交成功", "确定", null,
					null, activity.context, h.Alert,
					new ApprovalLeaveSubmitDialogCallback(this)).a(false).e();
		} else {
			UiUtils.showToast(activity.context, "申请失败");
		}
		activity.loadingDialog.dismiss();
	}
}

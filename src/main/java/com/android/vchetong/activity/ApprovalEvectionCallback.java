/*
 * Handles the server reply to an approval submission. It acts only while the activity's loading
 * flag is still set, and ApprovalCancelListener clears that flag on cancel, so a reply after a
 * cancel is dropped silently. A success builds a prompt wired to FinishOnOptionListener; any other
 * outcome shows a toast.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONObject;

/**
 * 审批提交反馈回调
 */
class ApprovalEvectionCallback implements ObjectCallback {
	final ApprovalEvectionActivity activity;

	ApprovalEvectionCallback(ApprovalEvectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int statusCode) {
		// A network error after a cancel does nothing, because the dialog is already gone and the
		// user chose to stop waiting.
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
			// Only the exact string "1" counts as success; any other value, or a missing field
			// (which optString returns as an empty string), shows the fixed failure toast.
			if (sta.equals("1")) {
				new com.bigkoo.a.b("提示", "提交成功", "确定", null, null, activity.context, com.bigkoo.a.h.Alert,
						new FinishOnOptionListener(this))
						.a(false).e();
			} else {
				UiUtils.showToast(activity.context, "申请失败");
			}
			// Runs after both branches, so the loading dialog closes whether the submission
			// succeeded or failed.
			activity.loadingDialog.dismiss();
		}
	}

}

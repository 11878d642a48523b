/*
 * Handles the reply to a revise submission for ApprovalEvectionReviseActivity. Both callbacks
 * return at once while loading is false; otherwise they dismiss loadingDialog. An error calls
 * UiUtils.showNetworkError, and a reply with sta "1" builds a b whose callback returns the revised
 * record and finishes. Any other reply shows a toast.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;
import com.bigkoo.a.b;
import com.bigkoo.a.h;

import org.json.JSONObject;

class ApprovalEvectionReviseResponseHandler implements ObjectCallback {

	final ApprovalEvectionReviseActivity activity;
	
	/**
	 * These three values are not read by the callbacks here; they are carried into
	 * ApprovalEvectionReviseDialogCallback for the returned record.
	 */
	private final String remark;
	private final String token;
	private final String employeeNo;

	ApprovalEvectionReviseResponseHandler(
			ApprovalEvectionReviseActivity activity,
			String employeeNo,
			String remark,
			String token) {
		this.activity=activity;
		this.employeeNo = employeeNo;
		this.remark = remark;
		this.token = token;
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

		// A missing sta reads as "" and so counts as failure.
		String sta = o.optString("sta");
		String msg = o.optString("msg");

		if (sta.equals("1")) {

			new b("提示", "提交成功", "确定",
					null, null, activity.context,
					h.Alert, new ApprovalEvectionReviseDialogCallback(this, employeeNo, remark, token )).a(
					false).e();
		} else {
			UiUtils.showToast(activity.context, "申请失败");
		}
		activity.loadingDialog.dismiss();
	}
}

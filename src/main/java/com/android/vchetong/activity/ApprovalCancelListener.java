/*
 * Clears the approval activity's loading flag when its progress dialog is cancelled, so
 * ApprovalEvectionCallback ignores any reply that arrives after that.
 */
package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * 审批中途取消
 *
 */
class ApprovalCancelListener implements DialogInterface.OnCancelListener {
	final ApprovalEvectionActivity activity;

	ApprovalCancelListener(ApprovalEvectionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.loading = false;
	}

}

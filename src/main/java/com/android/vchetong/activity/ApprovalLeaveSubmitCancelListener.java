/*
 * Clears the leave form's loading flag when its dialog is cancelled; ApprovalLeaveActivity
 * installs it just before posting a new leave request.
 */
package com.android.vchetong.activity;

import android.content.DialogInterface;

class ApprovalLeaveSubmitCancelListener implements DialogInterface.OnCancelListener {
	
	final ApprovalLeaveActivity activity;
	
	ApprovalLeaveSubmitCancelListener(ApprovalLeaveActivity activity) {
		this.activity=activity;
	}

	/**
	 * Clearing loading makes ApprovalLeaveResponseHandler ignore replies arriving after the
	 * cancel.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.loading = false;
	}

}

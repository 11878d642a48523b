package com.android.vchetong.activity;

import android.content.DialogInterface;

class ApprovalLeaveCancelListener2 implements DialogInterface.OnCancelListener {
	
	final ApprovalLeaveActivity activity;
	
	ApprovalLeaveCancelListener2(ApprovalLeaveActivity activity) {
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

package com.android.vchetong.activity;

import android.content.DialogInterface;

class ApprovalEvectionOtherCancelListener implements DialogInterface.OnCancelListener {
	final ApprovalEvectionOtherActivity activity;

	ApprovalEvectionOtherCancelListener(ApprovalEvectionOtherActivity activity) {
		this.activity=activity;
	}

	/**
	 * Clearing loading makes the response handler drop any reply or error that arrives
	 * afterwards.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.loading = false;
	}
}

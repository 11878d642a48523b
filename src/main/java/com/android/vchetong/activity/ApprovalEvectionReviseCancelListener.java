package com.android.vchetong.activity;

import android.content.DialogInterface;

class ApprovalEvectionReviseCancelListener implements DialogInterface.OnCancelListener {

	final ApprovalEvectionReviseActivity activity;
	
	ApprovalEvectionReviseCancelListener(ApprovalEvectionReviseActivity activity) {
		this.activity=activity;
	}

	/**
	 * Clearing loading makes the revise response handler ignore any reply that arrives
	 * afterwards.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		activity.loading = false;
	}
}

/*
 * Implements l by finishing the leave form, reaching it through the ApprovalLeaveResponseHandler
 * it is given rather than holding the activity itself.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.l;

class ApprovalLeaveSubmitDialogCallback implements l {

	final ApprovalLeaveResponseHandler responseHandler;
	
	ApprovalLeaveSubmitDialogCallback(ApprovalLeaveResponseHandler responseHandler) {
		this.responseHandler=responseHandler;
	}

	/**
	 * Finishes the leave activity whatever the arguments; no result is set.
	 */
	@Override
	public void a(Object object, int position) {
		responseHandler.activity.finish();
	}
}

package com.android.vchetong.activity;

import com.bigkoo.a.l;

class ApprovalLeaveDialogCallback2 implements l {

	final ApprovalLeaveResponseHandler responseHandler;
	
	ApprovalLeaveDialogCallback2(ApprovalLeaveResponseHandler responseHandler) {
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

/*
 * Implements l so that its a method ignores both arguments and finishes the
 * ApprovalEvectionOtherActivity reached through the stored response handler.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.l;

class ApprovalEvectionOtherDialogCallback implements l {

	final ApprovalEvectionOtherResponseHandler responseHandler;
	
	ApprovalEvectionOtherDialogCallback(ApprovalEvectionOtherResponseHandler responseHandler) {
		this.responseHandler=responseHandler;
	}
	
	@Override
	public void a(Object object, int position) {
		responseHandler.activity.finish();		
	}
}

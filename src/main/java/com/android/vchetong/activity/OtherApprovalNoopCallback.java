/*
 * Supplies a k whose a method does nothing with the object it receives.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.k;

class OtherApprovalNoopCallback implements k {
	
	final ApprovalEvectionOtherActivity activity;
	
	OtherApprovalNoopCallback(ApprovalEvectionOtherActivity activity) {
		this.activity=activity;
	}

	@Override
	public void a(Object object) {

	}

}

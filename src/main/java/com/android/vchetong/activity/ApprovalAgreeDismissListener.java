/*
 * Holds the trip-review activity and implements k with an a method that does nothing;
 * ApprovalEvectionOtherActivity passes it with the agree choice.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.k;

class ApprovalAgreeDismissListener implements k{

	final ApprovalEvectionOtherActivity activity;
	
	ApprovalAgreeDismissListener(ApprovalEvectionOtherActivity activity)
	{
		this.activity=activity;
	}
	/**
	 * Dismissal takes no action here.
	 */
	@Override
	public void a(Object o) {
	}
}

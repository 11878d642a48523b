/*
 * Holds the ApprovalEvectionOtherActivity passed at construction and implements a single callback
 * whose body is empty, so calling it has no effect.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.k;

class ApprovalRejectDismissListener implements k{

	final ApprovalEvectionOtherActivity activity;
	
	ApprovalRejectDismissListener(ApprovalEvectionOtherActivity activity)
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

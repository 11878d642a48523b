package com.android.vchetong.activity;

import com.bigkoo.a.k;

class ApprovalCancelListener2 implements k{

	final ApprovalEvectionOtherActivity activity;
	
	ApprovalCancelListener2(ApprovalEvectionOtherActivity activity)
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

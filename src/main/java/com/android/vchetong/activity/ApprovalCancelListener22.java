package com.android.vchetong.activity;

import com.bigkoo.a.k;

class ApprovalCancelListener22 implements k{

	final ApprovalEvectionOtherActivity activity;
	
	ApprovalCancelListener22(ApprovalEvectionOtherActivity activity)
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

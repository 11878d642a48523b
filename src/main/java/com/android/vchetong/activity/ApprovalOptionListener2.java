package com.android.vchetong.activity;

import com.bigkoo.a.l;

class ApprovalOptionListener2 implements l{

	final ApprovalEvectionOtherActivity activity;
	
	ApprovalOptionListener2(ApprovalEvectionOtherActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void a(Object placeObj, int position) {
		// Only position 0 submits, passing "3". Other positions are ignored.
		switch (position) {
		case 0:
			activity.submitApproval("3");
			break;
		}
	}

}

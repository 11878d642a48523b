/*
 * Turns a picked option position into an approval submission: the callback gets the position and,
 * through the stored ApprovalEvectionOtherActivity, calls submitApproval with a fixed code.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.l;

class ApprovalRejectOptionListener implements l{

	final ApprovalEvectionOtherActivity activity;
	
	ApprovalRejectOptionListener(ApprovalEvectionOtherActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void a(Object alertView, int position) {
		// Only position 0 submits, passing "3". Other positions are ignored.
		switch (position) {
		case 0:
			activity.submitApproval("3");
			break;
		}
	}

}

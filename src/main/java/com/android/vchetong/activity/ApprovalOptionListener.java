/*
 * Reacts to a selected position for ApprovalEvectionOtherActivity: position 0 calls submitApproval
 * with the code "2", and every other position is ignored.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.l;

class ApprovalOptionListener implements l{

	final ApprovalEvectionOtherActivity activity;
	
	ApprovalOptionListener(ApprovalEvectionOtherActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void a(Object alertView, int position) {
		
		switch (position) {
		case 0:
			activity.submitApproval("2");
			break;
		}
	}

}

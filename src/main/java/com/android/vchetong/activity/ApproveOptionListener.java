package com.android.vchetong.activity;

import com.bigkoo.a.l;

class ApproveOptionListener implements l {

    final ApprovalLeaveOtherActivity activity;

    ApproveOptionListener(ApprovalLeaveOtherActivity approvalleaveotheractivity) {
    	super();
        activity = approvalleaveotheractivity;
    }

	@Override
	public void a(Object o, int index) {
		if (index == 0) {
			activity.submitApproval("2");
		}
	}


}

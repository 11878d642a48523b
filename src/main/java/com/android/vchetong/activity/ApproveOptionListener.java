/*
 * Implements l so that when a is called with index 0 it asks the held ApprovalLeaveOtherActivity
 * to submit approval code "2"; any other index is ignored.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.l;

class ApproveOptionListener implements l {

    final ApprovalLeaveOtherActivity activity;

    ApproveOptionListener(ApprovalLeaveOtherActivity activity) {
    	super();
        this.activity = activity;
    }

	@Override
	public void a(Object o, int index) {
		if (index == 0) {
			activity.submitApproval("2");
		}
	}


}

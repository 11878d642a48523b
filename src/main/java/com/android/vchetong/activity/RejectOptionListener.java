/*
 * Implements l so that when a is called with index 0 it asks the held ApprovalLeaveOtherActivity
 * to submit approval code "3"; other indexes are ignored.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.l;

class RejectOptionListener implements l {

    final ApprovalLeaveOtherActivity activity;

    RejectOptionListener(ApprovalLeaveOtherActivity activity) {
    	super();
        this.activity = activity;
    }

	@Override
	public void a(Object o, int index) {
		if (index == 0) {
			activity.submitApproval("3");
		}
	}


}

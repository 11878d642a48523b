/*
 * Holds an ApprovalLeaveOtherActivity and implements k with an a(Object) method that takes no
 * action, so the call changes nothing.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.k;

class ApproveCancelListener implements k {

    final ApprovalLeaveOtherActivity activity;

    ApproveCancelListener(ApprovalLeaveOtherActivity activity) {
    	super();
        this.activity = activity;
    }

    @Override
    public void a(Object o) {
    }


}

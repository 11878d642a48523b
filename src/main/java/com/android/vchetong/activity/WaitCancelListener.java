package com.android.vchetong.activity;

import com.bigkoo.a.k;

class WaitCancelListener implements k {

    final ApprovalLeaveOtherActivity activity;

    WaitCancelListener(ApprovalLeaveOtherActivity approvalleaveotheractivity) {
    	super();
        activity = approvalleaveotheractivity;
    }

    @Override
    public void a(Object o) {
    }

}

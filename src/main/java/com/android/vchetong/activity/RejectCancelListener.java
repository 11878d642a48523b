package com.android.vchetong.activity;

import com.bigkoo.a.k;

class RejectCancelListener implements k {

    final ApprovalLeaveOtherActivity activity;

    RejectCancelListener(ApprovalLeaveOtherActivity approvalleaveotheractivity) {
    	super();
        activity = approvalleaveotheractivity;
    }

    @Override
    public void a(Object o) {
    }


}

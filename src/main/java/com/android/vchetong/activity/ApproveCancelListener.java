package com.android.vchetong.activity;

import com.bigkoo.a.k;

class ApproveCancelListener implements k {

    final ApprovalLeaveOtherActivity activity;

    ApproveCancelListener(ApprovalLeaveOtherActivity approvalleaveotheractivity) {
    	super();
        activity = approvalleaveotheractivity;
    }

    @Override
    public void a(Object o) {
    }


}

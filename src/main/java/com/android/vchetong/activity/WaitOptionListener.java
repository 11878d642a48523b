/*
 * Implements l: when a is called with index 0, it sets ApprovalLeaveOtherActivity's status text,
 * shows agreementLayout and hides reviseText; other indexes change nothing.
 */
package com.android.vchetong.activity;

import android.view.View;

import com.bigkoo.a.l;

class WaitOptionListener implements l {

    final ApprovalLeaveOtherActivity activity;

    WaitOptionListener(ApprovalLeaveOtherActivity activity) {
    	super();
        this.activity = activity;
    }

	@Override
	public void a(Object o, int index) {
		if (index == 0) {
			activity.statusText.setText("等待您的审批中");
			activity.agreementLayout.setVisibility(View.VISIBLE);
			activity.reviseText.setVisibility(View.GONE);
		}
	}
}

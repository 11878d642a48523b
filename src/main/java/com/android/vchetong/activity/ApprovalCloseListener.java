/*
 * Click handler that closes the ApprovalActivity it was given by calling finish on it whenever a
 * view is tapped.
 */
package com.android.vchetong.activity;

import android.view.View;

class ApprovalCloseListener implements View.OnClickListener {

    final ApprovalActivity activity;

    ApprovalCloseListener(ApprovalActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    	activity.finish();
    }
}

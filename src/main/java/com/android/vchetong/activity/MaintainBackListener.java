/*
 * Closes MaintainActivity when the view it is attached to is clicked, returning to the previous
 * screen.
 */
package com.android.vchetong.activity;

import android.view.View;

/**
 * 返回点击
 */
class MaintainBackListener implements View.OnClickListener {
    final MaintainActivity activity;

    MaintainBackListener(MaintainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

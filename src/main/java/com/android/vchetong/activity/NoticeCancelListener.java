/*
 * Clears NoticeActivity's loading flag when the progress dialog is cancelled, so
 * NoticeLoadCallback skips the reply apart from stopping the refresh indicator.
 */
package com.android.vchetong.activity;

import android.content.DialogInterface;

/**
 * 进度框中途取消
 */
class NoticeCancelListener implements DialogInterface.OnCancelListener {
    final NoticeActivity activity;

    NoticeCancelListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.loading = false;
    }

}

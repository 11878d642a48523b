/*
 * Marks the fragment as no longer loading once its dialog is cancelled, so the callback drops the
 * next reply.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class MaintainProcessingCancelListener implements DialogInterface.OnCancelListener {
    final MaintainProcessingFragment fragment;

    MaintainProcessingCancelListener(MaintainProcessingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.isLoading = false;
    }
}

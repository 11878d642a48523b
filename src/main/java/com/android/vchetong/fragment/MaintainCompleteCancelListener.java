/*
 * Clears the fragment's isLoading flag when its dialog is cancelled, so a late list reply is then
 * ignored.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class MaintainCompleteCancelListener implements DialogInterface.OnCancelListener {
    final MaintainCompleteFragment fragment;

    MaintainCompleteCancelListener(MaintainCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        fragment.isLoading = false;
    }
}

/*
 * When the loading dialog is cancelled, clears isLoading so ContectListCallback drops the reply
 * that arrives afterwards.
 */
package com.android.vchetong.fragment;

import android.content.DialogInterface;

class ContectCancelListener implements DialogInterface.OnCancelListener {
    final ContectFragment contectFragment;

    ContectCancelListener(ContectFragment contectFragment) {
        this.contectFragment = contectFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.contectFragment.isLoading = false;
    }
}

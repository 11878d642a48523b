/*
 * Click listener for the contact details area that takes no action on click; it holds only the
 * adapter.
 */
package com.android.vchetong.fragment;

import android.view.View;

class ContectNoopClickListener implements View.OnClickListener {
    final ContectAdapter adapter;

    ContectNoopClickListener(ContectAdapter contectAdapter) {
        this.adapter = contectAdapter;
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * On click, opens the phone dialer with the contact's number filled in, started from the adapter's
 * contectFragment. ACTION_DIAL only shows the number; the user still places the call.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.vchetong.model.ContactInfo;

/**
 * 拨打同事电话
 */
class ContectCallClickListener implements View.OnClickListener {
	final ContectAdapter adapter;
	private final ContactInfo contact;

	ContectCallClickListener(ContectAdapter adapter, ContactInfo contact) {
		this.adapter = adapter;
		this.contact = contact;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getTel()));
		adapter.contectFragment.startActivity(intent);
	}
}

/*
 * Opens the phone dialer for one client row. The click builds an ACTION_DIAL intent from a tel:
 * URI holding the client's number and starts it through the adapter's activity, which only fills
 * in the dialer and places no call.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.android.vchetong.model.ClientInfo;

/**
 * 拨打客户电话
 */
class ClientTelClickListener implements View.OnClickListener {
	final ClientAdapter adapter;
	private final ClientInfo clientInfo;

	ClientTelClickListener(ClientAdapter adapter, ClientInfo clientInfo) {
		this.adapter = adapter;
		this.clientInfo = clientInfo;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + clientInfo.getTel()));
		adapter.activity.startActivity(intent);
	}
}

/*
 * Opens DetailsReserveActivity for one row of a ReserveCompleteAdapter: on click it wraps that
 * row's item in a Bundle and starts the activity from the adapter's fragment.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.android.vchetong.activity.DetailsReserveActivity;

import java.io.Serializable;

class ReserveListItemClickListener implements OnClickListener {
	
	final ReserveCompleteAdapter adapter;
	/**
	 * Fixed when the listener is made, so the click reads whatever item sits at this index at tap
	 * time.
	 */
	private final int position;

	ReserveListItemClickListener(ReserveCompleteAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.fragment.getActivity(), DetailsReserveActivity.class);// 从当前页面跳转到详细页面
		Bundle extras = new Bundle();
		extras.putSerializable("reserve", (Serializable) adapter.getItem(position));
		// The Bundle and the item inside it share the key "reserve", so the receiver must read the
		// Bundle extra first and then the Serializable within it.
		intent.putExtra("reserve", extras);
		adapter.fragment.startActivity(intent);
	}
}

/*
 * Holds the six text views and the details layout of one inflated item_xlist_reserve row, found
 * once per view. ReserveCompleteAdapter then reuses them on every bind.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

/**
 * 预约记录
 * 
 */

class ReserveCompleteViewHolder {
	
	final ReserveCompleteFragment fragment;
	
	TextView  timeView;
	TextView clientView;
	TextView telView;
	TextView appointmentTimeView;
	TextView inchargeNameView;
	TextView plateView;
	LinearLayout detailsLayout;

	public ReserveCompleteViewHolder(ReserveCompleteFragment fragment, View view) {
		this.fragment = fragment;
		this.timeView = (TextView) view.findViewById(R.id.tv_time);
		this.clientView = (TextView) view.findViewById(R.id.tv_client);
		this.telView = (TextView) view.findViewById(R.id.tv_tel);
		this.appointmentTimeView = (TextView) view.findViewById(R.id.tv_appointment_time);
		this.inchargeNameView = (TextView) view.findViewById(R.id.tv_incharge_name);
		this.plateView = (TextView) view.findViewById(R.id.tv_plate);
		this.detailsLayout = (LinearLayout) view.findViewById(R.id.ll_details);
		// ReserveCompleteAdapter recovers this holder with getTag. Without this tag its cast would
		// give null, and the first setText would fail.
		view.setTag(this);
	}

	
}

/*
 * Keeps the four text views and details layout of one inflated rescue row, so each row finds them
 * only once.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

class RescueProcessingViewHolder {
	
	final RescueProcessingFragment fragment;
	
	TextView addressView;
	TextView telView;
	TextView appointmentTimeView;
	TextView inchargeNameView;
	LinearLayout detailsLayout;

	public RescueProcessingViewHolder(RescueProcessingFragment fragment, View view) {
		this.fragment = fragment;
		this.telView = (TextView) view.findViewById(R.id.tv_tel);
		this.appointmentTimeView = (TextView) view.findViewById(R.id.tv_appointment_time);
		this.inchargeNameView = (TextView) view.findViewById(R.id.tv_incharge_name);
		this.addressView = (TextView) view.findViewById(R.id.tv_address);
		this.detailsLayout = (LinearLayout) view.findViewById(R.id.ll_details);
		// The adapter recovers this holder through getTag; without this tag its cast gets null and
		// the bind fails.
		view.setTag(this);
	}

	
}

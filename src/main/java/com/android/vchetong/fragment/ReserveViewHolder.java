/*
 * Caches the views of one reservation row so ReserveProcessingAdapter looks them up once per
 * inflated view, not on every bind. The holder stores itself as the row's tag, and the adapter
 * reads it back from there.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

class ReserveViewHolder {
	
	final ReserveProcessingFragment fragment;
	
	LinearLayout details;  
	TextView tel, client, time, inchargeName, plate, appointmentTime;
	
	public ReserveViewHolder(ReserveProcessingFragment fragment, View convertView) {
		this.fragment = fragment;
		this.tel = (TextView) convertView.findViewById(R.id.tv_tel);
		this.time = (TextView) convertView.findViewById(R.id.tv_time);
		this.client = (TextView) convertView.findViewById(R.id.tv_client);
		this.appointmentTime = (TextView) convertView.findViewById(R.id.tv_appointment_time);
		this.inchargeName = (TextView) convertView.findViewById(R.id.tv_incharge_name);
		this.plate = (TextView) convertView.findViewById(R.id.tv_plate);
		this.details = (LinearLayout) convertView.findViewById(R.id.ll_details);
		// Must come after every lookup so the tag is a complete holder; without it, getTag in the
		// adapter returns null.
		convertView.setTag(this);
	}
}

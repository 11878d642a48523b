/*
 * Looks up one insurance row's five text fields and its details layout once. It then stores itself
 * on the row with setTag, so the adapter can recover it from a recycled row with getTag instead of
 * searching the views again.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

class InsuranceCompleteViewHolder {

	final InsuranceCompleteFragment fragment;
	TextView client,plate,tel,appointmentTime,inchargeName;
	LinearLayout details;
	public InsuranceCompleteViewHolder(
			InsuranceCompleteFragment insuranceCompleteFragment,
			View view) {
		fragment = insuranceCompleteFragment;

		tel = (TextView) view.findViewById(R.id.tv_tel);
		client = (TextView) view.findViewById(R.id.tv_client);
		appointmentTime = (TextView) view.findViewById(R.id.tv_appointment_time);
		inchargeName = (TextView) view.findViewById(R.id.tv_incharge_name);
		plate = (TextView) view.findViewById(R.id.tv_plate);
		details=(LinearLayout) view.findViewById(R.id.ll_details);
		// Without this tag, the adapter's getTag cast would return null for the row.
		view.setTag(this);
	}
}

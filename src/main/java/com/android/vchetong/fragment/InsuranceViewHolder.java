/*
 * Holds the phone, client, appointment time, person in charge and plate views, plus the details
 * layout, of one insurance row; they are found once when the row is inflated.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

class InsuranceViewHolder {
    final InsuranceAppointFragment insuranceFragment;
    TextView telView;
    TextView clientView;
    TextView appointmentTimeView;
    TextView inchargeNameView;
    TextView plateView;
    LinearLayout detailsLayout;

    public InsuranceViewHolder(InsuranceAppointFragment insuranceAppointFragment, View view) {
        this.insuranceFragment = insuranceAppointFragment;
        this.telView = (TextView) view.findViewById(R.id.tv_tel);
        this.clientView = (TextView) view.findViewById(R.id.tv_client);
        this.appointmentTimeView = (TextView) view.findViewById(R.id.tv_appointment_time);
        this.inchargeNameView = (TextView) view.findViewById(R.id.tv_incharge_name);
        this.plateView = (TextView) view.findViewById(R.id.tv_plate);
        this.detailsLayout = (LinearLayout) view.findViewById(R.id.ll_details);

        // Setting itself as the tag lets the adapter cast a recycled view's tag back to this
        // holder instead of searching the views again.
        view.setTag(this);
    }
}

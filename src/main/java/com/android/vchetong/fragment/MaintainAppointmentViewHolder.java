/*
 * Finds the widgets of one maintenance row once and keeps them, so that a recycled row is refilled
 * without new lookups.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

class MaintainAppointmentViewHolder {
    final MaintainAppointmentFragment fragment;
    TextView timeView;
    TextView clientView;
    TextView telView;
    TextView appointmentTimeView;
    TextView inchargeView;
    TextView plateView;
    LinearLayout detailsLayout;

    public MaintainAppointmentViewHolder(MaintainAppointmentFragment fragment, View v) {
        this.fragment = fragment;
        timeView = (TextView) v
                .findViewById(R.id.tv_time);
        clientView = (TextView) v
                .findViewById(R.id.tv_client);
        telView = (TextView) v
                .findViewById(R.id.tv_tel);
        appointmentTimeView = (TextView) v
                .findViewById(R.id.tv_appointment_time);
        inchargeView = (TextView) v
                .findViewById(R.id.tv_incharge_name);
        plateView = (TextView) v
                .findViewById(R.id.tv_plate);
        detailsLayout = (LinearLayout) v
                .findViewById(R.id.ll_details);
        // Tagging the row with this holder lets the adapter ignore the constructor's result and
        // read the holder back through getTag.
        v.setTag(this);
    }
}

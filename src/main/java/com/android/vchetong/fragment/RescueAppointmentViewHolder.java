/*
 * Holds the widgets of one rescue row, found once and reused when the list recycles that row.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

class RescueAppointmentViewHolder {
    final RescueAppointmentFragment fragment;
    TextView telView;
    TextView appointmentTimeView;
    TextView inchargeView;
    TextView addressView;
    LinearLayout detailsLayout;

    public RescueAppointmentViewHolder(RescueAppointmentFragment fragment, View v) {
        this.fragment = fragment;
        telView = (TextView) v
                .findViewById(R.id.tv_tel);
        appointmentTimeView = (TextView) v
                .findViewById(R.id.tv_appointment_time);
        inchargeView = (TextView) v
                .findViewById(R.id.tv_incharge_name);
        addressView = (TextView) v.findViewById(R.id.tv_address);
        detailsLayout = (LinearLayout) v
                .findViewById(R.id.ll_details);
        // The adapter reads this holder back through the tag, ignoring the constructor's result.
        v.setTag(this);
    }
}

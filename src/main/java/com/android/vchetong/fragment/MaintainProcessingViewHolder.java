/*
 * Keeps the widgets of one in-progress maintenance row, found once, for reuse when the list
 * recycles that row.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

class MaintainProcessingViewHolder {
    final MaintainProcessingFragment fragment;
    TextView telView;
    TextView timeView;
    TextView clientView;
    TextView appointmentTimeView;
    TextView inchargeView;
    TextView plateView;
    LinearLayout detailsLayout;

    public MaintainProcessingViewHolder(MaintainProcessingFragment fragment, View v) {
        this.fragment = fragment;
        telView = (TextView) v
                .findViewById(R.id.tv_tel);
        timeView = (TextView) v
                .findViewById(R.id.tv_time);
        clientView = (TextView) v
                .findViewById(R.id.tv_client);
        appointmentTimeView = (TextView) v
                .findViewById(R.id.tv_appointment_time);
        inchargeView = (TextView) v
                .findViewById(R.id.tv_incharge_name);
        plateView = (TextView) v
                .findViewById(R.id.tv_plate);
        detailsLayout = (LinearLayout) v
                .findViewById(R.id.ll_details);
        // The tag is how the adapter gets this holder back, since it ignores the constructor's
        // result.
        v.setTag(this);
    }
}

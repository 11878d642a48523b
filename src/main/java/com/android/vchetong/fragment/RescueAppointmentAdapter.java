/*
 * Binds each rescue order to a row of the rescue-appointment list. A row layout is inflated only
 * when the list hands in no view to reuse, and the row's holder is read back from the view's tag.
 * The phone, booked time, person in charge and address are then filled in, and a click listener
 * for that position is attached.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.Rescue;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;

class RescueAppointmentAdapter extends ListDataAdapter {

    final RescueAppointmentFragment fragment;

    public RescueAppointmentAdapter(RescueAppointmentFragment fragment) {
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RescueAppointmentViewHolder lvHolder;
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.item_xlist_rescue, null);

            new RescueAppointmentViewHolder(fragment, convertView);
        }
        lvHolder = (RescueAppointmentViewHolder) convertView.getTag();
        // The cast assumes every item here is a Rescue, as RescueAppointmentCallback adds.
        Rescue item = (Rescue) getItem(position);
        lvHolder.telView.setText(item.getTel());
        // the timestamp is in seconds; appending "000" turns it into milliseconds
        String appointmentTime = CommonUtils.formatDateTime(Long.parseLong(item.getBookTime() + "000"));
        lvHolder.appointmentTimeView.setText(appointmentTime);
        // A JSON null arrives as the text "null": nobody is in charge, and the row shows no name.
        if (!item.getEmployeeName().equals("null")) {
            System.out.println("------xx----");
            lvHolder.inchargeView.setText(item.getEmployeeName());
        } else {
            lvHolder.inchargeView.setText("");
        }
        // Each field is set on every bind, so a recycled row shows none of its previous order.
        lvHolder.addressView.setText(item.getAddress());
        // A new listener per bind keeps a recycled row's click on its current position.
        lvHolder.detailsLayout.setOnClickListener(new RescueAppointmentItemClickListener(this, position));
        return convertView;
    }
}

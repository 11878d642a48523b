package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.MaintainItem;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;

class MaintainAppointmentAdapter extends ListDataAdapter {

    final MaintainAppointmentFragment fragment;

    public MaintainAppointmentAdapter(MaintainAppointmentFragment fragment) {
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MaintainAppointmentViewHolder lvHolder;
        // Only a newly inflated row needs a holder. A recycled row already carries one in its tag.
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.item_xlist_maintain, null);
            new MaintainAppointmentViewHolder(fragment, convertView);
        }
        lvHolder = (MaintainAppointmentViewHolder) convertView.getTag();
        MaintainItem item = (MaintainItem) getItem(position);
        lvHolder.clientView.setText(item.getClientName());
        lvHolder.telView.setText(item.getClientTel());
        // the timestamp is in seconds; appending "000" turns it into milliseconds
        String appointmentTime = CommonUtils.formatDateTime(Long.valueOf(Long.parseLong(item.getAppointmentTime() + "000")));
        lvHolder.appointmentTimeView.setText(appointmentTime);
        // The order's own booking time, in seconds as above: "1500000000" becomes 1500000000000 ms.
        String time = CommonUtils.formatDateTime(Long.valueOf(Long.parseLong(item.getTime() + "000")));
        lvHolder.timeView.setText(time);
        // A JSON null arrives as the text "null": nobody is in charge, and the row shows no name.
        if (!item.getInchargeName().equals("null")) {
            lvHolder.inchargeView.setText(item.getInchargeName());
        } else {
            lvHolder.inchargeView.setText("");
        }
        // A new listener on each bind ties the click to the position this row now shows.
        lvHolder.detailsLayout.setOnClickListener(new MaintainAppointmentItemClickListener(this, position));
        return convertView;
    }
}

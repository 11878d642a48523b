package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.MaintainItem;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;

class MaintainCompleteAdapter extends ListDataAdapter {

    final MaintainCompleteFragment fragment;

    public MaintainCompleteAdapter(MaintainCompleteFragment fragment) {
        super(fragment.getActivity());
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MaintainCompleteViewHolder lvHolder;
        // A holder is created only for a newly inflated row. A recycled row keeps the holder in
        // its tag.
        if (convertView == null) {
            convertView = View.inflate(fragment.getActivity(), R.layout.item_xlist_maintain, null);
            new MaintainCompleteViewHolder(fragment, convertView);
        }
        lvHolder = (MaintainCompleteViewHolder) convertView.getTag();
        MaintainItem item = (MaintainItem) getItem(position);
        lvHolder.telView.setText(item.getClientTel());
        lvHolder.clientView.setText(item.getClientName());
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

        // A new listener on each bind keeps the click matched to this row's position.
        lvHolder.detailsLayout.setOnClickListener(new MaintainCompleteItemClickListener(this, position));
        return convertView;
    }
}

package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.model.ReserveItem;

class ReserveAppointmentAdapter extends ListDataAdapter {
	final ReserveAppointmentFragment fragment;
	
	public ReserveAppointmentAdapter(ReserveAppointmentFragment fragment) {
		super(fragment.getActivity());
		this.fragment = fragment;  
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(this.fragment.getActivity(),
					R.layout.item_xlist_reserve, null);
			// The holder attaches itself as the tag; recycled views already carry one.
			new ReserveAppointmentViewHolder(this.fragment, convertView);
		}
		ReserveAppointmentViewHolder holder = (ReserveAppointmentViewHolder) convertView.getTag();
		ReserveItem item = (ReserveItem) getItem(position);
		// getReserveTime is in seconds, and "000" makes it milliseconds, e.g. 1700000000 becomes
		// 1700000000000. Both time views show this same value.
		String appointmentTime = CommonUtils.formatDateTime(Long.parseLong(item.getReserveTime() + "000"));
		holder.appointmentTimeView.setText(appointmentTime);
		String time = CommonUtils.formatDateTime(Long.parseLong(item.getReserveTime() + "000"));
		holder.timeView.setText(time);
		holder.telView.setText(item.getTel());
		// A JSON null arrives as the text "null": nobody is in charge, and the row shows no name.
		if(!item.getEmployeeName().equals("null")) {
			holder.inchargeNameView.setText(item.getEmployeeName());
		} else {
			holder.inchargeNameView.setText("");
		}
		// A fresh listener on each bind keeps recycled rows pointing at their current item.
		holder.detailsLayout.setOnClickListener(new ReserveAppointmentItemClickListener(this,position));
		return convertView;
	}
	
}

/*
 * Binds each Rescue item into a recycled item_xlist_rescue row with phone, booking time, person in
 * charge and address, and wires the row's details area to open that item.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.model.Rescue;

class RescueProcessingAdapter extends ListDataAdapter {
	final RescueProcessingFragment fragment;
	
	public RescueProcessingAdapter(RescueProcessingFragment fragment) {
		super(fragment.getActivity());
		this.fragment = fragment; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(this.fragment.getActivity(),
					R.layout.item_xlist_rescue, null);
			// The holder tags itself onto the new view, which the getTag call below relies on for
			// fresh and reused rows.
			new RescueProcessingViewHolder(this.fragment, convertView);
		}
		RescueProcessingViewHolder holder = (RescueProcessingViewHolder) convertView.getTag();
		Rescue item = (Rescue) getItem(position);
		holder.telView.setText(item.getTel());
		// The seconds value gets "000" appended to make milliseconds, e.g. 1650000000 becomes
		// 1650000000000.
		String time = CommonUtils.formatDateTime(Long.parseLong(item.getBookTime() + "000"));
		holder.appointmentTimeView.setText(time);
		
		// A JSON null arrives as the text "null": nobody is in charge, and the row shows no name.
		if(!item.getEmployeeName().equals("null")) {
			holder.inchargeNameView.setText(item.getEmployeeName());
		} else {
			holder.inchargeNameView.setText("");
		}
		holder.addressView.setText(item.getAddress());
		// A fresh listener on every bind keeps a reused row pointing at its current position.
		holder.detailsLayout.setOnClickListener(new RescueProcessingItemClickListener(this,position));
		return convertView;
	}
	
}

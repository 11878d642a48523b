/*
 * Fills each recycled item_xlist_rescue row with one Rescue item's phone, booking time, person in
 * charge and address, and wires the row's details area to open that item.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.model.Rescue;

class RescueCompleteAdapter extends ListDataAdapter {
	final RescueCompleteFragment fragment;
	
	public RescueCompleteAdapter(RescueCompleteFragment fragment) {
		super(fragment.getActivity());
		this.fragment = fragment; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(this.fragment.getActivity(),
					R.layout.item_xlist_rescue, null);
			// The holder sets itself as the new view's tag, so the getTag call below works for
			// fresh and recycled rows alike.
			new RescueCompleteViewHolder(this.fragment, convertView);
		}
		RescueCompleteViewHolder holder = (RescueCompleteViewHolder) convertView.getTag();
		Rescue item = (Rescue) getItem(position);
		holder.telView.setText(item.getTel());
		// Appending "000" turns the seconds value into milliseconds, e.g. 1600000000 becomes
		// 1600000000000; a book time of 0 gives "0000", which is 0.
		String time = CommonUtils.formatDateTime(Long.parseLong(item.getBookTime() + "000"));
		holder.appointmentTimeView.setText(time);
		
		// A JSON null arrives as the text "null": nobody is in charge, and the row shows no name.
		if(!item.getEmployeeName().equals("null")) {
			System.out.println("------xx----");
			holder.inchargeNameView.setText(item.getEmployeeName());
		} else {
			holder.inchargeNameView.setText("");
		}
		holder.addressView.setText(item.getAddress());
		// Each bind sets a new listener, so a recycled row opens the item at its current position
		// and not its old one.
		holder.detailsLayout.setOnClickListener(new RescueCompleteItemClickListener(this,position));
		return convertView;
	}
	
}

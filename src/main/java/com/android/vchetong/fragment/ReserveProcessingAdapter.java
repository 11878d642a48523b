/*
 * Binds each ReserveItem of the processing list to a row view. A newly inflated row gets a
 * ReserveViewHolder that tags itself onto the view. Each bind fills in the phone, the two times
 * and the employee name, and attaches a detail-click listener for that position.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.ReserveItem;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;

class ReserveProcessingAdapter extends ListDataAdapter {
	
	final ReserveProcessingFragment fragment;

	public ReserveProcessingAdapter(ReserveProcessingFragment fragment) {
		super(fragment.getActivity());
		this.fragment = fragment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(fragment.getActivity(), R.layout.item_xlist_reserve, null);
			new ReserveViewHolder(fragment, convertView);
		}

		ReserveViewHolder holder = (ReserveViewHolder) convertView.getTag();
		ReserveItem item = (ReserveItem) getItem(position);
		holder.tel.setText(item.getTel());
		
		// The reserve time is a seconds timestamp string, and appending "000" makes it
		// milliseconds, e.g. "1500000000" becomes 1500000000000. A non-numeric value makes
		// parseLong throw.
		String appointmentTime = CommonUtils.formatDateTime(Long.parseLong(item.getReserveTime() + "000"));// 预约时间戳
		holder.appointmentTime.setText(appointmentTime); 
		
		String time = CommonUtils.formatDateTime(Long.parseLong(item.getReserveTime() + "000")); //暂时用预约时间作为下单时间
		holder.time.setText(time);
		
		// A JSON null arrives as the text "null": nobody is in charge, and the row shows no name.
		if(!item.getEmployeeName().equals("null")){ // 销售人员
			System.out.println("------xx----");
			holder.inchargeName.setText(item.getEmployeeName());
		} else {
			holder.inchargeName.setText("");
		}
		// A new listener is set on every bind, so a reused row's button opens its current
		// position.
		holder.details.setOnClickListener(new ReserveProcessingItemClickListener(this, position));
		return convertView;
	}
}

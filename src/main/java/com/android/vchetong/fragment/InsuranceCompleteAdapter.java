/*
 * Fills one row of the completed insurance orders list, reusing a recycled row when one is passed
 * in. The row's view holder is found through the tag it set on itself. Each call rewrites the
 * client, plate, phone, formatted booking time and staff name, then binds a click listener that
 * opens the order's details.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.InsuranceOrder;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;

class InsuranceCompleteAdapter extends ListDataAdapter {

	final InsuranceCompleteFragment fragment;

	public InsuranceCompleteAdapter(
			InsuranceCompleteFragment insuranceCompleteFragment) {
		super(insuranceCompleteFragment.getActivity());
		fragment = insuranceCompleteFragment;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = View.inflate(fragment.getActivity(),
					R.layout.item_xlist_insurance, null);
			// The holder's constructor calls setTag on the row, so creating it is enough for the
			// getTag lookup that follows.
			new InsuranceCompleteViewHolder(fragment, view);
		}

		InsuranceCompleteViewHolder insuranceCompleteViewHolder = (InsuranceCompleteViewHolder) view
				.getTag();
		InsuranceOrder insurance = (InsuranceOrder) getItem(position);

		// Appending "000" turns the seconds value into milliseconds, so "1500000000" becomes
		// 1500000000000. Text that is not a number makes parseLong throw.
		String appointmentTime = CommonUtils.formatDateTime(Long.parseLong(insurance.getBookTime()+"000"));

		insuranceCompleteViewHolder.client.setText(insurance.getReName());
		insuranceCompleteViewHolder.plate.setText(insurance.getReLicensePlate());
		insuranceCompleteViewHolder.tel.setText(insurance.getTel());
		insuranceCompleteViewHolder.appointmentTime.setText(appointmentTime);
		// A staff name equal to the text "null" is blanked rather than shown.
		insuranceCompleteViewHolder.inchargeName.setText("null".equals(insurance.getEmployeeName()) ? "" : insurance.getEmployeeName());

		// Rebinding on every call keeps a recycled row's click tied to the position it now shows.
		insuranceCompleteViewHolder.details
		.setOnClickListener(new InsuranceCompleteItemClickListener(this, position));

		return view;
	}

}

/*
 * Fills one row of the insurance appointment list for each position. A row is inflated only when
 * no recycled view is passed in. Its view holder attaches itself to the row as the tag. Each call
 * then rewrites the text fields from the order and installs a fresh click listener that opens the
 * order's details.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.InsuranceOrder;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;

class InsuranceAppointAdapter extends ListDataAdapter {
	final InsuranceAppointFragment fragment;
	public InsuranceAppointAdapter(InsuranceAppointFragment insuranceAppointFragment)
	{
		super(insuranceAppointFragment.getActivity());
		fragment = insuranceAppointFragment;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup)
	{
		if (view == null) {
			view = View.inflate(fragment.getActivity(),
					R.layout.item_xlist_insurance, null);

			// The holder is not kept in a variable here because its constructor stores itself on
			// the row with setTag, and getTag reads it back below for new and recycled rows alike.
			new InsuranceViewHolder(fragment, view);
		}

		InsuranceViewHolder insuranceViewHolder = (InsuranceViewHolder) view.getTag();
		InsuranceOrder insurance = (InsuranceOrder) getItem(position);

		// The booking time is held in seconds, and appending "000" multiplies it by 1000 to get
		// milliseconds. For example, "1500000000" becomes 1500000000000. A non-numeric value makes
		// Long.parseLong throw NumberFormatException.
		String appointmentTime = CommonUtils.formatDateTime(Long.parseLong(insurance.getBookTime()+"000"));

		insuranceViewHolder.clientView.setText(insurance.getReName());
		insuranceViewHolder.plateView.setText(insurance.getReLicensePlate());
		insuranceViewHolder.telView.setText(insurance.getTel());
		insuranceViewHolder.appointmentTimeView.setText(appointmentTime);
		// The literal text "null" (what optString returns for a JSON null) is shown as an empty
		// field.
		insuranceViewHolder.inchargeNameView.setText("null".equals(insurance.getEmployeeName()) ? "" : insurance.getEmployeeName());

		// A new listener is set on every call so a recycled row opens the order at its current
		// position, not the one it showed before.
		insuranceViewHolder.detailsLayout
		.setOnClickListener(new InsuranceAppointItemClickListener(this, position));

		return view;
	}

}

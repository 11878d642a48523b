/*
 * Fills SelectedPerson2's contact list. Each row is inflated from item_contect once, and the
 * PersonViewHolder created with it is kept as the view's tag. The row is then bound to the
 * ContactInfo at that position. Tapping a row's item layout hands that contact back through
 * ContactClickListener.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.ContactInfo;
import com.android.vchetong.adapter.ListDataAdapter;

class PersonAdapter extends ListDataAdapter{

	final SelectedPerson2 person;
	
	public PersonAdapter(SelectedPerson2 person)
	{
		super(person.context);
		this.person=person;
	}
	
	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		PersonViewHolder holder;
		if(converView==null)
		{
			converView = View.inflate(person.context, R.layout.item_contect, null);
			holder = new PersonViewHolder(person,converView);
		}
		// The holder is always read back from the tag, which the PersonViewHolder constructor
		// sets, so new and recycled rows take the same path.
		holder = (PersonViewHolder)converView.getTag();
		ContactInfo info = (ContactInfo)getItem(position);
		holder.tvId.setText(info.getEmployeeNo());
		holder.tvName.setText(info.getName());
		holder.tvDepartment.setText(info.getDepartment());
		holder.tvTel.setText(info.getTel());
		holder.tvEmail.setText(info.getEmail());
		holder.ivCall.setVisibility(View.INVISIBLE);
		
		// A new listener is attached on every bind, so a recycled row reports its current position
		// rather than the one it was built for.
		holder.llItem.setOnClickListener(new ContactClickListener(this,position));
		
		return converView;
	}
	
}

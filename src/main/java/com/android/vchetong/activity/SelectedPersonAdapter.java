/*
 * Binds Employee items to rows of item_text_name for SelectedPerson. Each row reuses a
 * SelectedPersonViewHolder stored in the view's tag, shows the employee's name and gets a click
 * listener that carries that employee and position.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.Employee;
import com.android.vchetong.adapter.ListDataAdapter;

/**
 * 司机列表适配器
 */
class SelectedPersonAdapter extends ListDataAdapter {
	final SelectedPerson activity;

	public SelectedPersonAdapter(SelectedPerson activity) {
		super(activity.context);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
		convertView = View.inflate(activity.context, R.layout.item_text_name, null);
			 // The holder puts itself into the new view's tag, which the getTag() cast below
			 // depends on for both new and recycled rows.
			 new SelectedPersonViewHolder(activity, convertView);
		}
		Employee employee = (Employee) getItem(position);
		SelectedPersonViewHolder holder = (SelectedPersonViewHolder) convertView.getTag();
		holder.nameView.setText(employee.getName());
		// A new listener is made on every bind so that a recycled row reports its current
		// employee, not the one it showed before.
		holder.nameView.setOnClickListener(new SelectedPersonItemClickListener(this,employee,position));
		return convertView;
	}

}

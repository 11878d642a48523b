/*
 * Caches the name view of one driver row and stores itself in the row's tag, so
 * SelectedPersonAdapter can reuse it when it rebinds recycled views.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.TextView;

import com.android.vchetong.R;

/**
 * 司机列表每一项
 *
 */
class SelectedPersonViewHolder {
	final SelectedPerson activity;
	TextView nameView;

	public SelectedPersonViewHolder(SelectedPerson activity, View view) {
		this.activity = activity;
		nameView = (TextView) view.findViewById(R.id.tv_name);
		view.setTag(this);
	}
}

/*
 * Caches the subviews of one contact row so that PersonAdapter looks them up only once per
 * inflated view.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.view.CircleImageView;

class PersonViewHolder {

	final SelectedPerson2 person;
	
	TextView tvId;
	
	TextView tvName;
	
	TextView tvTel;
	
	TextView tvEmail;
	
	ImageView ivCall;
	
	CircleImageView ivAvatar;
	
	TextView tvDepartment;
	
	View view;
	
	LinearLayout llItem;
	
	public PersonViewHolder(SelectedPerson2 person,View view)
	{
		this.person=person;
		tvId=(TextView)view.findViewById(R.id.tv_id);
		tvName=(TextView)view.findViewById(R.id.tv_name);
		tvDepartment=(TextView)view.findViewById(R.id.tv_department);
		tvTel=(TextView)view.findViewById(R.id.tv_tel);
		tvEmail=(TextView)view.findViewById(R.id.tv_email);
		ivCall=(ImageView)view.findViewById(R.id.iv_call);
		ivAvatar=(CircleImageView)view.findViewById(R.id.iv_avatar);
		llItem = (LinearLayout)view.findViewById(R.id.ll_item);
		// The parameter shadows this field, so this.view receives the child with id view, not the
		// row itself.
		this.view=view.findViewById(R.id.view);
		// PersonAdapter.getView reads this tag back on every bind. Without it, the holder there is
		// null and its first field access throws.
		view.setTag(this);
	}
	
}

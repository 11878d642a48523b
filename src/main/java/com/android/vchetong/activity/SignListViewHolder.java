/*
 * Holds the name, time, address and picture views of one sign-in row, so SignListAdapter finds
 * them only once per inflated view.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

class SignListViewHolder {
	
	final SignListActivity activity;

	TextView tvName;
	
	TextView tvTime;
	
	TextView tvAddress;
	
    ImageView ivPic;
	
    LinearLayout llPic;
	
	public SignListViewHolder(SignListActivity activity,View view)
	{
		this.activity=activity;
		tvName=(TextView)view.findViewById(R.id.tv_name);
		tvTime=(TextView)view.findViewById(R.id.tv_time);
		tvAddress=(TextView)view.findViewById(R.id.tv_address);
		ivPic=(ImageView)view.findViewById(R.id.iv_pic);
		llPic=(LinearLayout)view.findViewById(R.id.ll_pic);
		// SignListAdapter.getView reads the holder back from this tag on every bind, whether the
		// row is new or recycled.
		view.setTag(this);
	}
	
}

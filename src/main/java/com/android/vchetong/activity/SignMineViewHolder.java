/*
 * Finds the day, time, address and picture views of one row in SignMineActivity's list once, so
 * SignMineAdapter can reuse them.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.view.ImageViewBuzz;

class SignMineViewHolder {
	
	final SignMineActivity activity;

	TextView tvDay;
	
	TextView tvTime;
	
	TextView tvAddress;
	
	ImageViewBuzz ivPic;
	
	LinearLayout llPic;
	
	View view;
	
	public SignMineViewHolder(SignMineActivity activity,View view)
	{
		this.activity=activity;
		tvDay=(TextView)view.findViewById(R.id.tv_day);
		tvTime=(TextView)view.findViewById(R.id.tv_time);
		tvAddress=(TextView)view.findViewById(R.id.tv_address);
		ivPic=(ImageViewBuzz)view.findViewById(R.id.iv_pic);
		llPic=(LinearLayout)view.findViewById(R.id.ll_pic);
		// The parameter shadows this field, so this.view receives the child with id view.
		// SignMineAdapter shows or hides that child together with the picture.
		this.view=view.findViewById(R.id.view);
		// SignMineAdapter.getView reads the holder back from this tag on every bind.
		view.setTag(this);
	}

}

/*
 * Binds SignMineModel records to the rows of SignMineActivity's list. Each record's time is split
 * into a day label and a time label, and a picture block is shown only when the record has an
 * image.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.SignMineModel;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.ImageLoaderUtils;

class SignMineAdapter extends ListDataAdapter{
	
	final SignMineActivity activity;
	
	public SignMineAdapter(SignMineActivity activity)
	{
		super(activity.context);
		this.activity=activity;
	}

	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		SignMineViewHolder holder;
		if(converView==null)
		{
			converView=View.inflate(activity.context, R.layout.item_sign_mine, null);
			holder=new SignMineViewHolder(activity,converView);
		}
		// The SignMineViewHolder constructor stores itself as the tag, so this read serves newly
		// inflated and recycled rows alike.
		holder=(SignMineViewHolder)converView.getTag();
		SignMineModel info=(SignMineModel)getItem(position);
		holder.tvAddress.setText(info.getAddress());
		// The time is treated as seconds, and "000" is appended to make milliseconds, e.g.
		// "1500000000" becomes 1500000000000. The same value feeds formatDate and formatTime. A
		// non-numeric time throws NumberFormatException.
		long date=Long.parseLong(info.getTime()+"000");
		String dateStr = CommonUtils.formatDate(date);
		String timeStr=CommonUtils.formatTime(date);
		holder.tvDay.setText(dateStr);
		holder.tvTime.setText(timeStr);
		// The literal text "null" means the record has no image. holder.view is shown and hidden
		// together with the picture block.
		if(!info.getImageUrl().equals("null")){

			holder.llPic.setVisibility(View.VISIBLE);
			holder.view.setVisibility(View.VISIBLE);
			ImageLoaderUtils.getImageLoader().displayImage(info.getImageUrl(), holder.ivPic,ImageLoaderUtils.getDefaultOptions());		
		}else{
			holder.llPic.setVisibility(View.GONE);
			holder.view.setVisibility(View.GONE);
		}
		return converView;
	}
	
}

/*
 * Binds SignModel entries to the rows of SignListActivity's list. Each row reuses the
 * SignListViewHolder stored in its tag, and its picture block is shown only when the entry has an
 * image.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.SignModel;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.ImageLoaderUtils;

class SignListAdapter extends ListDataAdapter{
	
	final SignListActivity activity;

	public SignListAdapter(SignListActivity activity)
	{
		super(activity.context);
		this.activity=activity;
	}
	@Override
	public View getView(int position, View converView, ViewGroup parent) {
		SignListViewHolder holder;
		if(converView==null)
		{
			converView=View.inflate(activity.context, R.layout.item_sign, null);
			holder=new SignListViewHolder(activity,converView);
		}
		// The SignListViewHolder constructor sets this tag, so the read works for newly inflated
		// and recycled rows alike.
		holder=(SignListViewHolder)converView.getTag();
		SignModel info=(SignModel)getItem(position);

		holder.tvName.setText(info.getName());
		holder.tvAddress.setText(info.getAddress());
		// The time is taken as seconds and "000" is appended to make milliseconds for formatTime,
		// e.g. "1500000000" becomes 1500000000000. A non-numeric time throws
		// NumberFormatException.
		Long date=Long.parseLong(info.getTime()+"000");
		String time=CommonUtils.formatTime(date);
		holder.tvTime.setText(time);
		// The literal text "null" marks an entry without a picture. Such an entry hides llPic, and
		// any other value is loaded as a URL into ivPic.
		if(!info.getImageUrl().equals("null")){
			holder.llPic.setVisibility(View.VISIBLE);
			ImageLoaderUtils.getImageLoader().displayImage(info.getImageUrl(), holder.ivPic,ImageLoaderUtils.getDefaultOptions());	
		}else{
			holder.llPic.setVisibility( View.GONE);
		}
		return converView;
	}

}

/*
 * Binds Notice items to rows of item_noctice for NoticeActivity's list. Each row reuses a
 * NoticeViewHolder that is stored in the view's tag, fills in the title, author number, formatted
 * time and content, and attaches a NoticeItemClickListener for its position. The row picture
 * cycles through three drawables by position.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.Notice;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.common.CommonUtils;

/**
 * 公告列表适配器
 */
class NoticeAdapter extends ListDataAdapter {
	final NoticeActivity activity;

	public NoticeAdapter(NoticeActivity activity) {
		super(activity.context);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a new row is inflated. The holder constructor puts itself into the view's tag, so a
		// recycled view already carries its holder for the getTag() call below.
		if (convertView == null) {
			convertView = View.inflate(activity.context, R.layout.item_noctice, null);
			 new NoticeViewHolder(activity, convertView);
		}
		NoticeViewHolder holder = (NoticeViewHolder) convertView.getTag();

		Notice notice = (Notice) getItem(position);
		holder.titleView.setText(notice.getTitle());
		holder.nameView.setText(notice.getAuthorNo());
		// The server time is treated as seconds and turned into milliseconds by appending three
		// zeros, e.g. "1500000000" becomes 1500000000000. An empty time parses as 0, and a
		// non-numeric time throws NumberFormatException.
		String timeString = CommonUtils.formatDateTime((Long.parseLong(notice.getTime() + "000")));
		holder.timeView.setText(timeString);
		holder.contentView.setText(notice.getContent());
		// A new listener is made on every bind, so a recycled row always opens the notice at its
		// current position.
		holder.detailsLayout.setOnClickListener(new NoticeItemClickListener(this, position));
		// Position modulo 3 selects the picture: 0 gives the third, 1 the first, 2 the second. For
		// example position 4 gives 1 and so pic_noticemin1.
		if (position % 3 == 1) {
			holder.imageView.setImageResource(R.drawable.pic_noticemin1);
		}else if (position %3 == 2) {
			holder.imageView.setImageResource(R.drawable.pic_noticemin2);
		}else if (position %3 == 0) {
			holder.imageView.setImageResource(R.drawable.pic_noticemin3);
		}
		return convertView;
	}

}

/*
 * Renders ApprovalWaitFragment's approval records. Each row shows the title and a status label,
 * and its details control gets a new ApprovalWaitItemClickListener on every bind.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.model.ApprovalRecord;
import com.android.vchetong.adapter.ListDataAdapter;

/**
 * Binds approval records to item_approval rows, reusing each row's holder through its view tag.
 */
class ApprovalWaitAdapter extends ListDataAdapter {
	
	final ApprovalWaitFragment fragment;

	public ApprovalWaitAdapter(ApprovalWaitFragment fragment) {
		super(fragment.getActivity());
		this.fragment = fragment;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(fragment.getActivity(), R.layout.item_approval, null);
			// The holder is not kept here. The cast below works only because the
			// ApprovalWaitViewHolder constructor must store itself as this view's tag.
			new ApprovalWaitViewHolder(fragment, convertView);
		}

		// A recycled view brings its old holder, so every field is set again. A status outside 1
		// to 3 keeps the previous row's status text.
		ApprovalWaitViewHolder holder = (ApprovalWaitViewHolder) convertView.getTag();
		ApprovalRecord item = (ApprovalRecord) getItem(position);
		holder.title.setText(item.getTitle());
		// Any status other than "1", "2" or "3" leaves the status text as it was.
		if(item.getStatus().equals("1")){ // 审批状态 1:审批中 2:已通过 3:被驳回
			holder.status.setText("审批中");
		}else if(item.getStatus().equals("2")){
			holder.status.setText("已通过");
		}else if(item.getStatus().equals("3")){
			holder.status.setText("被驳回");
		}
		// The listener keeps both the record and its position. The type comes from the record, but
		// the record that is sent is read again at that position.
		holder.details.setOnClickListener(new ApprovalWaitItemClickListener(this, item, position));
		return convertView;
	}
}

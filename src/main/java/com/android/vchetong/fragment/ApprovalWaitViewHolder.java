/*
 * Per-row view holder for the approval list. The constructor looks up the title, status and
 * details views once, so a reused row needs no further findViewById calls.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

/**
 * Holds the three views of one approval row. Tagging the row with this holder lets
 * ApprovalWaitAdapter read it back on reuse.
 */
class ApprovalWaitViewHolder {
	
	final ApprovalWaitFragment fragment;
	
	LinearLayout details;
	TextView title;
	TextView status;
	
	public ApprovalWaitViewHolder(ApprovalWaitFragment fragment, View convertView) {
		this.fragment = fragment;
		this.title = (TextView) convertView.findViewById(R.id.tv_title);
		this.status = (TextView) convertView.findViewById(R.id.tv_status);
		this.details = (LinearLayout) convertView.findViewById(R.id.ll_details);
		// The tag is set last, after every lookup, so a holder read back from a tag always has its
		// views filled.
		convertView.setTag(this);
	}
}

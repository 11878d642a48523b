/*
 * Caches the title, status and details views of one approval row so ApprovalAdapter looks them up
 * once per inflated view.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

class ApprovalViewHolder {

    final ApprovalMineFragment approvalFragment;

    TextView titleView;

    TextView statusView;

    LinearLayout detailsLayout;

    public ApprovalViewHolder(ApprovalMineFragment approvalMineFragment, View view) {
        this.approvalFragment = approvalMineFragment;
        this.titleView = (TextView) view.findViewById(R.id.tv_title);
        this.statusView = (TextView) view.findViewById(R.id.tv_status);
        this.detailsLayout = (LinearLayout) view.findViewById(R.id.ll_details);

        // Storing the holder as the tag is what lets ApprovalAdapter cast getTag back to this type
        // when the row is recycled.
        view.setTag(this);
    }
}

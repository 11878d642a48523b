/*
 * Builds each row of the fragment's approval list. A row view is inflated once, and its
 * ApprovalViewHolder is kept as the view's tag, so recycled rows skip the view lookups. Each call
 * reads the ApprovalRecord at the position and turns its type and status codes into fixed
 * captions. It also attaches a fresh ApprovalItemClickListener that opens the matching detail
 * screen.
 */
package com.android.vchetong.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.android.vchetong.R;
import com.android.vchetong.adapter.ListDataAdapter;
import com.android.vchetong.model.ApprovalRecord;

class ApprovalAdapter extends ListDataAdapter {

    final ApprovalMineFragment approvalFragment;

    public ApprovalAdapter(ApprovalMineFragment approvalMineFragment) {
        super(approvalMineFragment.getActivity());
        this.approvalFragment = approvalMineFragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ApprovalViewHolder holder;

        // convertView is null only when the list has no recycled row to hand back; the holder's
        // constructor stores itself as the tag that the else branch reads.
        if (convertView == null) {
            convertView = View.inflate(this.approvalFragment.getActivity(), R.layout.item_approval, null);
            holder = new ApprovalViewHolder(this.approvalFragment, convertView);
        } else {
            holder = (ApprovalViewHolder) convertView.getTag();
        }

        final ApprovalRecord approval = (ApprovalRecord) getItem(position);

        // 类型
        if (approval.getType().equals("1")) {
            holder.titleView.setText("\u6211\u7684\u8bf7\u5047\u7533\u8bf7");
        } else if (approval.getType().equals("2")) {
            holder.titleView.setText("\u6211\u7684\u51FA\u5DEE\u7533\u8BF7");
        } else if (approval.getType().equals("3")) {
            holder.titleView.setText("\u6211\u7684\u62a5\u9500\u7533\u8bf7");
        }

        // 状态
        if (approval.getStatus().equals("1")) {
            holder.statusView.setText("\u5BA1\u6279\u4E2D");
        } else if (approval.getStatus().equals("2")) {
            holder.statusView.setText("\u5DF2\u901A\u8FC7");
        } else if (approval.getStatus().equals("3")) {
            holder.statusView.setText("\u88AB\u9A73\u56DE");
        }

        // A new listener is made on every bind so a recycled row never keeps the record and
        // position of the row it showed earlier.
        holder.detailsLayout.setOnClickListener(new ApprovalItemClickListener(this, approval, position));

        return convertView;
    }
}

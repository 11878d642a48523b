/*
 * Opens the detail screen for one approval row. The record's type picks the activity, and the
 * record is passed as a Serializable inside a Bundle. That Bundle is stored under the extra
 * "approve", which is also the key inside it. The adapter supplies both the fragment used to start
 * the activity and the item looked up by position.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.activity.ApprovalEvectionMineActivity;
import com.android.vchetong.activity.ApprovalLeaveMineActivity;
import com.android.vchetong.activity.ApprovalReimburseMineActivity;
import com.android.vchetong.model.ApprovalRecord;

import java.io.Serializable;

class ApprovalItemClickListener implements View.OnClickListener {
    final ApprovalAdapter adapter;
    private final ApprovalRecord item;
    private final int position;

    ApprovalItemClickListener(ApprovalAdapter approvalAdapter, ApprovalRecord approvalRecord, int position) {
        this.adapter = approvalAdapter;
        this.item = approvalRecord;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle bundle;

        // Type "3" goes to the reimburse screen, "2" to the evection screen and "1" to the leave
        // screen; any other type does nothing on click.
        if (this.item.getType().equals("3")) {
            intent = new Intent(this.adapter.approvalFragment.getActivity(), ApprovalReimburseMineActivity.class);
            bundle = new Bundle();
            // The record is read from the adapter at the position saved when the row was bound, so
            // it reflects the adapter's contents at click time.
            bundle.putSerializable("approve", (Serializable) this.adapter.getItem(this.position));
            // The receiving activity must first read the Bundle extra "approve" and then the
            // Serializable under the same key inside it.
            intent.putExtra("approve", bundle);
            this.adapter.approvalFragment.startActivity(intent);
        } else if (this.item.getType().equals("2")) {
            intent = new Intent(this.adapter.approvalFragment.getActivity(), ApprovalEvectionMineActivity.class);
            bundle = new Bundle();
            bundle.putSerializable("approve", (Serializable) this.adapter.getItem(this.position));
            intent.putExtra("approve", bundle);
            this.adapter.approvalFragment.startActivity(intent);
        } else if (this.item.getType().equals("1")) {
            intent = new Intent(this.adapter.approvalFragment.getActivity(), ApprovalLeaveMineActivity.class);
            bundle = new Bundle();
            bundle.putSerializable("approve", (Serializable) this.adapter.getItem(this.position));
            intent.putExtra("approve", bundle);
            this.adapter.approvalFragment.startActivity(intent);
        }
    }
}

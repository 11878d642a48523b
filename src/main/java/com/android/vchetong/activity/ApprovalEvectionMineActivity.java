/*
 * Reuses the leave-detail screen for the user's own trip application and adds a menu action. The
 * action opens ApprovalEvectionReviseActivity with the current record; when that returns result
 * 2457, the dates, days and remark are redrawn from the revised record it sends back.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.vchetong.R;
import com.android.vchetong.model.ApprovalRecord;

/**
 * 出差申请详情（自己），可修改出差时间
 */
public class ApprovalEvectionMineActivity extends ApprovalLeaveMineActivity {

	@Override
	protected void initViews() {
		super.initViews();
		setTitle("我的出差申请");
		setMenuText(true, "修改");
	}

	@Override
	public void onClick(View v) {
		// Replaces the parent's empty onClick; only the menu view does anything.
		if (v.getId() == R.id.tv_menuBase) {
			Intent intent = new Intent(this, ApprovalEvectionReviseActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("approve", approval);
			intent.putExtra("approve", bundle);
			startActivityForResult(intent, 0x0666);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the displayed fields change; the approval field still holds the record as first
		// loaded, and that is what a second revise would send.
		if (resultCode == 2457) {
			ApprovalRecord revised = (ApprovalRecord) data.getBundleExtra("revise_approve")
					.getSerializable("revise_approve");
			showDates(this, revised);
		}
	}
}

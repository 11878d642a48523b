/*
 * Click handler that holds one approval record and its list position. On click it compares the
 * record's type string with "1", "2" and "3" and starts the matching detail activity through
 * adapter.fragment.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.android.vchetong.model.ApprovalRecord;
import com.android.vchetong.activity.ApprovalEvectionOtherActivity;
import com.android.vchetong.activity.ApprovalLeaveOtherActivity;
import com.android.vchetong.activity.ApprovalReimburseOtherActivity;

import java.io.Serializable;

/**
 * Opens the detail page for another person's approval, chosen by type. Any other type does
 * nothing. The record goes as a Serializable inside a Bundle, and both use the key "approve".
 */
class ApprovalWaitItemClickListener implements OnClickListener {
	
	final ApprovalWaitAdapter adapter;
	
	/**
	 * Record captured when the listener was made. Only its type decides which branch runs.
	 */
	private final ApprovalRecord item;
	/**
	 * Position used to read back the record that is actually sent.
	 */
	private final int pos;

	ApprovalWaitItemClickListener(ApprovalWaitAdapter adapter, ApprovalRecord item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.pos = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		Bundle extras;
		// equals is called on getType(), so the type must be non-null here. The three codes are
		// exclusive, so the order of the checks does not change the result.
		if(item.getType().equals("3")){ // 查看别人的报销审批详情（报销）
			intent = new Intent(adapter.fragment.getActivity(), ApprovalReimburseOtherActivity.class);
			extras = new Bundle();
			// The type is checked on the captured item, but the record sent is read from the
			// adapter at pos. The two are the same object only while the list is unchanged since
			// binding.
			extras.putSerializable("approve", (Serializable) adapter.getItem(pos));
			// The Bundle is put as an extra under "approve", so the receiving screen must read the
			// Bundle first and then the record inside it.
			intent.putExtra("approve", extras);
			adapter.fragment.startActivity(intent);
		}else if(item.getType().equals("2")){ // 出差
			intent = new Intent(adapter.fragment.getActivity(), ApprovalEvectionOtherActivity.class);
			extras = new Bundle();
			extras.putSerializable("approve", (Serializable) adapter.getItem(pos));
			intent.putExtra("approve", extras);
			adapter.fragment.startActivity(intent);
		}else if(item.getType().equals("1")){ // 请假
			intent = new Intent(adapter.fragment.getActivity(), ApprovalLeaveOtherActivity.class);
			extras = new Bundle();
			extras.putSerializable("approve", (Serializable) adapter.getItem(pos));
			intent.putExtra("approve", extras);
			adapter.fragment.startActivity(intent);
		}
	}
}

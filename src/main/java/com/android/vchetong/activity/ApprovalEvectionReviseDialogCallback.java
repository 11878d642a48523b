/*
 * Builds the record for a successful revise and hands it back as the activity's result. Through l,
 * a packs an ApprovalRecord and finishes the activity. The record holds the activity's employee
 * name, start time, end time and days, the employee number, remark and token passed in, and the
 * current formatted time.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.os.Bundle;

import com.android.vchetong.model.ApprovalRecord;
import com.android.vchetong.common.CommonUtils;
import com.bigkoo.a.l;

class ApprovalEvectionReviseDialogCallback implements l {
	
	final ApprovalEvectionReviseResponseHandler handler;
	
	private final String remark;
	private final String token;
	private final String employeeNo;

	ApprovalEvectionReviseDialogCallback(ApprovalEvectionReviseResponseHandler handler,
			String employeeNo,
			String remark,
			String token) {
		this.handler=handler;
		this.employeeNo = employeeNo;
		this.remark = remark;
		this.token = token;
	}

	@Override
	public void a(Object object, int position) {
		String time = CommonUtils
				.formatDateTime(Long.valueOf(System.currentTimeMillis()));

		ApprovalRecord recordBean = new ApprovalRecord(null, null, null, null,
				null, null, handler.activity.employeeName, employeeNo, time, handler.activity.startTime,
				handler.activity.endTime, handler.activity.days, remark, null, token, null,
				null, null);
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The record sits in a Bundle that is stored under the same key, so a reader must take the
		// bundle extra "revise_approve" and then the serializable "revise_approve" from it, with
		// result code 2457.
		bundle.putSerializable("revise_approve", recordBean);
		intent.putExtra("revise_approve", bundle);
		handler.activity.setResult(2457, intent);
		handler.activity.finish();
	}
}

/*
 * Keeps counterView showing the text length out of 100 as the text changes; only onTextChanged
 * acts.
 */
package com.android.vchetong.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.vchetong.common.UiUtils;

class ApprovalLeaveTextWatcher implements TextWatcher {
	
	final ApprovalLeaveActivity activity;
	
	ApprovalLeaveTextWatcher(ApprovalLeaveActivity activity) {
		this.activity=activity;
	}

	@Override
	public void afterTextChanged(Editable editable) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.counterView.setText(s.length() + "/100");
		// The toast fires only at exactly 100, so a change that jumps past 100 in one step shows
		// none.
		if (s.length() == 100) {
			UiUtils.showToast(activity.context,"不能超过100个字哦");
		}

	}
}

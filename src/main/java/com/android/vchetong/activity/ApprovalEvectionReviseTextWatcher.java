/*
 * Keeps counterView showing the text length out of 100 as the text changes; only onTextChanged
 * acts.
 */
package com.android.vchetong.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.vchetong.common.UiUtils;

class ApprovalEvectionReviseTextWatcher implements TextWatcher {
	
	final ApprovalEvectionReviseActivity activity;
	
	ApprovalEvectionReviseTextWatcher(ApprovalEvectionReviseActivity activity) {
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
		// The test is equality, so the toast appears only when the length lands exactly on 100; a
		// paste from 99 straight to 120 shows none.
		if (s.length() == 100) {
			UiUtils.showToast(activity.context,"不能超过100个字哦");
		}
	}
}

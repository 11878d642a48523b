/*
 * Updates NoticePublishActivity's counter as "length/300" on every text change, and shows a
 * warning toast when the length reaches 300.
 */
package com.android.vchetong.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.vchetong.common.UiUtils;

/**
 * 输入文字字符监听
 */
class NoticePublishTextWatcher implements TextWatcher {
	final NoticePublishActivity activity;

	NoticePublishTextWatcher(NoticePublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
			int count) {
		activity.textLength.setText(s.length() + "/300");
		// The toast fires only when the length equals exactly 300. For example typing from 299 to
		// 300 warns, but a paste that jumps from 290 to 310 shows no warning.
		if (s.length() == 300) {
			UiUtils.showToast(activity.context, "不能超过300个字哦");
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}

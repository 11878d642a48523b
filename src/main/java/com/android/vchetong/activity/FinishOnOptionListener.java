package com.android.vchetong.activity;

import com.bigkoo.a.l;

class FinishOnOptionListener implements l{

	final ApprovalEvectionCallback activity;

	FinishOnOptionListener(ApprovalEvectionCallback activity)
	{
		this.activity=activity;
	}
	/**
	 * Any selected position finishes the activity held by the callback's activity field.
	 */
	@Override
	public void a(Object o, int arg1) {
		activity.activity.finish();
	}

}

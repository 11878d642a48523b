/*
 * Any selected position, whatever its value, finishes the activity held by the given
 * ApprovalEvectionCallback.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.l;

class FinishOnOptionListener implements l{

	final ApprovalEvectionCallback callback;

	FinishOnOptionListener(ApprovalEvectionCallback callback)
	{
		this.callback=callback;
	}
	@Override
	public void a(Object o, int position) {
		callback.activity.finish();
	}

}

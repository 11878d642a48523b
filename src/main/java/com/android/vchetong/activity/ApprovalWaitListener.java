/*
 * On position 0, switches ApprovalEvectionOtherActivity to its waiting state: the status text
 * shows the waiting message, the agreement layout appears and the revise text is hidden. Other
 * positions do nothing.
 */
package com.android.vchetong.activity;

import android.view.View;

import com.bigkoo.a.l;

class ApprovalWaitListener implements l{

	final ApprovalEvectionOtherActivity activity;
	
	ApprovalWaitListener(ApprovalEvectionOtherActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void a(Object o, int position) {
		switch (position) {
		case 0:
			
			activity.statusText.setText("等待您的审批中");
			activity.agreementLayout.setVisibility(View.VISIBLE);
			activity.reviseText.setVisibility(View.GONE);
			break;
		}
	}

}

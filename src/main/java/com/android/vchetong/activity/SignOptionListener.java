/*
 * Position 0 opens the camera through SignActivity, and every other position is ignored.
 */
package com.android.vchetong.activity;

import com.bigkoo.a.l;

class SignOptionListener implements l{

	final SignActivity activity;
	
	SignOptionListener(SignActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void a(Object o, int position) {
		switch (position) {
		case 0:
			activity.openCamera();
			break;

		default:
			break;
		}
	}


}

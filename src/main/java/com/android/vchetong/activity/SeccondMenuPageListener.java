/*
 * Keeps SeccondMenuActivity's two radio buttons and its sliding progress bar in step with the
 * ViewPager. Selecting page 0 or 1 checks the matching radio button, and scrolling moves the bar's
 * left margin in proportion to the scroll.
 */
package com.android.vchetong.activity;

/**
 * ViewPager滑动监听
 *
 */
class SeccondMenuPageListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final SeccondMenuActivity activity;

	SeccondMenuPageListener(SeccondMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// Only pages 0 and 1 have radio buttons, so any other position changes nothing.
		switch (position) {
			case 0 :
				activity.monitorRadio.setChecked(true);
				break;
			case 1 :
				activity.contactRadio.setChecked(true);
				break;

		}
	}

	@Override
	public void onPageScrolled(int index, float percent, int startOffset) {
		// The margin is the page offset times half the screen width. For example index 0, percent
		// 0.5 and screenHalfWidth 540 give 270. The progressParams object is changed in place and
		// set again so the bar is laid out anew.
		activity.progressParams.leftMargin = (int) ((index + percent) * activity.screenHalfWidth);
		activity.progressBar.setLayoutParams(activity.progressParams);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}

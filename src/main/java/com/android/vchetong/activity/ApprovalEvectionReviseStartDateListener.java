/*
 * Handles a start date passed to a: it shows the date and stores its timestamp in startTime. Once
 * endTime is also set, it recomputes whole days between them, or clears the start date and alerts
 * when the end is not after the start.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.UiUtils;
import com.bigkoo.pickerview.h;

import java.util.Date;

class ApprovalEvectionReviseStartDateListener implements h {

	final ApprovalEvectionReviseActivity activity;
	
	ApprovalEvectionReviseStartDateListener(ApprovalEvectionReviseActivity activity) {
		this.activity=activity;
	}

	@Override
	public void a(Date date) {
		activity.startDateView.setText(ApprovalEvectionReviseActivity.formatDisplayDate(date));
		activity.startTime = activity.toTimestamp(date);
		System.out.println("------start_time-----");

		if (activity.startTime != null && activity.endTime != null) {
			activity.startSeconds = Long.parseLong(activity.startTime);
			activity.endSeconds = Long.parseLong(activity.endTime);
			// Values count as seconds: start 1000 and end 173800 give 172800 / 86400 = days "2"; a
			// difference of 90000 floors to "1".
			long timeDispersion = activity.endSeconds - activity.startSeconds;

			if (timeDispersion > 0) {
				// 相差天数，一天按86400计
				activity.days = timeDispersion / 86400L + "";
				activity.daysView.setText(activity.days);
			} else {
				activity.days = null;
				// Only the start is cleared, so the kept end date is checked again on the next
				// start pick; a difference of 0 is rejected as well.
				activity.startTime = null;
				activity.daysView.setText(null);
				UiUtils.showAlertDialog(activity.context, "结束时间必须大于开始时间");
				activity.startDateView.setText(null);
			}
		}
	}
}

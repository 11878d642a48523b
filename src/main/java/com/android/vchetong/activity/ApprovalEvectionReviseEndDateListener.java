/*
 * Handles an end date passed to a: it shows the date and stores its timestamp in endTime. Once
 * startTime is also set, it recomputes whole days between them into days and daysView, or clears
 * the end date and alerts when the end is not after the start.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.UiUtils;
import com.bigkoo.pickerview.h;

import java.util.Date;

class ApprovalEvectionReviseEndDateListener implements h {

	final ApprovalEvectionReviseActivity activity;
	
	ApprovalEvectionReviseEndDateListener(ApprovalEvectionReviseActivity activity) {
		this.activity=activity;
	}

	@Override
	public void a(Date date) {
		activity.endDateView.setText(ApprovalEvectionReviseActivity.formatDisplayDate(date));
		activity.endTime = activity.toTimestamp(date);

		if (activity.startTime != null && activity.endTime != null) {
			activity.startSeconds = Long.parseLong(activity.startTime);
			activity.endSeconds = Long.parseLong(activity.endTime);
			// Both values are parsed as numbers and divided by 86400, so they count as seconds;
			// e.g. start 1000 and end 173800 differ by 172800, giving days "2", and a difference
			// of 90000 gives "1" because the division floors.
			long timeDispersion = activity.endSeconds - activity.startSeconds;

			if (timeDispersion > 0) {
				// 相差天数，一天按86400计
				activity.days = timeDispersion / 86400L + "";
				activity.daysView.setText(activity.days);
			} else {
				// Only the end is cleared, so the kept start is checked again on the next end
				// pick; equal times (difference 0) are rejected too.
				activity.endTime = null;
				activity.days = null;
				activity.daysView.setText(null);
				UiUtils.showAlertDialog(activity.context, "结束时间必须大于开始时间");
				activity.endDateView.setText(null);
			}
		}
	}
}

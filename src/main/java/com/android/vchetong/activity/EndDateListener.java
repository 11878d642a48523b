/*
 * Handles a picked end date for ApprovalEvectionActivity. It shows and stores the date, and when a
 * start time is also set it derives the day count or rejects the date.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.UiUtils;
import com.bigkoo.pickerview.h;

import java.util.Date;

class EndDateListener implements h{

	final ApprovalEvectionActivity activity;
	
	EndDateListener(ApprovalEvectionActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void a(Date date) {
		activity.tvEndTime.setText(activity.formatDate(date));
		activity.endTime=activity.toTimestamp(date);
		if(activity.startTime!=null && activity.endTime!=null){
			long start=Long.parseLong(activity.startTime);
			long duration=Long.parseLong(activity.endTime)-start;
			if(duration>0){
				// Integer division truncates, so a difference of 129600 gives "1".
				activity.days=duration/(24*60*60)+"";
				activity.tvDays.setText(activity.days);
			}else{
				// A difference of zero or less clears only the end side, the day count and both
				// labels, and shows an alert. The start time stays as picked.
				activity.endTime=null;
				activity.days=null;
				activity.tvDays.setText(null);
				UiUtils.showAlertDialog(activity.context, "结束时间必须大于开始时间");
				activity.tvEndTime.setText(null);
			}
		}
	}

}

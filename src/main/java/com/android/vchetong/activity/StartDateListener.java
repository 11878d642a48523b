/*
 * Handles a picked start date for ApprovalEvectionActivity in the same way EndDateListener handles
 * the end date. It shows and stores the date, and when an end time is set it derives the day
 * count.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.UiUtils;
import com.bigkoo.pickerview.h;

import java.util.Date;

class StartDateListener implements h{

	final ApprovalEvectionActivity activity;
	
	StartDateListener(ApprovalEvectionActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void a(Date date) {
		activity.tvStartTime.setText(activity.formatDate(date));
		activity.startTime=activity.toTimestamp(date);
		System.out.println("------start_time-----"+activity.startTime);
		if(activity.startTime!=null && activity.endTime!=null){
			long start=Long.parseLong(activity.startTime);
			long duration=Long.parseLong(activity.endTime)-start;
			if(duration>0){
				// Integer division truncates, so a difference of 200000 gives "2". Both values go
				// through Long.parseLong, which throws on non-numeric text.
				activity.days=duration/(24*60*60)+"";
				activity.tvDays.setText(activity.days);
			}else{
				// A difference of zero or less clears the start side instead of the end side, so
				// the previously picked end date stays.
				activity.days=null;
				activity.startTime=null;
				activity.tvDays.setText(null);
				UiUtils.showAlertDialog(activity.context, "结束时间必须大于开始时间");
				activity.tvStartTime.setText(null);
			}
		}
	}
}

/*
 * Implements h: given a chosen Date, it shows it as the start time on ApprovalLeaveActivity and
 * stores its timestamp. When an end time exists, it either recomputes the day count or rejects the
 * choice with a toast.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.UiUtils;
import com.bigkoo.pickerview.h;

import java.util.Date;

class StartTimeSelectListener implements h {

    final ApprovalLeaveActivity activity;

    StartTimeSelectListener(ApprovalLeaveActivity activity) {
    	super();
        this.activity = activity;
    }

    @Override
    public void a(Date date) {
    	activity.tvStartTime.setText(ApprovalLeaveActivity.formatDate(date));
        activity.startTime=activity.getTimestamp(date);
        if(activity.startTime!=null&&activity.endTime!=null){
    		long sTime = Long.parseLong(activity.startTime);
    		long eTime = Long.parseLong(activity.endTime);
    		long s = eTime-sTime;
    		if(s>0){
    			// Whole days come from integer division: an end minus start of 90000 gives "1",
    			// since 90000/86400 rounds down.
    			activity.days=(s/(3600*24))+"";
    			activity.tvDays.setText(activity.days);
    		}else{
    			activity.days=null;
    			// Only the start side is discarded here; the end time already chosen is kept.
    			activity.startTime=null;
    			activity.tvDays.setText(null);
    			UiUtils.showToast(activity.context, "结束时间必须大于开始时间");
    			activity.tvStartTime.setText(null);
    		}
    	}
    }


}

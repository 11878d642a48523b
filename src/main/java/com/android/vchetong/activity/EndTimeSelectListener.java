/*
 * Implements h: given a chosen Date, it shows it as the end time on ApprovalLeaveActivity and
 * stores its timestamp. When a start time is also set, it either recomputes the day count or
 * rejects the choice with a toast.
 */
package com.android.vchetong.activity;

import com.android.vchetong.common.UiUtils;
import com.bigkoo.pickerview.h;

import java.util.Date;

class EndTimeSelectListener implements h {

    final ApprovalLeaveActivity activity;

    EndTimeSelectListener(ApprovalLeaveActivity activity) {
    	super();
        this.activity = activity;
    }

    @Override
    public void a(Date date) {
    	activity.tvEndTime.setText(ApprovalLeaveActivity.formatDate(date));
    	activity.endTime=activity.getTimestamp(date);
    	if(activity.startTime!=null&&activity.endTime!=null){
    		long sTime = Long.parseLong(activity.startTime);
    		long eTime = Long.parseLong(activity.endTime);
    		long duration = eTime-sTime;
    		if(duration>0){
    			// Whole days come from integer division by 86400: a difference of 172800 gives
    			// "2", and any positive difference under 86400 gives "0".
    			activity.days=(duration/(3600*24))+"";
    			activity.tvDays.setText(activity.days);
    		}else{
    			// Only the end side is discarded here; the start time already chosen is kept.
    			activity.endTime=null;
    			activity.days=null;
    			activity.tvDays.setText(null);
    			UiUtils.showToast(activity.context, "结束时间必须大于开始时间");
    			activity.tvEndTime.setText(null);
    		}
    	}
    }


}

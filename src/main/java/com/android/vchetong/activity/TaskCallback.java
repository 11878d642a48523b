/*
 * Receives the task statistics reply for TaskActivity. On sta "1", the msg object holds day, week
 * and month values for new clients, appointments, insurance, service and rescue, plus untreated
 * appointment and service values, and these are written into the activity's labels. A
 * TaskStatModel is also built from them and from further fields. onError obeys the loading flag
 * that TaskCancelListener clears.
 */
package com.android.vchetong.activity;

import com.android.vchetong.model.TaskStatModel;
import com.android.vchetong.common.ObjectCallback;
import com.android.vchetong.common.UiUtils;

import org.json.JSONObject;

class TaskCallback implements ObjectCallback{

	final TaskActivity activity;
	
	TaskCallback(TaskActivity activity)
	{
		this.activity=activity;
	}
	@Override
	public void onError(int statusCode) {
		// Errors for a load that was cancelled are dropped without a message.
		if(activity.loading)
		{
			activity.loadingDialog.dismiss();
			UiUtils.showNetworkError(activity.context);
		}
		
	}

	@Override
	public void onObjectLoaded(JSONObject obj) {
		System.out.println("----------hihihi");
		// Unlike the sibling callbacks, loading is checked only on success. The dialog is
		// dismissed for every reply, cancelled or not.
		String sta=obj.optString("sta");
		if(sta.equals("1"))
		{
			// When loading is false, as after TaskCancelListener runs on a cancel, this return
			// also skips the dismiss at the end.
			if(!activity.loading)
			{
				return;
			}
			
			// optJSONObject returns null when msg is absent or not an object, and the optString
			// calls below then throw NullPointerException.
			JSONObject object=obj.optJSONObject("msg");
			// optString yields an empty string for a missing key, so a missing field leaves its
			// label empty.
			String user_day=object.optString("user_day");
			String user_week=object.optString("user_week");
			String user_month=object.optString("user_month");
			String reserve_day=object.optString("reserve_day");
			String reserve_week=object.optString("reserve_week");
			String reserve_month=object.optString("reserve_month");
			String reserve_untreated=object.optString("reserve_untreated");
			String insurance_day=object.optString("insurance_day");
			String insurance_week=object.optString("insurance_week");
			String insurance_month=object.optString("insurance_month");
			String maintain_day=object.optString("maintain_day");
			String maintain_week=object.optString("maintain_week");
			String maintain_month=object.optString("maintain_month");
			String maintain_untreated=object.optString("maintain_untreated");
			String rescue_day=object.optString("rescue_day");
			String rescue_week=object.optString("rescue_week");
			String rescue_month=object.optString("rescue_month");
			String promotion_day=object.optString("promotion_day");
			String promotion_count=object.optString("promotion_count");
			String cartraded_day=object.optString("cartraded_day");
			String cartraded_count=object.optString("cartraded_count");
			String car_count=object.optString("car_count");
			String s_count=object.optString("s_count");
			String userTotal=object.optString("userTotal");
			System.out.println("-------hi----");
			// Only the user, reserve, insurance, maintain and rescue values reach the screen. The
			// promotion, cartraded, car_count, s_count and userTotal values are read for the model
			// alone.
			activity.tvDayNewClient.setText(user_day);
			activity.tvWeekNewClient.setText(user_week);
			activity.tvMonthNewClient.setText(user_month);
			activity.tvDayNewAppointment.setText(reserve_day);
			activity.tvWeekNewAppointment.setText(reserve_week);
			activity.tvMonthNewAppointment.setText(reserve_month);
			activity.tvUndoAppointment.setText(reserve_untreated);	
			activity.tvDayNewInsurance.setText(insurance_day);
			activity.tvWeekNewInsurance.setText(insurance_week);
			activity.tvMonthNewInsurance.setText(insurance_month);
			activity.tvDayNewService.setText(maintain_day);
			activity.tvWeekNewService.setText(maintain_week);
			activity.tvMonthNewService.setText(maintain_month);
			activity.tvUndoService.setText(maintain_untreated);	
			activity.tvDayNewRescue.setText(rescue_day);
			activity.tvWeekNewRescue.setText(rescue_week);
			activity.tvMonthNewRescue.setText(rescue_month);

			// The argument order follows the reads above: the 17 displayed values first, then the
			// 7 promotion, cartraded, car_count, s_count and userTotal values, 24 in all.
			TaskStatModel model=new TaskStatModel(user_day, user_week, user_month, reserve_day, reserve_week, reserve_month, reserve_untreated, insurance_day, insurance_week, insurance_month, maintain_day, maintain_week, maintain_month, maintain_untreated, rescue_day, rescue_week, rescue_month, promotion_day, promotion_count, cartraded_day, cartraded_count, car_count, s_count,userTotal);

		}
		// For any sta other than "1", msg is not read, and closing the dialog is the only visible
		// effect.
		activity.loadingDialog.dismiss();
	}

}

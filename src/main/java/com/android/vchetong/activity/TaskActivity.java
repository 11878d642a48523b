/*
 * Summary screen with TextViews for rescue, appointment, service, client and insurance figures,
 * split into undo, day, week and month values. initData loads the user, and initViews looks up
 * every TextView and then posts a summary request. TaskCallback receives the reply together with
 * the activity, and TaskCancelListener is attached to the loading dialog.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.common.HttpUtils;
import com.loopj.android.http.RequestParams;

public class TaskActivity extends BaseActivity {
	
	private UserInfo user;
	
	private TextView tvUndoRescue;
	/**
	 * These views are package-visible, so classes in this package that hold the activity, such as
	 * TaskCallback, can reach them.
	 */
	TextView tvDayNewRescue;
	TextView tvWeekNewRescue;
	TextView tvMonthNewRescue;
	
	TextView tvUndoAppointment;
	TextView tvDayNewAppointment;
	TextView tvWeekNewAppointment;
	TextView tvMonthNewAppointment;
	
	TextView tvUndoService;
	TextView tvDayNewService;
	TextView tvWeekNewService;
	TextView tvMonthNewService;
	
	TextView tvDayNewClient;
	TextView tvWeekNewClient;
	TextView tvMonthNewClient;
	
	TextView tvDayNewInsurance;
	TextView tvWeekNewInsurance;
    TextView tvMonthNewInsurance;
    
    private void loadSummary() {
		loading=true;
		loadingDialog.setOnCancelListener(new TaskCancelListener(this));
		loadingDialog.show();
		RequestParams p = new RequestParams();
		p.put("tel", user.getTel());
		// Unlike the other requests in this package, the session token goes in the form body along
		// with tel rather than in the query string.
		p.put("session_token", user.getSessionToken());
		HttpUtils.postObject("http://www.carservice.example/Mobile/Report/getSumReport", p, new TaskCallback(this));
	}

	@Override
	protected void initViews() {
		setTitle("任务");
		tvUndoRescue = (TextView)findViewById(R.id.tv_undo_rescue);
    	tvDayNewRescue = (TextView)findViewById(R.id.tv_day_new_rescue);
    	tvWeekNewRescue = (TextView)findViewById(R.id.tv_week_new_rescue);
    	tvMonthNewRescue = (TextView)findViewById(R.id.tv_month_new_rescue);
    	
    	tvUndoAppointment = (TextView)findViewById(R.id.tv_undo_appointment);
    	tvDayNewAppointment = (TextView)findViewById(R.id.tv_day_new_appointment);
    	tvWeekNewAppointment = (TextView)findViewById(R.id.tv_week_new_appointment);
    	tvMonthNewAppointment = (TextView)findViewById(R.id.tv_month_new_appointment);
    	
    	tvUndoService = (TextView)findViewById(R.id.tv_undo_service);
    	tvDayNewService = (TextView)findViewById(R.id.tv_day_new_service);
    	tvWeekNewService = (TextView)findViewById(R.id.tv_week_new_service);
    	tvMonthNewService = (TextView)findViewById(R.id.tv_month_new_service);
		
    	tvDayNewClient = (TextView)findViewById(R.id.tv_day_new_client);
    	tvWeekNewClient = (TextView)findViewById(R.id.tv_week_new_client);
    	tvMonthNewClient = (TextView)findViewById(R.id.tv_month_new_client);
    	
    	tvDayNewInsurance = (TextView)findViewById(R.id.tv_day_new_insurance);
    	tvWeekNewInsurance = (TextView)findViewById(R.id.tv_week_new_insurance);
    	tvMonthNewInsurance = (TextView)findViewById(R.id.tv_month_new_insurance);
    	
    	// The request is sent only after every view is looked up, so no field is still null when a
    	// response is handled.
    	loadSummary();
	}

	@Override
	protected void initData() {
		// Only the user is loaded; initViews reads its tel and session token, so this must run
		// first.
		user = App.getInstance().getUserInfo();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_task;
	}

	@Override
	public void onClick(View v) {
		
	}

}

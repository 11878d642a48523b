/*
 * Presents a dashboard of five tappable sections (rescue, reserve, service, clients, insurance),
 * each holding text fields for counts. initData reads the current user, and initView looks up
 * every section layout and count TextView from the inflated root view. It also registers this
 * fragment as the click listener for each section. onClick then switches on the tapped view's id
 * to open the matching activity, so each section id must be handled there to have any effect.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.activity.InsuranceActivity;
import com.android.vchetong.activity.MaintainActivity;
import com.android.vchetong.activity.RescueActivity;
import com.android.vchetong.activity.ReserveActivity;
import com.android.vchetong.model.UserInfo;

/**
 * Monitor center fragment.
 *
 */
public class MonitorCenterFragment extends BaseFragment implements
		View.OnClickListener {
    
    /**
     * Set from App in initData.
     */
    private UserInfo user;
    
    /**
     * Tappable containers whose ids are matched in onClick; each gets this fragment as its
     * listener in initView.
     */
    private LinearLayout rescueLayout;
    private LinearLayout reserveLayout;
    private LinearLayout serviceLayout;
    private LinearLayout clientsLayout;
    private LinearLayout insuranceLayout;
    
    /**
     * Rescue count fields: outstanding, plus new today, this week and this month.
     */
    private TextView undoRescueText;
    private TextView dayNewRescueText;
    private TextView weekNewRescueText;
    private TextView monthNewRescueText;
    
    /**
     * Appointment count fields, grouped the same way as the rescue ones.
     */
    private TextView undoAppointmentText;
    private TextView dayNewAppointmentText;
    private TextView weekNewAppointmentText;
    private TextView monthNewAppointmentText;
    
    /**
     * Service count fields, grouped the same way as the rescue ones.
     */
    private TextView undoServiceText;
    private TextView dayNewServiceText;
    private TextView weekNewServiceText;
    private TextView monthNewServiceText;
    
    /**
     * Client count fields; unlike rescue, appointment and service, there is no outstanding count.
     */
    private TextView dayNewClientText;
    private TextView weekNewClientText;
    private TextView monthNewClientText;
    
    /**
     * Insurance count fields, with the same day, week and month grouping as the client fields.
     */
    private TextView dayNewInsuranceText;
    private TextView weekNewInsuranceText;
    private TextView monthNewInsuranceText;
    
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_monitor_center;
	}

	@Override
	protected void initData() {
		user = App.getInstance().getUserInfo();
	}

	/**
	 * Every lookup assumes fragment_monitor_center contains the matching id; a missing id gives
	 * null and fails at setOnClickListener.
	 */
	@Override
	protected void initView() {
	    rescueLayout = (LinearLayout) rootView.findViewById(R.id.ll_rescue);
	    reserveLayout = (LinearLayout) rootView.findViewById(R.id.ll_reserve);
	    serviceLayout = (LinearLayout) rootView.findViewById(R.id.ll_service);
	    clientsLayout = (LinearLayout) rootView.findViewById(R.id.ll_clients);
	    insuranceLayout = (LinearLayout) rootView.findViewById(R.id.ll_insurance);
	    rescueLayout.setOnClickListener(this);
	    reserveLayout.setOnClickListener(this);
	    serviceLayout.setOnClickListener(this);
	    clientsLayout.setOnClickListener(this);
	    insuranceLayout.setOnClickListener(this);
	    
	    undoRescueText = (TextView) rootView.findViewById(R.id.tv_undo_rescue);
	    dayNewRescueText = (TextView) rootView.findViewById(R.id.tv_day_new_rescue);
	    weekNewRescueText = (TextView) rootView.findViewById(R.id.tv_week_new_rescue);
	    monthNewRescueText = (TextView) rootView.findViewById(R.id.tv_month_new_rescue);
	    
	    undoAppointmentText = (TextView) rootView.findViewById(R.id.tv_undo_appointment);
	    dayNewAppointmentText = (TextView) rootView.findViewById(R.id.tv_day_new_appointment);
	    weekNewAppointmentText = (TextView) rootView.findViewById(R.id.tv_week_new_appointment);
	    monthNewAppointmentText = (TextView) rootView.findViewById(R.id.tv_month_new_appointment);
	    
	    undoServiceText = (TextView) rootView.findViewById(R.id.tv_undo_service);
	    dayNewServiceText = (TextView) rootView.findViewById(R.id.tv_day_new_service);
	    weekNewServiceText = (TextView) rootView.findViewById(R.id.tv_week_new_service);
	    monthNewServiceText = (TextView) rootView.findViewById(R.id.tv_month_new_service);
	    
	    dayNewClientText = (TextView) rootView.findViewById(R.id.tv_day_new_client);
	    weekNewClientText = (TextView) rootView.findViewById(R.id.tv_week_new_client);
	    monthNewClientText = (TextView) rootView.findViewById(R.id.tv_month_new_client);
	    
	    dayNewInsuranceText = (TextView) rootView.findViewById(R.id.tv_day_new_insurance);
	    weekNewInsuranceText = (TextView) rootView.findViewById(R.id.tv_week_new_insurance);
	    monthNewInsuranceText = (TextView) rootView.findViewById(R.id.tv_month_new_insurance);
	}

    /**
     * The ll_reserve section opens ReserveActivity and the ll_service section opens
     * MaintainActivity, so the layout ids do not match activity names one for one. A tap on
     * ll_clients matches its case but starts nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.ll_rescue:
            startActivity(new Intent(getActivity(), RescueActivity.class));
            break;
        case R.id.ll_reserve:
            startActivity(new Intent(getActivity(), ReserveActivity.class));
            break;
        case R.id.ll_service:
            startActivity(new Intent(getActivity(), MaintainActivity.class));
            break;
        case R.id.ll_clients:
            break;
        case R.id.ll_insurance:
            startActivity(new Intent(getActivity(), InsuranceActivity.class));
            break;
        }
    }
}

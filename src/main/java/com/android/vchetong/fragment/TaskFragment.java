/*
 * Shows the home task screen: six module icons and a row of summary counters. initData reads the
 * preferences and the current user from App. initView finds the icons and counters, sets this
 * fragment as each icon's listener and sends the report request. onClick checks the user's
 * per-module permission before starting the matching activity. The report reply goes to a
 * TaskFragmentCallback built with this fragment.
 */
package com.android.vchetong.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.activity.ClientActivity;
import com.android.vchetong.activity.InsuranceActivity;
import com.android.vchetong.activity.MaintainActivity;
import com.android.vchetong.activity.RescueActivity;
import com.android.vchetong.activity.ReserveActivity;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.loopj.android.http.RequestParams;

public class TaskFragment extends BaseFragment implements View.OnClickListener{

	private ImageView rescueIcon;
	private ImageView reserveIcon;
	private ImageView maintainIcon;
	private ImageView clientIcon;
	private ImageView insuranceIcon;
	private ImageView moreIcon;
	
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	
	/**
	 * Unlike the icons, these counter views are package-private, so other classes in this package
	 * can reach them.
	 */
	TextView fansCount,bindCount,clientCount,saleDayCount,saleAllCount,allSaleCarCount;
	/**
	 * Set in initData from App. onClick reads its module permissions, and loadSumReport reads its
	 * phone number and session token.
	 */
	private UserInfo user;
	
	/**
	 * Must run before initView, because loadSumReport is called there and reads user for its
	 * session token.
	 */
	@Override
	protected void initData() {
		preferences=App.getInstance().getPreferences();
		editor=preferences.edit();
		user = App.getInstance().getUserInfo();
	}

	@Override
	protected void initView() {
		rescueIcon=(ImageView) rootView.findViewById(R.id.iv_rescue);
		reserveIcon=(ImageView) rootView.findViewById(R.id.iv_reserve);
		maintainIcon=(ImageView) rootView.findViewById(R.id.iv_maintain);
		clientIcon=(ImageView) rootView.findViewById(R.id.iv_client);
		insuranceIcon=(ImageView) rootView.findViewById(R.id.iv_insurance);
		moreIcon=(ImageView) rootView.findViewById(R.id.iv_more);
		
		// All six icons share this fragment as listener, and onClick tells them apart by view id.
		rescueIcon.setOnClickListener(this);
		reserveIcon.setOnClickListener(this);
		maintainIcon.setOnClickListener(this);
		clientIcon.setOnClickListener(this);
		insuranceIcon.setOnClickListener(this);
		moreIcon.setOnClickListener(this);
		
		fansCount=(TextView) rootView.findViewById(R.id.tv_fans);
		bindCount=(TextView) rootView.findViewById(R.id.tv_bind);
		clientCount=(TextView) rootView.findViewById(R.id.tv_clients);
		saleDayCount=(TextView) rootView.findViewById(R.id.tv_sale_day);
		saleAllCount=(TextView) rootView.findViewById(R.id.tv_sale_all);
		allSaleCarCount=(TextView) rootView.findViewById(R.id.tv_all_sale_car);
		
		// Issued at the end of initView, once every counter view has been found.
		loadSumReport();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_task;
	}

	@Override
	public void onClick(View v) {
		// A permission value equal to "1" opens the module. Any other value shows a toast saying
		// the user has no access to it. The client screen opens without a check, and the more icon
		// matches no case, so tapping it does nothing.
		switch (v.getId()) {
		case R.id.iv_rescue:
			if (user.getRescuePermission().equals("1")) {
				startActivity(new Intent(getActivity(),RescueActivity.class));
			}else{
				UiUtils.showToast(getActivity(), "您没有权限访问该模块哦");
			}

			break;
		case R.id.iv_reserve:
			if (user.getReservePermission().equals("1")) {
				startActivity(new Intent(getActivity(),ReserveActivity.class));
			}else{
				UiUtils.showToast(getActivity(), "您没有权限访问该模块哦");
			}

			break;
		case R.id.iv_maintain:
			if (user.getMaintainPermission().equals("1")) {
				startActivity(new Intent(getActivity(),MaintainActivity.class));
			}else{
				UiUtils.showToast(getActivity(), "您没有权限访问该模块哦");
			}

			break;
		case R.id.iv_client:
			startActivity(new Intent(getActivity(),ClientActivity.class));
			break;
		case R.id.iv_insurance:
			if (user.getInsurancePermission().equals("1")) {
				startActivity(new Intent(getActivity(),InsuranceActivity.class));
			}else{
				UiUtils.showToast(getActivity(), "您没有权限访问该模块哦");
			}

			break;

		default:
			break;
		}
	}
	/**
	 * 请求汇总报表数据
	 */
	private void loadSumReport() {
		// Sends the user's phone number and session token as form parameters to the summary report
		// endpoint. HttpUtils hands the reply to a TaskFragmentCallback holding this fragment.
		RequestParams params = new RequestParams();
		  
		params.put("tel", user.getTel());	
		params.put("session_token", user.getSessionToken());
		HttpUtils.postObject("http://www.autoservice.example/Mobile/Report/getSumReport", params, new TaskFragmentCallback(this));
	}
}

/*
 * Shows a task list and a row of summary counters. initView binds a TaskAdapter built with this
 * fragment to an ExpandedListView, finds the counter views, then requests the summary report. The
 * request posts the user's phone number and session token, and its reply goes to a
 * TaskFragment2Callback holding this fragment.
 */
package com.android.vchetong.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.view.ExpandedListView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment2 extends BaseFragment implements View.OnClickListener{

	private ExpandedListView taskList;
	
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	
	private List tasks;
	
	/**
	 * Package-private, like the counters and user below, so other classes in this package can
	 * reach them.
	 */
	TaskAdapter adapter;
	
	TextView fansCount,bindCount,clientCount,saleDayCount,saleAllCount,allSaleCarCount;
	UserInfo user;
	
	/**
	 * Must run before initView, since loadSumReport reads user there.
	 */
	@Override
	protected void initData() {
		preferences=App.getInstance().getPreferences();
		editor=preferences.edit();
		user = App.getInstance().getUserInfo();
	}

	@Override
	protected void initView() {
		taskList=(ExpandedListView) rootView.findViewById(R.id.lv_task);
		
		tasks=new ArrayList();
		// The adapter is built with this fragment and set on the list before the report request is
		// sent.
		adapter=new TaskAdapter(this);
		taskList.setAdapter(adapter);
		
		fansCount=(TextView) rootView.findViewById(R.id.tv_fans);
		bindCount=(TextView) rootView.findViewById(R.id.tv_bind);
		clientCount=(TextView) rootView.findViewById(R.id.tv_clients);
		saleDayCount=(TextView) rootView.findViewById(R.id.tv_sale_day);
		saleAllCount=(TextView) rootView.findViewById(R.id.tv_sale_all);
		allSaleCarCount=(TextView) rootView.findViewById(R.id.tv_all_sale_car);
		
		// Sent last in initView, after all counter views are found.
		loadSumReport();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_task_2;
	}

	@Override
	public void onClick(View v) {
		
	}

	
	/**
	 * 请求汇总报表数据
	 */
	private void loadSumReport() {
		RequestParams params = new RequestParams();
		  
		params.put("tel", user.getTel());	
		params.put("session_token", user.getSessionToken());
		// Same parameters and endpoint as the task screen's report request, but the reply is
		// handled by TaskFragment2Callback.
		com.android.vchetong.common.HttpUtils.postObject("http://www.autoservice.example/Mobile/Report/getSumReport", params, new TaskFragment2Callback(this));
	}
}

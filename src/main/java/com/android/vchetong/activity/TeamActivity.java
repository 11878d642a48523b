/*
 * Team screen that sets its title, binds the team-name text, two clickable rows and a list, and
 * routes row taps to onClick. No data is loaded, and the list is given no adapter here.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vchetong.R;

public class TeamActivity extends BaseActivity {
	private TextView tvTeamName;
	private LinearLayout llManagement;
	private LinearLayout llTeamName;
	
	private ListView teamList;

	@Override
	protected void initViews() {
		setTitle("团队");
		tvTeamName = (TextView) findViewById(R.id.tv_teamName);
		llManagement = (LinearLayout) findViewById(R.id.ll_management);
		llTeamName = (LinearLayout) findViewById(R.id.ll_teamName);
		
		teamList = (ListView) findViewById(R.id.listView);
		
		llManagement.setOnClickListener(this);
		llTeamName.setOnClickListener(this);
	}

	@Override
	protected void initData() {

	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_team;
	}
	
	@Override
	public void onClick(View v) {
		// Both row cases end at break, so a tap on either row changes nothing.
		switch (v.getId()) {
		case R.id.ll_management:
			break;
		case R.id.ll_teamName:
			break;
		}
	}
}

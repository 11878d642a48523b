/*
 * Screen titled for creating a team, with a team-name input, an add row and a list; initViews
 * binds them and routes taps on the add row to onClick.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.vchetong.R;

public class TeamCreateActivity extends BaseActivity {

	private LinearLayout llAdd;
	private EditText etTeamName;
	
	private ListView teamList;


	@Override
	protected void initViews() {
		setTitle("创建团队");
		llAdd = (LinearLayout) findViewById(R.id.ll_add);
		etTeamName = (EditText) findViewById(R.id.et_teamName);
		
		teamList = (ListView) findViewById(R.id.listView);
		
		llAdd.setOnClickListener(this);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_team_create;
	}

	@Override
	public void onClick(View v) {
		// The ll_add case breaks straight away, so the tap does nothing.
		switch (v.getId()) {
		case R.id.ll_add:
			break;
		}
	}
}

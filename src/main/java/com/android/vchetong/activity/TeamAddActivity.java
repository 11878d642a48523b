/*
 * Form screen with name and phone inputs, name and authority labels, and contact, department and
 * authority rows. initViews binds them and sends row taps to onClick, while initData loads
 * nothing.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.vchetong.R;

public class TeamAddActivity extends BaseActivity {
	private LinearLayout llContact;
	private LinearLayout llDepartment;
	private LinearLayout llAuthority;

	private EditText etName;
	private TextView tvName;

	private EditText etTel;
	private TextView tvAuthority;

	@Override
	protected void initViews() {
		llContact = (LinearLayout) findViewById(R.id.ll_contect);
		llDepartment = (LinearLayout) findViewById(R.id.ll_department);
		llAuthority = (LinearLayout) findViewById(R.id.ll_authority);

		etName = (EditText) findViewById(R.id.et_name);
		tvName = (TextView) findViewById(R.id.tv_name);
		etTel = (EditText) findViewById(R.id.et_tel);
		tvAuthority = (TextView) findViewById(R.id.tv_authority);

		// The activity itself is the listener, so each row's id selects a case in onClick.
		llContact.setOnClickListener(this);
		llDepartment.setOnClickListener(this);
		llAuthority.setOnClickListener(this);
	}

	@Override
	protected void initData() {

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_team_add;
	}

	@Override
	public void onClick(View v) {
		// Every case breaks without acting, so row taps have no effect and the inputs are never
		// read here.
		switch (v.getId()) {
		case R.id.ll_contect:

			break;
		case R.id.ll_department:

			break;
		case R.id.ll_authority:

			break;
		}
	}
}

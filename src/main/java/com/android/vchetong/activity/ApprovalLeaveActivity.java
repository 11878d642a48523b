/*
 * Lets the user fill in and submit a leave application. The start and end times each get their own
 * g with its own listener, SelectedPerson2 returns the approver through onActivityResult, and
 * ApprovalLeaveTextWatcher follows the reason field. onClick checks times, approver and reason in
 * that order before submitLeave posts the form, and ApprovalLeaveResponseHandler handles the
 * reply. startTime, endTime and days are package-visible and never assigned by this class itself.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.ContactInfo;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.RequestParams;

import java.util.Date;

/**
 * 请假申请
 */
public class ApprovalLeaveActivity extends BaseActivity {
	/** 用户信息的bean对象 */
	private UserInfo user;

	/** 开始时间、结束时间选择器 */
	private com.bigkoo.pickerview.g startPicker, endPicker;

	/** 开始时间、结束时间、天数 */
	TextView tvStartTime, tvEndTime, tvDays;
	/** 字数 */
	TextView counterView;
	/** 审批人 */
	private TextView approverText;
	/** 请假事由、备注 */
	private EditText contentEdit, remarkEdit;

	/** 开始时间、结束时间（秒），天数 */
	String startTime, endTime, days;

	/** 选中的审批人 */
	private ContactInfo approver;

	@Override
	protected void initViews() {
		setTitle("请假申请");
		setMenuText(true, "提交");

		startPicker = new com.bigkoo.pickerview.g(this, com.bigkoo.pickerview.i.ALL);
		startPicker.a(new StartTimeSelectListener(this));
		endPicker = new com.bigkoo.pickerview.g(this, com.bigkoo.pickerview.i.ALL);
		endPicker.a(new EndTimeSelectListener(this));

		tvStartTime = (TextView) findViewById(R.id.tv_start_time);
		tvEndTime = (TextView) findViewById(R.id.tv_end_time);
		tvDays = (TextView) findViewById(R.id.tv_days);
		approverText = (TextView) findViewById(R.id.tv_approver);
		counterView = (TextView) findViewById(R.id.tv_count);
		contentEdit = (EditText) findViewById(R.id.et_content);
		remarkEdit = (EditText) findViewById(R.id.et_remark);

		tvStartTime.setOnClickListener(this);
		tvEndTime.setOnClickListener(this);
		approverText.setOnClickListener(this);
		contentEdit.addTextChangedListener(new ApprovalLeaveTextWatcher(this));
	}

	@Override
	protected void initData() {
		// A logged-in user must exist before this screen starts, since submitLeave reads its
		// token, session token and employee number.
		user = App.getInstance().getUserInfo();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_approval_leave;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 0X0111 is handled and requestCode is not checked; the contact sits in a
		// bundle extra keyed "contect" under that same key.
		if (resultCode == 0X0111) {
			approver = (ContactInfo) data.getBundleExtra("contect").getSerializable("contect");
			approverText.setText(approver.getName());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_start_time:
			// Both times use the same arguments, passing the tapped view and the current date.
			startPicker.a(v, 80, 0, 0, new Date());
			break;
		case R.id.tv_end_time:
			endPicker.a(v, 80, 0, 0, new Date());
			break;
		case R.id.tv_approver:
			startActivityForResult(new Intent(this, SelectedPerson2.class), 0x0555);
			break;
		case R.id.tv_menuBase:
			String content = contentEdit.getText().toString().trim();
			// Only the first gap is reported; e.g. with times set but no approver and no reason,
			// only the approver message shows.
			if (startTime == null || endTime == null) {
				UiUtils.showToast(context, "请选择时间");
			} else if (approver == null) {
				UiUtils.showToast(context, "请选择审批人");
			} else if (content.equals("")) {
				UiUtils.showToast(context, "请输入请假事由");
			} else {
				submitLeave(content, remarkEdit.getText().toString().trim());
			}
			break;
		default:
			break;
		}
	}

	private void submitLeave(String content, String remark) {
		loading = true;
		// The cancel listener clears loading when the dialog is cancelled while the request is in
		// flight.
		loadingDialog.setOnCancelListener(new ApprovalLeaveSubmitCancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("token", user.getToken());
		params.put("md", 0);
		// type 1 marks leave; the trip form sends 2 and the reimbursement form 3, all with md 0.
		params.put("type", 1);
		params.put("creater", user.getEmployeeNo());
		params.put("approver", approver.getEmployeeNo());
		params.put("content", content);
		params.put("starttime", startTime);
		params.put("endtime", endTime);
		params.put("lastday", days);
		params.put("remark", remark);
		// The session token travels in the query string while the other token goes in the form
		// body.
		HttpUtils.postObject("http://www.oa-server.example/Mobile/OA/createApproveTask?session_token=" + user.getSessionToken(), params, new ApprovalLeaveResponseHandler(this));
	}

	/**
	 * Formats the full millisecond time, whereas getTimestamp keeps whole seconds.
	 */
	static String formatDate(Date date) {
		return CommonUtils.formatDateTime(date.getTime());
	}

	/** 日期转为秒数 */
	final String getTimestamp(Date date) {
		// Integer division drops the milliseconds, e.g. 1500000000999 ms becomes "1500000000".
		return date.getTime() / 1000 + "";
	}
}

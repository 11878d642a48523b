/*
 * Edits the dates and remark of an existing trip application. The record comes from the "approve"
 * bundle, the start and end each use their own g with its own listener, and submitting only
 * requires both times to be set. submitRevise posts with md 1, the record's order number and its
 * approver to the same endpoint the new-application forms use, and gives
 * ApprovalEvectionReviseResponseHandler the approver, remark and token with the activity.
 */
package com.android.vchetong.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.ApprovalRecord;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.RequestParams;

import java.util.Date;

/**
 * 修改出差申请
 */
public class ApprovalEvectionReviseActivity extends BaseActivity {
	/** 用户信息的bean对象 */
	private UserInfo user;

	/** 审批记录数据Bean */
	private ApprovalRecord approval;

	/** 开始时间、结束时间选择器 */
	private com.bigkoo.pickerview.g startPicker, endPicker;

	/** 开始时间、结束时间、天数、字数 */
	TextView startDateView, endDateView, daysView, counterView;
	/** 备注 */
	private EditText remarkEdit;

	/** 开始时间、结束时间（秒），天数 */
	String startTime, endTime, days;
	long startSeconds, endSeconds;

	/** 审批人名字 */
	String employeeName;

	@Override
	protected void initViews() {
		setTitle("修改出差申请");
		setMenuText(true, "提交");

		startPicker = new com.bigkoo.pickerview.g(this, com.bigkoo.pickerview.i.ALL);
		startPicker.a(new ApprovalEvectionReviseStartDateListener(this));
		endPicker = new com.bigkoo.pickerview.g(this, com.bigkoo.pickerview.i.ALL);
		endPicker.a(new ApprovalEvectionReviseEndDateListener(this));

		startDateView = (TextView) findViewById(R.id.tv_start_time);
		endDateView = (TextView) findViewById(R.id.tv_end_time);
		daysView = (TextView) findViewById(R.id.tv_days);
		counterView = (TextView) findViewById(R.id.tv_count);
		remarkEdit = (EditText) findViewById(R.id.et_remark);

		startDateView.setOnClickListener(this);
		endDateView.setOnClickListener(this);
		remarkEdit.addTextChangedListener(new ApprovalEvectionReviseTextWatcher(this));

		approval = (ApprovalRecord) getIntent().getBundleExtra("approve")
				.getSerializable("approve");
		employeeName = approval.getApproverName();
	}

	@Override
	protected void initData() {
		// A logged-in user must exist before this screen starts, since submitRevise reads its
		// tokens.
		user = App.getInstance().getUserInfo();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_approval_revise;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_start_time:
			startPicker.a(v, 80, 0, 0, new Date());
			break;
		case R.id.tv_end_time:
			endPicker.a(v, 80, 0, 0, new Date());
			break;
		case R.id.tv_menuBase:
			// No approver or reason check here: the approver comes from the record and no reason
			// is sent.
			if (startTime == null || endTime == null) {
				UiUtils.showToast(context, "请选择时间");
			} else {
				submitRevise(remarkEdit.getText().toString().trim());
			}
			break;
		default:
			break;
		}
	}

	/** 修改出差时间和备注，审批人不变 */
	private void submitRevise(String remark) {
		loading = true;
		loadingDialog.setOnCancelListener(new ApprovalEvectionReviseCancelListener(this));
		loadingDialog.show();
		RequestParams params = new RequestParams();
		params.put("token", user.getToken());
		params.put("md", 1);
		params.put("orderno", approval.getOrderNo());
		// The record's existing approver is sent back, so revising cannot change who approves.
		params.put("approver", approval.getApprover());
		params.put("starttime", startTime);
		params.put("endtime", endTime);
		params.put("lastday", days);
		params.put("remark", remark);
		HttpUtils.postObject("http://www.oa-server.example/Mobile/OA/createApproveTask?session_token=" + user.getSessionToken(), params,
				new ApprovalEvectionReviseResponseHandler(this, approval.getApprover(), remark, user.getToken()));
	}

	/**
	 * Formats the full millisecond time, whereas toTimestamp keeps whole seconds.
	 */
	static String formatDisplayDate(Date date) {
		return CommonUtils.formatDateTime(date.getTime());
	}

	/** 日期转为秒数 */
	final String toTimestamp(Date date) {
		// Integer division by 1000 then concatenation, e.g. 1700000000500 ms gives "1700000000".
		return date.getTime() / 1000 + "";
	}
}

/*
 * Shows the user's own leave application and its progress, and provides the showDates helper used
 * by the trip and review screens. initViews reads the record from the "approve" bundle and fills
 * the first progress step from its create time. Unless status is "1", it also fills the second
 * step from the review time and approver, with an agreed or rejected look. The approval field is
 * package-visible so ApprovalEvectionMineActivity can pass it on when revising.
 */
package com.android.vchetong.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.model.ApprovalRecord;

/**
 * 请假申请详情（自己）
 */
public class ApprovalLeaveMineActivity extends BaseActivity {
	/** 审批记录数据Bean */
	ApprovalRecord approval;

	@Override
	protected void initViews() {
		setTitle("我的请假申请");
		TextView statusText = (TextView) findViewById(R.id.tv_status);
		ImageView statusIcon = (ImageView) findViewById(R.id.iv_status);

		approval = (ApprovalRecord) getIntent().getBundleExtra("approve")
				.getSerializable("approve");
		((TextView) findViewById(R.id.tv_name)).setText(approval.getApplicantName());
		((TextView) findViewById(R.id.tv_content)).setText(approval.getContent());
		// The record's times are seconds; appending "000" makes milliseconds, e.g. "1500000000"
		// becomes 1500000000000.
		showDates(this, approval);

		// 时间以秒为单位，补足为毫秒
		String progress1Time = CommonUtils.formatDateTime(Long.parseLong(approval.getCreateTime() + "000"));
		((TextView) findViewById(R.id.tv_time_progress_1)).setText(progress1Time);

		// Any status other than "1" has a second step: "2" shows agreed, and every other value,
		// "3" included, shows rejected.
		if (!approval.getStatus().equals("1")) {
			// The review time is read only once the request has left status "1", and is converted
			// from seconds in the same way.
			String progress2Time = CommonUtils.formatDateTime(Long.parseLong(approval.getReviewTime() + "000"));
			((TextView) findViewById(R.id.tv_time_progress_2)).setText(progress2Time);
			((TextView) findViewById(R.id.tv_approver_name)).setText(approval.getApproverName());
			TextView progress2StatusText = (TextView) findViewById(R.id.tv_progress_2_status);

			if (approval.getStatus().equals("2")) { // 同意
				progress2StatusText.setText("已同意");
				statusText.setText("审批已通过");
				statusIcon.setImageResource(R.drawable.state_complete);
			} else { // 驳回
				progress2StatusText.setText("被驳回");
				statusText.setText("审批被驳回");
				statusIcon.setImageResource(R.drawable.state_failure);
			}
		} else { // 待审批
			statusText.setText("等待" + approval.getApproverName() + "审批");
			// While waiting, the whole second step is hidden.
			findViewById(R.id.ll_progress_2).setVisibility(View.GONE);
		}
	}

	/**
	 * 显示开始、结束时间（秒）、天数和备注，请假、出差的详情页共用
	 */
	static void showDates(Activity activity, ApprovalRecord record) {
		((TextView) activity.findViewById(R.id.tv_start_time)).setText(CommonUtils.formatDateTime(Long.parseLong(record.getStartTime() + "000")));
		((TextView) activity.findViewById(R.id.tv_end_time)).setText(CommonUtils.formatDateTime(Long.parseLong(record.getEndTime() + "000")));
		((TextView) activity.findViewById(R.id.tv_days)).setText(record.getLastDay() + "天");
		((TextView) activity.findViewById(R.id.tv_remark)).setText(record.getRemark());
	}

	@Override
	protected void initData() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_approval_mine;
	}

	/**
	 * Left empty; ApprovalEvectionMineActivity overrides it to add the revise action.
	 */
	@Override
	public void onClick(View v) {
	}
}

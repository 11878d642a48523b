/*
 * Shows one notice, received under "notice" as a Bundle holding a serializable Notice. The menu
 * button passes that same bundle to NoticeReviseActivity. When that screen returns result code
 * 273, title, content and time are replaced from its string extras. Any other result leaves the
 * screen as it was.
 */
package com.android.vchetong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.model.Notice;

/**
 * @ClassName: NoticeDetailsActivity
 * @Description: 公告详情
 */
public class NoticeDetailsActivity extends BaseActivity {
	/** 传入的公告，修改时原样传给修改页 */
	private Bundle bundle;

	private TextView titleView;
	private TextView authorView;
	private TextView timeView;
	private TextView contentView;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_notice_details;
	}

	@Override
	protected void initViews() {
		setTitle("公告详情");
		setMenuText(true, "修改");
		titleView = (TextView) findViewById(R.id.tv_notice_title);
		authorView = (TextView) findViewById(R.id.tv_name);
		timeView = (TextView) findViewById(R.id.tv_time);
		contentView = (TextView) findViewById(R.id.tv_content);

		// The bundle is kept in a field so the revise screen gets the original notice unchanged.
		bundle = getIntent().getBundleExtra("notice");
		// The extra is required: without it bundle is null and this line throws.
		Notice notice = (Notice) bundle.getSerializable("notice");
		titleView.setText(notice.getTitle());
		authorView.setText(notice.getAuthorNo());
		// Appending "000" to the time text multiplies it by 1000 before parsing. For example,
		// "1500000000" becomes 1500000000000. A time that is not all digits, null included, makes
		// parseLong throw.
		timeView.setText(CommonUtils.formatDateTime(Long.parseLong(notice.getTime() + "000")));
		contentView.setText(notice.getContent());
	}

	@Override
	protected void initData() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_menuBase:
			Intent intent = new Intent(context, NoticeReviseActivity.class);
			intent.putExtra("notice", bundle);
			// The request code 0 is never checked on return, so only the result code decides
			// whether the fields change.
			startActivityForResult(intent, 0);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 修改成功
		if (resultCode == 273) {
			titleView.setText(data.getStringExtra("revise_title"));
			contentView.setText(data.getStringExtra("revise_content"));
			// The returned time is shown exactly as sent and is not passed through formatDateTime.
			timeView.setText(data.getStringExtra("revise_time"));
		}
	}
}

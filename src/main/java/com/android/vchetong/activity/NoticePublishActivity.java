/*
 * Lets the user write a new notice. initViews binds the title and content fields and attaches a
 * text watcher to the content field, and initData loads the shared preferences and the current
 * user. A commit tap trims both fields and shows a toast if either is blank; otherwise it hands
 * the untrimmed text to a NoticePublishConfirmListener. sendNotice posts the title, content, user
 * token and employee number with md 0, and a NoticePublishCallback built with this activity
 * handles the reply. user must be loaded by initData before sendNotice runs.
 */
package com.android.vchetong.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.R;
import com.android.vchetong.common.HttpUtils;
import com.android.vchetong.common.UiUtils;
import com.android.vchetong.model.UserInfo;
import com.loopj.android.http.RequestParams;

public class NoticePublishActivity extends BaseActivity {

	/**
	 * Built once per activity and attached to the content field in initViews.
	 */
	private TextWatcher textWatcher = new NoticePublishTextWatcher(this);

	/**
	 * 发送公告通知
	 */
	void sendNotice(String title, String content) {
		System.out.println("--------user.getSession_token()---------");
		RequestParams params = new RequestParams();
		// The revise screen posts to the same endpoint with md 1 and a notice_id; here md is 0 and
		// no id is sent.
		params.put("md", 0);
		params.put("token", user.getToken());
		params.put("title", title);
		params.put("content", content);
		params.put("author_no", user.getEmployeeNo());
		// The session token travels in the query string while the other fields go in the form
		// body.
		HttpUtils.postWithListener(
				"http://www.service.example/Mobile/OA/sendNotice?session_token="
						+ user.getSessionToken(), params, new NoticePublishCallback(this));
	}

	@Override
	protected void initViews() {
		setTitle("发布");
		titleEdit = (EditText) this.findViewById(R.id.et_title);
		contentEdit = (EditText) this.findViewById(R.id.et_content);
		textLength = (TextView) this.findViewById(R.id.tv_textLength);

		commitButton = (TextView) findViewById(R.id.tv_commit);
		commitButton.setOnClickListener(this);

		contentEdit.addTextChangedListener(textWatcher);
	}

	@Override
	protected void initData() {
		preferences = App.getInstance().getPreferences();
		editor = preferences.edit();

		user = App.getInstance().getUserInfo();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_notice_publish;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_commit:
			// The trimmed copies are used only for the emptiness checks, so a field holding only
			// spaces counts as blank and shows its toast.
			String title = titleEdit.getText().toString().trim();
			String content = contentEdit.getText().toString().trim();
			if (TextUtils.isEmpty(title)) {
				UiUtils.showToast(context, "请输入标题");
			} else if (TextUtils.isEmpty(content)) {
				UiUtils.showToast(context, "请输入内容");
			} else {
				// The untrimmed text is what the confirm listener is built with, so any leading or
				// trailing spaces the user typed are kept.
				final String rawTitle = titleEdit.getText().toString();
				final String rawContent = contentEdit.getText().toString();
				com.bigkoo.a.b dialog = new com.bigkoo.a.b("发布公告", rawContent, "取消",
						new String[] { "确定" }, null, context, com.bigkoo.a.h.Alert, new NoticePublishConfirmListener(this,rawTitle,rawContent));
				dialog.a(true).a(new NoticePublishDismissListener(this)).e();
			}
			break;
		}
	}

	private EditText titleEdit;

	private EditText contentEdit;

	private SharedPreferences preferences;

	private SharedPreferences.Editor editor;

	private UserInfo user;

	/**
	 * Package-visible, unlike the other views, so classes in this package can reach it.
	 */
	TextView textLength;

	private TextView commitButton;
}

/*
 * Exercises the notice screens: the list newest first with paging, the empty state, details with
 * revise, and publish. The list is driven as a person drives it, with pullDown to refresh and a
 * footer tap to load more, and each step waits for the loading dialog to close. Rows are checked
 * against the back-end's notice table, whose later entries show first. addNotices posts straight
 * to the back-end over HTTP through the proxy port, so the app sees new notices only on its next
 * request.
 */
package com.android.vchetong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.vchetong.App;
import com.android.vchetong.AppTestCase;
import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.model.Notice;
import com.android.vchetong.model.UserInfo;

import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class NoticeTest extends AppTestCase {

	/** Opens the notice list from the home page and waits for its first page. */
	private static NoticeActivity openList() {
		MainActivity main = login(TEL, PWD);
		click(main, R.id.iv_notice);
		NoticeActivity list = follow(main, NoticeActivity.class);
		await(() -> !list.loadingDialog.isShowing());
		return list;
	}

	private static View row(NoticeActivity list, int position) {
		return list.adapter.getView(position, null, list.pullRefreshView);
	}


	private static String time(String seconds) {
		// Turns the table's Unix seconds into milliseconds and formats them with the same
		// CommonUtils call the screens use. For example, "60" becomes the formatted value of 60000
		// ms.
		return CommonUtils.formatDateTime(Long.parseLong(seconds) * 1000);
	}

	/** Pulls the list down and lets go, as a person does to refresh it. */
	private static void refresh(NoticeActivity list) {
		pullDown(list.pullRefreshView);
		// A pull-down resets pageIndex to 1 before its request goes out.
		assertEquals(1, list.pageIndex);
		await(() -> !list.loadingDialog.isShowing());
	}

	/** Taps the list's footer ("加载更多"), as a person does to load the next page. */
	private static void loadMore(NoticeActivity list) {
		// The footer is the adapter's last position, and its first child is the part that takes
		// the tap.
		ViewGroup footer = (ViewGroup) list.pullRefreshView.getAdapter()
				.getView(list.pullRefreshView.getAdapter().getCount() - 1, null, list.pullRefreshView);
		footer.getChildAt(0).performClick();
		await(() -> !list.loadingDialog.isShowing());
	}

	/** Adds notices to the back-end as another phone would, through its sendNotice request. */
	private void addNotices(int count) throws Exception {
		// Titles are numbered from the current table size. With 4 notices and a count of 6, the
		// titles sent are t4 to t9.
		for (int i = backend.table("notice").size(), end = i + count; i < end; i++) {
			URL url = new URL("http://127.0.0.1:" + System.getProperty("http.proxyPort") + "/Mobile/OA/sendNotice");
			HttpURLConnection http = (HttpURLConnection) url.openConnection();
			http.setDoOutput(true);
			try (OutputStream out = http.getOutputStream()) {
				out.write(("md=0&token=TK20160901&author_no=E002&title=t" + i + "&content=c" + i).getBytes(StandardCharsets.UTF_8));
			}
			// Each post must be answered with 200 before the next one goes, so the table grows in
			// order.
			assertEquals(200, http.getResponseCode());
		}
	}

	@Test
	public void listShowsTheNoticesNewestFirst() {
		NoticeActivity list = openList();
		List<Map<String, String>> notices = backend.table("notice");
		assertEquals(4, list.adapter.getCount());
		int[] pictures = { R.drawable.pic_noticemin3, R.drawable.pic_noticemin1, R.drawable.pic_noticemin2 };
		for (int i = 0; i < 4; i++) {
			// Row i matches table entry 3 - i, so row 0 is the last of the four entries.
			Map<String, String> notice = notices.get(3 - i);
			View row = row(list, i);
			assertEquals(notice.get("title"), text(row, R.id.tv_title));
			assertEquals(notice.get("author_no"), text(row, R.id.tv_name));
			assertEquals(time(notice.get("time")), text(row, R.id.tv_time));
			assertEquals(notice.get("content"), text(row, R.id.tv_cotent));
			// The row pictures cycle through three drawables by position, so row 3 uses the same
			// one as row 0.
			assertEquals(pictures[i % 3], shadowOf(((ImageView) row.findViewById(R.id.iv_show)).getDrawable()).getCreatedFromResId());
		}
		assertFalse(list.emptyView.isShown());
	}

	@Test
	public void loadMoreAppendsTheNextPageAndStopsAfterAShortPage() throws Exception {
		// 4 existing notices plus 6 make exactly one page of 10. The empty second page still moves
		// pageIndex to 2, and after that a footer tap sends nothing.
		addNotices(6); // 10 in all: a full first page, an empty second
		NoticeActivity list = openList();
		assertEquals(10, list.adapter.getCount());
		loadMore(list);
		assertEquals(10, list.adapter.getCount());
		assertEquals(2, list.pageIndex);
		loadMore(list);
		assertEquals(2, list.pageIndex); // no further request

		addNotices(1); // 11: refresh reloads page 1, and the next page holds the oldest one
		refresh(list);
		// The refresh starts again from page 1, whose newest entry is t10. Page 2 now holds the
		// oldest notice, and being short, it ends the list at pageIndex 2.
		assertEquals("t10", ((Notice) list.adapter.getItem(0)).getTitle());
		assertEquals(10, list.adapter.getCount());
		loadMore(list);
		assertEquals(11, list.adapter.getCount());
		assertEquals("国庆节放假通知", ((Notice) list.adapter.getItem(10)).getTitle());
		loadMore(list);
		assertEquals(2, list.pageIndex);
	}

	@Test
	public void emptyListShowsTheEmptyText() {
		login(TEL, PWD);
		UserInfo user = App.getInstance().getUserInfo();
		// Keeps the session but swaps in a user whose token gets no notices, so the list loads
		// empty.
		App.getInstance().setUserInfo(new UserInfo(TEL, PWD, user.getSessionToken(), "TK-NONE", "E001", "王建国", "1", "1", "1", "1"));
		NoticeActivity list = start(NoticeActivity.class);
		await(() -> !list.loadingDialog.isShowing());
		assertEquals(0, list.adapter.getCount());
		assertTrue(list.emptyView.isShown());
		assertEquals("暂无公告", list.emptyView.getText().toString());
	}

	@Test
	public void detailsShowTheNoticeAndReviseUpdatesIt() {
		NoticeActivity list = openList();
		row(list, 1).findViewById(R.id.ll_details).performClick();
		NoticeDetailsActivity details = follow(list, NoticeDetailsActivity.class);
		Map<String, String> notice = backend.table("notice").get(2);
		assertEquals(notice.get("title"), text(details.getWindow().getDecorView(), R.id.tv_notice_title));
		assertEquals(notice.get("author_no"), text(details.getWindow().getDecorView(), R.id.tv_name));
		assertEquals(time(notice.get("time")), text(details.getWindow().getDecorView(), R.id.tv_time));
		assertEquals(notice.get("content"), text(details.getWindow().getDecorView(), R.id.tv_content));

		click(details, R.id.tv_menuBase);
		// The request intent is captured before follow takes the started activity, so that the
		// revise result can be handed back to details by hand later.
		Intent request = shadowOf(details).peekNextStartedActivityForResult().intent;
		NoticeReviseActivity revise = follow(details, NoticeReviseActivity.class);
		assertEquals(notice.get("title"), text(revise.getWindow().getDecorView(), R.id.et_title));
		type(revise, R.id.et_title, "保养季活动延期");
		type(revise, R.id.et_content, "活动延长至月底。");
		click(revise, R.id.tv_commit);
		// The positive button confirms sending the revision. The revise screen finishes once the
		// back-end has answered.
		press(AlertDialog.BUTTON_POSITIVE);
		await(revise::isFinishing);
		notice = backend.table("notice").get(2);
		assertEquals("保养季活动延期", notice.get("title"));
		assertEquals("活动延长至月底。", notice.get("content"));

		Intent result = shadowOf(revise).getResultIntent();
		assertEquals(273, shadowOf(revise).getResultCode());
		// Details must update their fields from the returned intent alone, while the time stays
		// the stored one.
		shadowOf(details).receiveResult(request, shadowOf(revise).getResultCode(), result);
		assertEquals("保养季活动延期", text(details.getWindow().getDecorView(), R.id.tv_notice_title));
		assertEquals("活动延长至月底。", text(details.getWindow().getDecorView(), R.id.tv_content));
		assertEquals(time(notice.get("time")), text(details.getWindow().getDecorView(), R.id.tv_time));

		refresh(list);
		// A revision changes an existing notice rather than adding one, so the count stays at 4.
		assertEquals(4, list.adapter.getCount());
		assertEquals("保养季活动延期", text(row(list, 0), R.id.tv_title));
	}

	@Test
	public void publishRefusesEmptyFieldsThenSendsAndTheListShowsIt() {
		NoticeActivity list = openList();
		click(list, R.id.tv_menuBase);
		NoticePublishActivity publish = follow(list, NoticePublishActivity.class);
		click(publish, R.id.tv_commit);
		assertEquals("请输入标题", toast());
		type(publish, R.id.et_title, "月度例会");
		// Content made only of a space is refused just as empty content is.
		type(publish, R.id.et_content, " ");
		click(publish, R.id.tv_commit);
		assertEquals("请输入内容", toast());
		type(publish, R.id.et_content, "周一上午九点开会。");
		// The counter shows the typed length out of 300, here 9 characters.
		assertEquals("9/300", text(publish.getWindow().getDecorView(), R.id.tv_textLength));
		click(publish, R.id.tv_commit);
		// The confirm dialog shows the content before it is sent.
		assertEquals("周一上午九点开会。", shadowOf(dialog()).getMessage().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		await(publish::isFinishing);
		assertEquals("发布成功", toast());
		// The new notice is entry 4, after the four that were there, and its author is the
		// logged-in user.
		Map<String, String> notice = backend.table("notice").get(4);
		assertEquals("月度例会|周一上午九点开会。|E001", notice.get("title") + "|" + notice.get("content") + "|" + notice.get("author_no"));

		refresh(list);
		assertEquals(5, list.adapter.getCount());
		assertEquals("月度例会", text(row(list, 0), R.id.tv_title));
	}
}

/*
 * Drives the approval screens end to end: the two lists (waiting for me, and mine) with their
 * rows, paging and refresh, the leave, trip and reimbursement forms, the agree and reject flow,
 * and the Mine and revise screens. Screens talk to the Backend over HTTP, so each test awaits list
 * sizes, toasts or alerts, then checks the back end's approval table through record and last.
 * Helpers act for a user: pick sets the date and time popups, approver goes through the address
 * book and hands its result back, and open builds the same "approve" bundle a list row passes on.
 */
package com.android.vchetong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.android.vchetong.AppTestCase;
import com.android.vchetong.R;
import com.android.vchetong.common.CommonUtils;
import com.android.vchetong.model.ApprovalRecord;
import com.android.vchetong.model.ContactInfo;
import com.android.vchetong.pullrefresh.XListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ApprovalTest extends AppTestCase {

	/** From the home icon: waiting and own lists, the tabs, the three apply icons, close. */
	@Test
	public void listsFromTheHomeIcon() {
		MainActivity main = login(TEL, PWD);
		click(main, R.id.iv_approval);
		ApprovalActivity approvals = follow(main, ApprovalActivity.class);
		// Each list loads on its own, so the wait covers both before their order is checked.
		await(() -> rows(approvals, 0).size() == 3 && rows(approvals, 1).size() == 3);
		assertEquals(Arrays.asList("李娜的请假申请 审批中", "李娜的报销申请 被驳回", "李娜的出差申请 已通过"), rows(approvals, 0));
		assertEquals(Arrays.asList("我的请假申请 审批中", "我的出差申请 审批中", "我的报销申请 已通过"), rows(approvals, 1));
		// The radio button switches the pager to page 1, the user's own list.
		click(approvals, R.id.rb_approval_mine);
		assertEquals(1, ((ViewPager) approvals.findViewById(R.id.viewPager)).getCurrentItem());
		// The three apply icons each start their form; follow consumes each start in turn.
		click(approvals, R.id.iv_leave);
		follow(approvals, ApprovalLeaveActivity.class);
		click(approvals, R.id.iv_evection);
		follow(approvals, ApprovalEvectionActivity.class);
		click(approvals, R.id.iv_reimburses);
		follow(approvals, ApprovalReimburseActivity.class);
		click(approvals, R.id.tv_close);
		assertTrue(approvals.isFinishing());
	}

	/** Waiting rows open the Other screen of their type, own rows the Mine screen, the record under "approve". */
	@Test
	public void rowOpensTheScreenOfItsTypeAndList() {
		login(TEL, PWD);
		ApprovalActivity approvals = start(ApprovalActivity.class);
		await(() -> rows(approvals, 0).size() == 3 && rows(approvals, 1).size() == 3);
		Class<?>[][] screens = {
				{ ApprovalLeaveOtherActivity.class, ApprovalEvectionOtherActivity.class, ApprovalReimburseOtherActivity.class },
				{ ApprovalLeaveMineActivity.class, ApprovalEvectionMineActivity.class, ApprovalReimburseMineActivity.class } };
		for (int list = 0; list < 2; list++)
			for (int i = 0; i < 3; i++) {
				// Each row's click starts a screen. Type "1", "2" or "3" picks leave, trip or
				// reimbursement by index type - 1, and the list picks the Other or Mine screen.
				row(approvals, list, i).performClick();
				Intent intent = shadowOf(approvals).getNextStartedActivity();
				ApprovalRecord record = (ApprovalRecord) intent.getBundleExtra("approve").getSerializable("approve");
				assertEquals(screens[list][Integer.parseInt(record.getType()) - 1].getName(), intent.getComponent().getClassName());
				// Rows waiting for me carry this user's employee number as approver; own rows
				// carry E002.
				assertEquals(list == 0 ? "E001" : "E002", record.getApprover());
			}
	}

	/** Eleven rows in each list: ten, the eleventh on "load more", ten again after a pull-down. */
	@Test
	public void pagingAndRefresh() throws Exception {
		// Requests go straight to the back end through the proxy port it set. Integer.getInteger
		// returns null if the property is unset, and the unboxing then fails.
		Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")));
		// The sixteen tasks alternate creator and approver between E001 and E002, so each of this
		// user's lists gains 8. That makes 3 + 8 = 11 rows, one more than a page.
		for (int i = 0; i < 16; i++) {
			String people = i % 2 == 0 ? "E001&approver=E002" : "E002&approver=E001";
			URL url = new URL("http://www.oa-server.example/Mobile/OA/createApproveTask?token=TK20160901&md=0&type=1&content=x"
					+ "&starttime=1900000000&endtime=1900086400&lastday=1&creater=" + people);
			assertEquals(200, ((HttpURLConnection) url.openConnection(proxy)).getResponseCode());
		}
		login(TEL, PWD);
		ApprovalActivity approvals = start(ApprovalActivity.class);
		for (int page = 0; page < 2; page++) {
			int p = page;
			// The first page shows ten of the eleven rows.
			await(() -> rows(approvals, p).size() == 10);
			XListView list = list(approvals, page);
			// The footer is the list's last position; child 0 of its layout is the footer text
			// view that XListView builds.
			TextView footer = (TextView) ((ViewGroup) list.getAdapter().getView(list.getCount() - 1, null, list)).getChildAt(0);
			footer.performClick();
			await(() -> rows(approvals, p).size() == 11);
			// The eleventh row was the last, so load more is switched off and the footer says so.
			assertEquals("没有更多了", footer.getText().toString());
			// startRefresh calls onRefresh directly, reloading the first page of ten.
			list.startRefresh();
			await(() -> rows(approvals, p).size() == 10);
		}
	}

	/** A reply that is no JSON (a hotspot's page) is a network error, and the pull-down ends. */
	@Test
	public void unreadableReplyEndsTheRefresh() throws Exception {
		login(TEL, PWD);
		ApprovalActivity approvals = start(ApprovalActivity.class);
		await(() -> rows(approvals, 0).size() == 3);
		XListView list = list(approvals, 0);
		// From here on, the app's requests reach the hotspot's HTML page instead of the back end.
		HttpServer hotspot = hotspot();
		pullDown(list);
		// Waiting for the reply before stopping the hotspot makes sure the hotspot answered the
		// request.
		awaitReplies();
		hotspot.stop(0);
		assertEquals("网络异常...", toast());
		// Position 0 is the header; its text view's height is 0 once stopRefresh has run.
		assertEquals("the refresh ends", 0,
				((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(0).getLayoutParams().height);
	}

	/** Leave from the list's icon: submitted, "提交成功" closes; my list shows it once on return; pending for 李娜. */
	@Test
	public void applyForLeave() {
		login(TEL, PWD);
		// The controller is kept so this screen can be stopped while the form is open and
		// restarted afterwards, as happens on returning to it.
		ActivityController<ApprovalActivity> controller = Robolectric.buildActivity(ApprovalActivity.class).setup();
		ApprovalActivity approvals = controller.get();
		await(() -> rows(approvals, 1).size() == 3);
		click(approvals, R.id.iv_leave);
		ApprovalLeaveActivity leave = follow(approvals, ApprovalLeaveActivity.class);
		controller.pause().stop();
		// Day 1 9:00 to day 3 9:00 is exactly 48 hours, shown as 2 days.
		pick(leave, R.id.tv_start_time, 1, 9);
		pick(leave, R.id.tv_end_time, 3, 9);
		assertEquals("2", text(leave, R.id.tv_days));
		approver(leave, "李娜");
		type(leave, R.id.et_content, "回老家");
		// The counter shows the number of characters typed against a limit of 100.
		assertEquals("3/100", text(leave, R.id.tv_count));
		submit(leave, "提交成功");
		// Restarting the list screen reloads it; the new pending leave is first of four rows.
		controller.restart().start().resume();
		await(() -> rows(approvals, 1).size() == 4);
		assertEquals("我的请假申请 审批中", rows(approvals, 1).get(0));
		Map<String, String> row = last();
		// The fields are joined so they can be compared in one go: type 1, status 1, the picked
		// approver, 2 days and the text typed.
		assertEquals("1|1|E002|2|回老家", row.get("type") + "|" + row.get("status") + "|" + row.get("approver") + "|"
				+ row.get("lastday") + "|" + row.get("content"));
	}

	/** A trip and a reimbursement, each submitted and pending for the approver picked. */
	@Test
	public void applyForATripAndAReimbursement() {
		login(TEL, PWD);
		ApprovalEvectionActivity trip = start(ApprovalEvectionActivity.class);
		pick(trip, R.id.tv_start_time, 1, 9);
		pick(trip, R.id.tv_end_time, 4, 18);
		// Day 1 9:00 to day 4 18:00 is 3 days and 9 hours, and only whole days are shown.
		assertEquals("3", text(trip, R.id.tv_days));
		approver(trip, "张伟");
		type(trip, R.id.et_content, "去广州看车展");
		submit(trip, "提交成功");
		Map<String, String> row = last();
		// The stored span is the exact difference in seconds: 3 × 86400 + 9 × 3600 = 291600.
		assertEquals("2|1|E003|3|" + (3 * 86400 + 9 * 3600), row.get("type") + "|" + row.get("status") + "|"
				+ row.get("approver") + "|" + row.get("lastday") + "|"
				+ (Long.parseLong(row.get("endtime")) - Long.parseLong(row.get("starttime"))));

		ApprovalReimburseActivity reimburse = start(ApprovalReimburseActivity.class);
		type(reimburse, R.id.et_money, "128.5");
		type(reimburse, R.id.et_content, "打车费");
		approver(reimburse, "李娜");
		submit(reimburse, "提交成功");
		row = last();
		// The amount is stored under the "feel" key, as given.
		assertEquals("3|1|E002|128.5|打车费", row.get("type") + "|" + row.get("status") + "|" + row.get("approver")
				+ "|" + row.get("feel") + "|" + row.get("content"));
	}

	/** Whole days between the picks; an end not after the start is refused, that pick and the days cleared. */
	@Test
	public void daysAndEndBeforeStart() {
		login(TEL, PWD);
		ApprovalLeaveActivity leave = start(ApprovalLeaveActivity.class);
		pick(leave, R.id.tv_start_time, 10, 9);
		// Day 10 9:00 to day 12 8:00 is 47 hours, which is 1 whole day.
		pick(leave, R.id.tv_end_time, 12, 8);
		assertEquals("1", text(leave, R.id.tv_days));
		// An end equal to the start is not after it, so it is refused.
		pick(leave, R.id.tv_end_time, 10, 9);
		assertEquals("结束时间必须大于开始时间", toast());
		assertEquals("", text(leave, R.id.tv_days) + text(leave, R.id.tv_end_time));
		assertNull(leave.endTime);
		// A later end is accepted again: day 10 to day 13 at 9:00 gives 3.
		pick(leave, R.id.tv_end_time, 13, 9);
		assertEquals("3", text(leave, R.id.tv_days));

		ApprovalEvectionActivity trip = start(ApprovalEvectionActivity.class);
		// On the trip form the end is picked first, so the refused pick is a start after it,
		// reported this time through an alert.
		pick(trip, R.id.tv_end_time, 10, 9);
		pick(trip, R.id.tv_start_time, 11, 9);
		assertEquals("结束时间必须大于开始时间", shadowOf(dialog()).getMessage().toString());
		assertEquals("", text(trip, R.id.tv_days) + text(trip, R.id.tv_start_time));
		assertNull(trip.startTime);
	}

	/** The back-end refuses (the approver has left): "申请失败", the screen stays. */
	@Test
	public void refusedApplication() {
		login(TEL, PWD);
		ApprovalLeaveActivity leave = leaveForm();
		// Builds a contact result by hand for employee E099, using "contect" as both the bundle
		// name and the entry key.
		Intent picked = new Intent().putExtra("contect", new Bundle());
		picked.getBundleExtra("contect").putSerializable("contect", new ContactInfo("TK20160901", "E099", "离职员工",
				null, null, null, null, null, null, null, null, null, null, null, null, null));
		click(leave, R.id.tv_approver);
		// Delivers it as the result of the approver picker that the click just started.
		shadowOf(leave).receiveResult(shadowOf(leave).getNextStartedActivity(), 273, picked);
		// The title bar's menu text submits the form.
		click(leave, R.id.tv_menuBase);
		await(() -> "申请失败".equals(toast()));
		assertFalse(leave.isFinishing());
	}

	/** Cancelling the loading dialog: the reply that comes later shows nothing and the screen stays. */
	@Test
	public void cancelledSubmitIgnoresTheLateReply() throws Exception {
		login(TEL, PWD);
		ApprovalLeaveActivity leave = leaveForm();
		approver(leave, "李娜");
		// Row count before submitting, used to spot the row this submit adds.
		int rows = backend.table("approval").size();
		synchronized (backend) { // the stand-in answers once the dialog is cancelled
			leave.findViewById(R.id.tv_menuBase).performClick();
			leave.loadingDialog.cancel();
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The back end still stores the application; awaitReplies then makes sure its reply
		// reached the main looper before the checks run.
		await(() -> backend.table("approval").size() == rows + 1);
		awaitReplies();
		assertFalse(leave.isFinishing());
		// Passes if no alert was ever made or the last one is closed.
		assertTrue(dialog() == null || !dialog().isShowing());
	}

	/** 王建国 agrees to 李娜's pending leave: confirmed, sent, "审批成功" closes; both lists show 已通过. */
	@Test
	public void agreeToALeave() {
		login(TEL, PWD);
		ApprovalActivity approvals = start(ApprovalActivity.class);
		await(() -> rows(approvals, 0).size() == 3);
		// The first waiting row is the pending leave.
		row(approvals, 0, 0).performClick();
		ApprovalLeaveOtherActivity other = follow(approvals, ApprovalLeaveOtherActivity.class);
		assertEquals("家中有事请假两天|等待您的审批中", text(other, R.id.tv_content) + "|" + text(other, R.id.tv_status));
		// The agree and reject controls are shown for a pending record.
		assertEquals(View.VISIBLE, other.findViewById(R.id.ll_agreement).getVisibility());
		click(other, R.id.tv_agree);
		assertEquals("确认同意李娜的请假申请吗", shadowOf(dialog()).getMessage().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		// Confirming sends the decision; the wait ends when the success alert is up.
		await(() -> "审批成功".equals(shadowOf(dialog()).getMessage().toString()) && dialog().isShowing());
		// Pressing negative on the success alert closes the screen, as in submit.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(other.isFinishing());
		// Status 2 is the value agreeing stores.
		assertEquals("2", record("AP0005").get("status"));
		// A refresh reloads the waiting list so it shows the new status.
		list(approvals, 0).startRefresh();
		await(() -> rows(approvals, 0).size() == 3 && rows(approvals, 0).get(0).equals("李娜的请假申请 已通过"));

		// login logs this user out first, then signs in as the leave's applicant.
		login("13912345678", "lina2016");
		ApprovalActivity hers = start(ApprovalActivity.class);
		await(() -> rows(hers, 1).size() == 3);
		assertEquals("我的请假申请 已通过", rows(hers, 1).get(0));
	}

	/** Trip: 取消 sends nothing, 确定 rejects (3). A decided reimbursement: result, no controls. */
	@Test
	public void rejectAndReviseReview() {
		login(TEL, PWD);
		ApprovalEvectionOtherActivity trip = open(ApprovalEvectionOtherActivity.class, "AP0004");
		click(trip, R.id.tv_disagree);
		// Cancelling the confirm sends nothing, so the status stays 1.
		press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("1", record("AP0004").get("status"));
		click(trip, R.id.tv_disagree);
		press(AlertDialog.BUTTON_POSITIVE);
		// Confirming stores status 3 and shows the success alert.
		await(() -> "3".equals(record("AP0004").get("status")) && "审批成功".equals(shadowOf(dialog()).getMessage().toString()));

		ApprovalReimburseOtherActivity reimburse = open(ApprovalReimburseOtherActivity.class, "AP0003");
		// A decided record shows its amount and a rejected-by-you status, and hides both the
		// decision and revise controls.
		assertEquals("820元|该申请已被您驳回", text(reimburse, R.id.tv_fee) + "|" + text(reimburse, R.id.tv_status));
		assertEquals(View.GONE, reimburse.findViewById(R.id.ll_agreement).getVisibility());
		assertEquals(View.GONE, reimburse.findViewById(R.id.tv_revise).getVisibility());
	}

	/** Mine: pending shows "等待<approver>审批"; decided shows approver, review time, result and its picture. */
	@Test
	public void myApplications() {
		login(TEL, PWD);
		ApprovalLeaveMineActivity leave = open(ApprovalLeaveMineActivity.class, "AP0006");
		// The empty part is the remark; a pending record names its approver in the status.
		assertEquals("王建国|体检请假一天|1天||等待李娜审批", text(leave, R.id.tv_name) + "|" + text(leave, R.id.tv_content)
				+ "|" + text(leave, R.id.tv_days) + "|" + text(leave, R.id.tv_remark) + "|" + text(leave, R.id.tv_status));
		// Back-end times are in seconds and are formatted through CommonUtils, as the screen does.
		assertEquals(time("AP0006", "creattime") + time("AP0006", "starttime"),
				text(leave, R.id.tv_time_progress_1) + text(leave, R.id.tv_start_time));
		// The second progress step stays hidden while the record is pending.
		assertEquals(View.GONE, leave.findViewById(R.id.ll_progress_2).getVisibility());

		ApprovalReimburseMineActivity reimburse = open(ApprovalReimburseMineActivity.class, "AP0002");
		assertEquals("356元|审批已通过|李娜|已同意|" + time("AP0002", "updatetime"), text(reimburse, R.id.tv_money) + "|"
				+ text(reimburse, R.id.tv_status) + "|" + text(reimburse, R.id.tv_approver_name) + "|"
				+ text(reimburse, R.id.tv_progress_2_status) + "|" + text(reimburse, R.id.tv_time_progress_2));
		// Compares the resource id that the status picture was made from.
		assertEquals(R.drawable.state_complete, picture(reimburse));

		ApprovalEvectionMineActivity trip = open(ApprovalEvectionMineActivity.class, "AP0001");
		assertEquals("审批已通过|已同意", text(trip, R.id.tv_status) + "|" + text(trip, R.id.tv_progress_2_status));
		ApprovalReimburseMineActivity rejected = open(ApprovalReimburseMineActivity.class, "AP0003");
		assertEquals("审批被驳回|被驳回", text(rejected, R.id.tv_status) + "|" + text(rejected, R.id.tv_progress_2_status));
		// A rejected record shows the failure picture instead.
		assertEquals(R.drawable.state_failure, picture(rejected));
	}

	/** My trip revised: new dates and remark sent; result 2457 shows them on the Mine screen. */
	@Test
	public void reviseMyTrip() {
		login(TEL, PWD);
		ApprovalEvectionMineActivity mine = open(ApprovalEvectionMineActivity.class, "AP0004");
		click(mine, R.id.tv_menuBase);
		// peek leaves the start queued, so follow below can still take it.
		ShadowActivity.IntentForResult request = shadowOf(mine).peekNextStartedActivityForResult();
		assertEquals(0x0666, request.requestCode);
		ApprovalEvectionReviseActivity revise = follow(mine, ApprovalEvectionReviseActivity.class);
		// Day 1 8:00 to day 5 20:00 is 4 days and 12 hours, shown as 4.
		pick(revise, R.id.tv_start_time, 1, 8);
		pick(revise, R.id.tv_end_time, 5, 20);
		type(revise, R.id.et_remark, "改乘高铁");
		assertEquals("4|4/100", text(revise, R.id.tv_days) + "|" + text(revise, R.id.tv_count));
		submit(revise, "提交成功");
		assertEquals(2457, shadowOf(revise).getResultCode());
		// Passes the revise screen's result code and intent back to the Mine screen, which updates
		// its fields from them.
		shadowOf(mine).receiveResult(request.intent, 2457, shadowOf(revise).getResultIntent());
		// The back end already holds the new days and remark.
		assertEquals("4|改乘高铁", record("AP0004").get("lastday") + "|" + record("AP0004").get("remark"));
		assertEquals("4天|改乘高铁|" + time("AP0004", "starttime") + "|" + time("AP0004", "endtime"),
				text(mine, R.id.tv_days) + "|" + text(mine, R.id.tv_remark) + "|" + text(mine, R.id.tv_start_time)
						+ "|" + text(mine, R.id.tv_end_time));
	}

	/**
	 * Fills a leave form from day 10 to day 11 at 9:00 with a reason, but leaves the approver
	 * unset.
	 */
	private static ApprovalLeaveActivity leaveForm() {
		ApprovalLeaveActivity leave = start(ApprovalLeaveActivity.class);
		pick(leave, R.id.tv_start_time, 10, 9);
		pick(leave, R.id.tv_end_time, 11, 9);
		type(leave, R.id.et_content, "事假");
		return leave;
	}

	/** 提交 (the title bar's menu text), then the reply's alert; its 确定 closes the screen. */
	private static void submit(Activity activity, String message) {
		click(activity, R.id.tv_menuBase);
		// Waits for a showing alert with exactly this message; an earlier alert with another
		// message does not count.
		await(() -> dialog() != null && dialog().isShowing() && message.equals(shadowOf(dialog()).getMessage().toString()));
		press(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
	}

	/** Picks a day of June 2030 and an hour with the picker popup and its 确定. */
	private static void pick(Activity activity, int id, int day, int hour) {
		click(activity, id);
		// The popup's children are the date picker, the time picker and the confirm button, in
		// that order.
		ViewGroup content = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((DatePicker) content.getChildAt(0)).updateDate(2030, 5, day);
		((TimePicker) content.getChildAt(1)).setCurrentHour(hour);
		((TimePicker) content.getChildAt(1)).setCurrentMinute(0);
		// Minutes are set to 0, so each pick is a whole hour; the confirm button writes it to the
		// field.
		content.getChildAt(2).performClick();
	}

	/** Picks the approver in the address book (SelectedPerson2, 0x0555) and hands its result back. */
	private static void approver(Activity activity, String name) {
		click(activity, R.id.tv_approver);
		ShadowActivity.IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
		assertEquals(0x0555, request.requestCode);
		SelectedPerson2 picker = follow(activity, SelectedPerson2.class);
		ListView list = (ListView) picker.findViewById(R.id.lv_contect);
		// The address book loads its contacts over HTTP, so the loop waits for the first row.
		await(() -> list.getAdapter().getCount() > 0);
		// Clicks every row whose name matches; if nothing matches, the final check on the approver
		// field fails.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (name.equals(((TextView) row.findViewById(R.id.tv_name)).getText().toString()))
				row.findViewById(R.id.ll_item).performClick();
		}
		// Hands the picker's result code and intent back to the form, as the system would on
		// return.
		shadowOf(activity).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertEquals(name, text(activity, R.id.tv_approver));
	}

	/** Opens a record's screen as the list rows do: the record under "approve". */
	private <T extends Activity> T open(Class<T> screen, String orderno) {
		// Rebuilds the record from the back-end row, in the argument order that ApprovalRecord's
		// constructor takes.
		Map<String, String> r = record(orderno);
		Bundle bundle = new Bundle();
		bundle.putSerializable("approve", new ApprovalRecord(r.get("token"), orderno, r.get("title"), r.get("creater"),
				r.get("createName"), r.get("approver"), r.get("approveName"), r.get("content"), r.get("creattime"),
				r.get("starttime"), r.get("endtime"), r.get("lastday"), r.get("remark"), r.get("feel"),
				r.get("tripPerson"), r.get("type"), r.get("status"), r.get("updatetime")));
		return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("approve", bundle));
	}

	private Map<String, String> record(String orderno) {
		// Searches the rows in order by order number; a missing number fails with that number.
		for (Map<String, String> row : backend.table("approval"))
			if (orderno.equals(row.get("orderno")))
				return row;
		throw new AssertionError(orderno);
	}

	private Map<String, String> last() {
		// Returns the last row of the approval table, where the tests expect a new submission.
		List<Map<String, String>> rows = backend.table("approval");
		return rows.get(rows.size() - 1);
	}

	private String time(String orderno, String key) {
		// The back end stores seconds, while CommonUtils.formatDateTime takes milliseconds.
		return CommonUtils.formatDateTime(Long.parseLong(record(orderno).get(key)) * 1000);
	}

	private static int picture(Activity activity) {
		return shadowOf(((ImageView) activity.findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId();
	}

	private static XListView list(ApprovalActivity approvals, int page) {
		// FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", and that
		// tag finds the page's fragment and its list.
		return (XListView) approvals.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page).getView().findViewById(R.id.xlv_base);
	}

	private static View row(ApprovalActivity approvals, int page, int i) {
		XListView list = list(approvals, page);
		// Adapter positions start with the header, so row i is at header count + i.
		return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list).findViewById(R.id.ll_details);
	}

	/** The rows of a list (0 waiting for me, 1 mine): "title status". */
	private static List<String> rows(ApprovalActivity approvals, int page) {
		XListView list = list(approvals, page);
		List<String> rows = new ArrayList<>();
		// The row count leaves out the header and footer: a count of 12 with one of each gives 10
		// rows.
		for (int i = 0; i < list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount(); i++)
			rows.add(text(row(approvals, page, i), R.id.tv_title) + " " + text(row(approvals, page, i), R.id.tv_status));
		return rows;
	}


}

/*
 * Robolectric tests of the task tab in MainActivity, TaskFragment hosted in a plain
 * FragmentActivity, TaskActivity's summary report, the second menu's pager and the team screens.
 * Expected counters are partly fixed seeded values and partly recomputed by count from the
 * back-end's tables, so the assertions hold on whatever day they run. Each test logs in first,
 * because which modules appear and which clicks are refused depend on that account. Clicks are
 * judged by the next intent the shadow activity recorded.
 */
package com.android.vchetong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.android.vchetong.AppTestCase;
import com.android.vchetong.R;
import com.android.vchetong.fragment.TaskFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class TaskTest extends AppTestCase {



	/** Rows made today, this week, this month (period 0, 1, 2): what the report should count. */
	private String count(String table, String timeKey, int period, String employeeno) {
		// Period starts are midnight of today, of this week's Monday or of the month's first day,
		// in the system zone; a row counts when its time in seconds is at or after that start. On
		// a Wednesday, period 1 starts at Monday 00:00. A null employeeno counts every employee.
		ZoneId zone = ZoneId.systemDefault();
		LocalDate today = LocalDate.now(zone);
		LocalDate from = period == 0 ? today : period == 1 ? today.with(DayOfWeek.MONDAY) : today.withDayOfMonth(1);
		long since = from.atStartOfDay(zone).toEpochSecond();
		int n = 0;
		for (Map<String, String> row : backend.table(table))
			if (Long.parseLong(row.get(timeKey)) >= since && (employeeno == null || employeeno.equals(row.get("employeeno"))))
				n++;
		return String.valueOf(n);
	}

	private static MainActivity taskTab(MainActivity main) {
		click(main, R.id.ll_tab_task);
		// The counters arrive asynchronously; a non-empty clients value marks the reply as
		// handled.
		await(() -> !text(main, R.id.tv_clients).isEmpty());
		return main;
	}

	private static View taskRow(MainActivity main, int i) {
		ListView tasks = (ListView) main.findViewById(R.id.lv_task);
		// getView with no recycled view builds a fresh row without needing the list laid out.
		return tasks.getAdapter().getView(i, null, tasks);
	}

	private static int taskRows(MainActivity main) {
		return ((ListView) main.findViewById(R.id.lv_task)).getCount();
	}

	private static void opens(Activity from, View control, Class<?> screen) {
		control.performClick();
		// getNextStartedActivity removes the intent it returns, so each call sees only what this
		// click started.
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	private static FragmentActivity hostTaskFragment() {
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		// The fragment goes into android.R.id.content, and idling runs the commit and its view
		// creation before any lookup.
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TaskFragment()).commit();
		shadowOf(Looper.getMainLooper()).idle();
		return host;
	}

	@Test
	public void taskTabShowsTheCountersAndARowForEachModule() {
		MainActivity main = taskTab(login(TEL, PWD));
		assertEquals("12", text(main, R.id.tv_clients));
		assertEquals("1530", text(main, R.id.tv_fans));
		assertEquals("3", text(main, R.id.tv_sale_day));
		assertEquals("268", text(main, R.id.tv_sale_all));
		assertEquals("86", text(main, R.id.tv_all_sale_car));
		assertEquals(4, taskRows(main));

		View rescue = taskRow(main, 0);
		// Pending rescue count is a fixed 0 in the seeded data; the dated counters are checked in
		// the loop below.
		assertEquals("救援 待办救援 0", text(rescue, R.id.tv_item1) + " " + text(rescue, R.id.tv_title1_1) + " "
				+ text(rescue, R.id.tv_1_1));

		View reserve = taskRow(main, 1);
		assertEquals("预约", text(reserve, R.id.tv_item2));
		assertEquals("2", text(reserve, R.id.tv_2_1)); // two reservations booked, not yet handled
		assertEquals(count("reserve", "book_time", 0, null), text(reserve, R.id.tv_2_2));
		View maintain = taskRow(main, 2);
		assertEquals("养修", text(maintain, R.id.tv_item1));
		// Fixed seeded count of maintenance jobs not yet handled.
		assertEquals("11", text(maintain, R.id.tv_1_1));
		assertEquals(count("maintain", "book_time", 2, null), text(maintain, R.id.tv_1_4));
		View insurance = taskRow(main, 3);
		assertEquals("保险", text(insurance, R.id.tv_item2));
		int[] titles = { R.id.tv_title2_1, R.id.tv_title2_2, R.id.tv_title2_3 }, values = { R.id.tv_2_1, R.id.tv_2_2, R.id.tv_2_3 };
		int[] rescueValues = { R.id.tv_1_2, R.id.tv_1_3, R.id.tv_1_4 };
		for (int period = 0; period < 3; period++) {
			assertEquals(count("rescue", "book_time", period, null), text(rescue, rescueValues[period]));
			// Two characters per period from 今日近周近月, so period 1 expects 近周新增.
			assertEquals("今日近周近月".substring(period * 2, period * 2 + 2) + "新增", text(insurance, titles[period]));
			assertEquals(count("insurance", "book_time", period, null), text(insurance, values[period]));
		}

		opens(main, rescue.findViewById(R.id.ll_right), RescueActivity.class);
		opens(main, reserve.findViewById(R.id.ll_left), ReserveActivity.class);
		opens(main, maintain.findViewById(R.id.ll_right), MaintainActivity.class);
		opens(main, insurance.findViewById(R.id.ll_left), InsuranceActivity.class);
	}

	@Test
	public void taskFragmentShowsTheCountersAndOpensEveryModule() {
		login(TEL, PWD);
		FragmentActivity host = hostTaskFragment();
		await(() -> !text(host, R.id.tv_clients).isEmpty());
		assertEquals("12", text(host, R.id.tv_clients));
		assertEquals("268", text(host, R.id.tv_sale_all));
		opens(host, host.findViewById(R.id.iv_rescue), RescueActivity.class);
		opens(host, host.findViewById(R.id.iv_reserve), ReserveActivity.class);
		opens(host, host.findViewById(R.id.iv_maintain), MaintainActivity.class);
		opens(host, host.findViewById(R.id.iv_insurance), InsuranceActivity.class);
		opens(host, host.findViewById(R.id.iv_client), ClientActivity.class);
	}

	@Test
	public void modulesNotGrantedAreRefused() {
		MainActivity main = taskTab(login("13912345678", "lina2016")); // reservations only
		assertEquals("2", text(main, R.id.tv_clients));
		assertEquals(1, taskRows(main));
		assertEquals("预约", text(taskRow(main, 0), R.id.tv_item1));
		opens(main, taskRow(main, 0).findViewById(R.id.ll_right), ReserveActivity.class);

		FragmentActivity host = hostTaskFragment();
		for (int icon : new int[] { R.id.iv_rescue, R.id.iv_maintain, R.id.iv_insurance }) {
			host.findViewById(icon).performClick();
			assertEquals("您没有权限访问该模块哦", toast());
			assertNull(shadowOf(host).getNextStartedActivity());
		}
		opens(host, host.findViewById(R.id.iv_reserve), ReserveActivity.class);

		assertEquals(0, taskRows(taskTab(login("13612345678", "sun2016a")))); // no module
	}

	@Test
	public void taskActivityShowsTheSummaryReportUnlessCancelled() {
		login(TEL, PWD);
		TaskActivity cancelled;
		// The dialog is cancelled before any reply can arrive; awaitReplies later lets that late
		// reply through, and the empty labels show it was ignored.
		synchronized (backend) { // holds the back-end's answer back: a slow network
			cancelled = start(TaskActivity.class);
			cancelled.loadingDialog.cancel();
			shadowOf(Looper.getMainLooper()).idle();
		}
		TaskActivity task = start(TaskActivity.class);
		await(() -> !text(task, R.id.tv_undo_service).isEmpty());
		assertEquals("任务", text(task, R.id.tv_title));
		assertEquals("2", text(task, R.id.tv_undo_appointment));
		assertEquals("11", text(task, R.id.tv_undo_service));
		int[][] labels = { { R.id.tv_day_new_rescue, R.id.tv_week_new_rescue, R.id.tv_month_new_rescue },
				{ R.id.tv_day_new_appointment, R.id.tv_week_new_appointment, R.id.tv_month_new_appointment },
				{ R.id.tv_day_new_service, R.id.tv_week_new_service, R.id.tv_month_new_service },
				{ R.id.tv_day_new_insurance, R.id.tv_week_new_insurance, R.id.tv_month_new_insurance },
				{ R.id.tv_day_new_client, R.id.tv_week_new_client, R.id.tv_month_new_client } };
		String[] tables = { "rescue", "reserve", "maintain", "insurance", "customer" };
		for (int kind = 0; kind < tables.length; kind++)
			for (int period = 0; period < 3; period++)
				assertEquals(tables[kind] + period, count(tables[kind], kind == 4 ? "creattime" : "book_time", period,
						kind == 4 ? "E001" : null), text(task, labels[kind][period]));

		awaitReplies();
		assertEquals("", text(cancelled, R.id.tv_undo_service));
		assertEquals("", text(cancelled, R.id.tv_day_new_client));
	}

	/** Draws the screen for a second of frames, as the phone does while a page scrolls. */
	private static void frames(Activity screen) {
		View decor = screen.getWindow().getDecorView();
		// A canvas as large as the decor view, so a full draw runs on each frame.
		Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 60; i++) {
			// 60 steps of 16 ms, about a second, advance the clock so the pager's scroll and
			// page-change callbacks run between draws.
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			decor.draw(canvas);
		}
	}

	@Test
	public void secondMenuPagesFollowTheRadioButtonsAndRowsOpenTheModules() {
		login(TEL, PWD);
		SeccondMenuActivity menu = start(SeccondMenuActivity.class);
		ViewPager pager = (ViewPager) menu.findViewById(R.id.viewPager);
		RadioButton monitor = (RadioButton) menu.findViewById(R.id.rb_monitor);
		RadioButton contacts = (RadioButton) menu.findViewById(R.id.rb_contect);
		View bar = menu.findViewById(R.id.v_progressbar);
		// The progress bar is half the screen wide, one half per page; selecting page 1 moves its
		// left margin to half, page 0 back to 0.
		int half = menu.getResources().getDisplayMetrics().widthPixels / 2;
		assertEquals(0, pager.getCurrentItem());
		assertTrue(monitor.isChecked());
		assertEquals(half, bar.getLayoutParams().width);

		opens(menu, menu.findViewById(R.id.ll_rescue), RescueActivity.class);
		opens(menu, menu.findViewById(R.id.ll_reserve), ReserveActivity.class);
		opens(menu, menu.findViewById(R.id.ll_service), MaintainActivity.class);
		opens(menu, menu.findViewById(R.id.ll_insurance), InsuranceActivity.class);

		click(menu, R.id.rb_contect);
		frames(menu);
		assertEquals(1, pager.getCurrentItem());
		assertTrue(contacts.isChecked());
		assertEquals(half, ((LinearLayout.LayoutParams) bar.getLayoutParams()).leftMargin);
		ListView people = (ListView) menu.findViewById(R.id.lv_contect);
		// Eight contacts are seeded; the page's list fills asynchronously.
		await(() -> people.getCount() == 8);

		pager.beginFakeDrag(); // swiped back to the first page
		// A drag of three quarters of the width to the right, which the assertions below require
		// to settle on page 0.
		pager.fakeDragBy(half * 3 / 2);
		pager.endFakeDrag();
		frames(menu);
		assertEquals(0, pager.getCurrentItem());
		assertTrue(monitor.isChecked());
		assertEquals(0, ((LinearLayout.LayoutParams) bar.getLayoutParams()).leftMargin);

		click(menu, R.id.iv_back);
		assertTrue(menu.isFinishing());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void teamScreensOpenWithTheirViewsAndControlsThatDoNothing() {
		// Each entry holds the screen class, its expected title, a view that must be shown, then
		// controls whose clicks must neither start an activity nor finish the screen;
		// TeamAddActivity's title is empty.
		Object[][] screens = { { TeamActivity.class, "团队", R.id.listView, R.id.ll_teamName, R.id.ll_management },
				{ TeamCreateActivity.class, "创建团队", R.id.et_teamName, R.id.ll_add },
				{ TeamAddActivity.class, "", R.id.et_tel, R.id.ll_contect, R.id.ll_department, R.id.ll_authority } };
		for (Object[] s : screens) {
			Activity screen = start((Class<? extends Activity>) s[0]);
			assertEquals(s[1], text(screen, R.id.tv_title));
			assertTrue(screen.findViewById((Integer) s[2]).isShown());
			for (int i = 3; i < s.length; i++) {
				click(screen, (Integer) s[i]);
				assertNull(shadowOf(screen).getNextStartedActivity());
				assertFalse(screen.isFinishing());
			}
		}
	}
}

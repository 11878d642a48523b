/*
 * Covers the four order screens (maintenance, rescue, reservation and insurance). Each has three
 * status tabs with a pull list on each, and a details screen that assigns a colleague and sends
 * the order to the back-end. The helpers find the visible tab's XListView inside ll_content and
 * read rows through the adapter wrapped by its HeaderViewListAdapter, so counts and indexes leave
 * out the header and footer. The colleague is chosen on SelectedPerson, started for a result that
 * is handed back by hand with receiveResult. Changes are checked on the back-end row found by
 * "<kind>_number", and again in the list after a pullDown.
 */
package com.android.vchetong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.android.vchetong.AppTestCase;
import com.android.vchetong.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class OrdersTest extends AppTestCase {

	/** The lists, with maintenance standing for all four: from the task tab, tabs, paging, refresh, back. */
	@Test
	public void maintainListFromTaskTabPagesRefreshesAndSwitchesTabs() {
		MainActivity main = login(TEL, PWD);
		click(main, R.id.ll_tab_task);
		ListView tasks = main.findViewById(R.id.lv_task);
		// The task tab loads its 4 entries after the reply arrives. Entry 2 opens maintenance
		// through whichever half of the row is visible.
		await(() -> tasks.getAdapter().getCount() == 4);
		View task = tasks.getAdapter().getView(2, null, tasks);
		View side = task.findViewById(R.id.ll_right);
		(side.getVisibility() == View.VISIBLE ? side : task.findViewById(R.id.ll_left)).performClick();
		MaintainActivity maintain = follow(main, MaintainActivity.class);
		assertEquals("养修", text(maintain, R.id.tv_title));
		assertTab(maintain, 0);
		await(() -> rows(maintain) == 10);
		View row = row(maintain, 0);
		// Row 0 has no one in charge yet, hence the empty text after the last space.
		assertEquals("胡女士 13300004444 " + time(order("maintain", "MT0014").get("reserve_time")) + " ",
				text(row, R.id.tv_client) + " " + text(row, R.id.tv_tel) + " " + text(row, R.id.tv_appointment_time)
						+ " " + text(row, R.id.tv_incharge_name));

		// Page 2 adds a single row, making 11, and being short it turns the footer to the end
		// text.
		footer(maintain).performClick();
		await(() -> rows(maintain) == 11);
		assertEquals("吴先生", text(row(maintain, 10), R.id.tv_client));
		assertEquals("没有更多了", footer(maintain).getText().toString());

		pullDown(list(maintain));
		// A pull-down empties the list at once, before the reply refills it.
		assertEquals(0, rows(maintain));
		await(() -> rows(maintain) == 10);
		// A header height of 0 means the refresh has finished, and the footer is back to "加载更多"
		// for the new page 1.
		assertEquals("the refresh ends", 0, header(maintain).getLayoutParams().height);
		assertEquals("加载更多", footer(maintain).getText().toString());

		// rl_processing selects tab 1, which loads its own list of 2 orders.
		click(maintain, R.id.rl_processing);
		assertTab(maintain, 1);
		await(() -> rows(maintain) == 2);
		assertEquals("张伟", text(row(maintain, 0), R.id.tv_incharge_name));
		assertEquals("赵强", text(row(maintain, 1), R.id.tv_incharge_name));

		click(maintain, R.id.ll_back);
		assertTrue(maintain.isFinishing());
	}

	@Test
	public void rescueAssignedOnDetailsShowsInTheList() {
		login(TEL, PWD);
		RescueActivity rescue = start(RescueActivity.class);
		assertEquals("救援", text(rescue, R.id.tv_title));
		await(() -> rows(rescue) == 2);
		View row = row(rescue, 0);
		assertEquals("15844445555 北京市朝阳区三里屯路 " + time(order("rescue", "RS0004").get("book_time")) + " ",
				text(row, R.id.tv_tel) + " " + text(row, R.id.tv_address) + " "
						+ text(row, R.id.tv_appointment_time) + " " + text(row, R.id.tv_incharge_name));
		row.performClick();
		DetailsRescueActivity details = follow(rescue, DetailsRescueActivity.class);
		assertEquals("RS0004 15844445555 北京市朝阳区三里屯路", text(details, R.id.tv_id) + " "
				+ text(details, R.id.tv_tel) + " " + text(details, R.id.tv_address));

		// Sending with nobody in charge is refused with a toast. After a colleague is picked, the
		// send succeeds and the order stores that colleague's employee number.
		click(details, R.id.tv_menuBase);
		assertEquals("请选择责任人", toast());
		pick(details, "刘洋");
		click(details, R.id.tv_menuBase);
		await(() -> dialog() != null);
		assertEquals("提交成功", shadowOf(dialog()).getMessage().toString());
		assertEquals("E005", order("rescue", "RS0004").get("rescue_employeeno"));

		pullDown(list(rescue));
		await(() -> rows(rescue) == 2);
		View assigned = row(rescue, 0);
		assertEquals("刘洋", text(assigned, R.id.tv_incharge_name));
		// Row 1 is drawn into the view row 0 had. An order with nobody in charge must clear the
		// name, not keep the one left in the view.
		assertEquals("nobody in charge of RS0003", "", text(recycled(rescue, 1, assigned), R.id.tv_incharge_name));
	}

	@Test
	public void placeCentresTheMapOnTheRescueAndReleasesTheMarker() {
		login(TEL, PWD);
		RescueActivity rescue = start(RescueActivity.class);
		await(() -> rows(rescue) == 2);
		row(rescue, 1).performClick();
		DetailsRescueActivity details = follow(rescue, DetailsRescueActivity.class);
		click(details, R.id.tv_address);
		Intent intent = shadowOf(details).getNextStartedActivity();
		assertEquals(PlaceActivity.class.getName(), intent.getComponent().getClassName());
		// Builds the place screen from the captured intent and takes it through setup, so that its
		// map is drawn from that intent.
		ActivityController<PlaceActivity> place = Robolectric.buildActivity(PlaceActivity.class, intent).setup();

		BaiduMap map = ((com.baidu.mapapi.map.MapView) place.get().findViewById(R.id.bmapView)).getMap();
		// The map is centred on the rescue's stored coordinates at zoom 16, with one marker at the
		// same point whose bitmap is still live.
		assertEquals(39.8655, map.getMapStatus().target.latitude, 1e-9);
		assertEquals(116.3017, map.getMapStatus().target.longitude, 1e-9);
		assertEquals(16f, map.getMapStatus().zoom, 0);
		assertEquals(1, map.getOverlays().size());
		MarkerOptions marker = (MarkerOptions) map.getOverlays().get(0);
		assertEquals(39.8655, marker.getPosition().latitude, 1e-9);
		assertEquals(116.3017, marker.getPosition().longitude, 1e-9);
		assertFalse(marker.getIcon().getBitmap().isRecycled());

		// Taking the screen through pause, stop and destroy must recycle the marker's bitmap.
		place.pause().stop().destroy();
		assertTrue(marker.getIcon().getBitmap().isRecycled());
	}

	@Test
	public void reservationKeepsPersonAndRemarks() {
		login(TEL, PWD);
		ReserveActivity reserve = start(ReserveActivity.class);
		assertEquals("预约", text(reserve, R.id.tv_title));
		await(() -> rows(reserve) == 2);
		row(reserve, 0).performClick();
		DetailsReserveActivity details = follow(reserve, DetailsReserveActivity.class);
		assertEquals("RV0004 13688889999 " + time(order("reserve", "RV0004").get("reserve_time")),
				text(details, R.id.tv_id) + " " + text(details, R.id.tv_tel) + " " + text(details, R.id.tv_time));

		click(details, R.id.tv_menuBase);
		assertEquals("请选择责任人", toast());
		pick(details, "李娜");
		type(details, R.id.et_remarks, "周六上午试驾");
		click(details, R.id.tv_menuBase);
		await(() -> dialog() != null);
		assertEquals("提交成功", shadowOf(dialog()).getMessage().toString());
		Map<String, String> order = order("reserve", "RV0004");
		// The chosen colleague's number and name are stored with the remarks, and re_status reads
		// 0.
		assertEquals("E002 李娜 周六上午试驾 0", order.get("reserve_employeeno") + " " + order.get("employeename")
				+ " " + order.get("remarks") + " " + order.get("re_status"));

		pullDown(list(reserve));
		await(() -> rows(reserve) == 2);
		View assigned = row(reserve, 0);
		assertEquals("李娜", text(assigned, R.id.tv_incharge_name));
		assertEquals("nobody in charge of RV0003", "", text(recycled(reserve, 1, assigned), R.id.tv_incharge_name));
	}

	/** A done order set back to in progress leaves the done tab empty and shows on the in-progress tab. */
	@Test
	public void maintainStatusChangeMovesTheOrderAndEmptiesTheDoneTab() {
		login(TEL, PWD);
		MaintainActivity maintain = start(MaintainActivity.class);
		// rl_complete selects tab 2, which holds a single finished order.
		click(maintain, R.id.rl_complete);
		assertTab(maintain, 2);
		await(() -> rows(maintain) == 1);
		row(maintain, 0).performClick();
		DetailsMaintainActivity details = follow(maintain, DetailsMaintainActivity.class);
		assertEquals("MT0001 马先生 13511112222 京A12345 大众帕萨特 45000 保养 已更换机油",
				String.join(" ", text(details, R.id.tv_id), text(details, R.id.tv_name), text(details, R.id.tv_tel),
						text(details, R.id.tv_plate), text(details, R.id.tv_modle), text(details, R.id.tv_mileage),
						text(details, R.id.tv_type), text(details, R.id.et_remarks)));
		assertTrue(((RadioButton) details.findViewById(R.id.rb_complete)).isChecked());

		// Changes the status, then picks a colleague and the entry time. Sending without the exit
		// time is refused.
		details.findViewById(R.id.rb_engineering).performClick();
		pick(details, "赵强");
		long in = pickTime(details, R.id.ll_enter_plant, R.id.tv_enter_plant_time, 2026, 12, 10, 9, 30);
		click(details, R.id.tv_menuBase);
		assertEquals("both times are needed", "请完善信息", toast());
		long out = pickTime(details, R.id.ll_ex_work, R.id.tv_ex_work_time, 2026, 12, 11, 17, 0);
		type(details, R.id.et_remarks, "换刹车片");
		click(details, R.id.tv_menuBase);
		// Waits until the stored status becomes "1". The received and returned times must then
		// equal the Unix seconds pickTime returned.
		await(() -> "1".equals(order("maintain", "MT0001").get("status")));
		Map<String, String> order = order("maintain", "MT0001");
		assertEquals("E004 赵强 换刹车片 " + in + " " + out, order.get("maintain_employeeno") + " "
				+ order.get("maintain_employeename") + " " + order.get("remark") + " " + order.get("received_time")
				+ " " + order.get("returned_time"));
		// Letting every pending reply land first means that the absence of a dialog reflects a
		// silent success, not a reply still on its way.
		awaitReplies();
		assertNull("success is silent", dialog());
		click(details, R.id.ll_back);

		// After the refresh the done tab is empty and shows tv_null. The moved order appears last
		// of 3 on the in-progress tab, with its new colleague.
		pullDown(list(maintain));
		await(() -> visible(maintain, R.id.tv_null));
		assertEquals(0, rows(maintain));
		click(maintain, R.id.rl_processing);
		await(() -> rows(maintain) == 3);
		assertEquals("马先生 赵强", text(row(maintain, 2), R.id.tv_client) + " "
				+ text(row(maintain, 2), R.id.tv_incharge_name));
		assertFalse(visible(maintain, R.id.tv_null));
	}

	@Test
	public void insuranceShowsKindsPicksAmountAndAssigns() {
		login(TEL, PWD);
		InsuranceActivity insurance = start(InsuranceActivity.class);
		assertEquals("保险", text(insurance, R.id.tv_title));
		await(() -> rows(insurance) == 2);
		View row = row(insurance, 0);
		assertEquals("吴先生 京D45678 15844445555 ", text(row, R.id.tv_client) + " " + text(row, R.id.tv_plate)
				+ " " + text(row, R.id.tv_tel) + " " + text(row, R.id.tv_incharge_name));
		row(insurance, 1).performClick();
		DetailsInsuranceActivity details = follow(insurance, DetailsInsuranceActivity.class);
		assertEquals("IS0003 周先生 京C34567 预约 100万", String.join(" ", text(details, R.id.tv_id),
				text(details, R.id.tv_name), text(details, R.id.tv_plate), text(details, R.id.tv_status),
				text(details, R.id.tv_dszxian_price)));
		// All seven insurance kinds start checked for this order.
		for (int id : new int[] { R.id.cb_jqxian, R.id.cb_dszxian, R.id.cb_chyxian, R.id.cb_chsxian, R.id.cb_dqxian,
				R.id.cb_blxian, R.id.cb_bjxian })
			assertTrue(((CheckBox) details.findViewById(id)).isChecked());

		// Unchecking and checking the amount's kind again clears its amount. Item 2 of the list
		// dialog then sets "20万", which is stored as 20.
		click(details, R.id.cb_dszxian);
		click(details, R.id.cb_dszxian);
		assertEquals("", text(details, R.id.tv_dszxian_price));
		click(details, R.id.ll_selected);
		shadowOf(dialog()).clickOnItem(2);
		assertEquals("20万", text(details, R.id.tv_dszxian_price));
		// The unchecked kind is stored as 0 and a checked one as 1. The order status box is stored
		// as 1.
		click(details, R.id.cb_blxian);
		click(details, R.id.cb_order_status); // 处理中

		// Sending without a colleague is refused with "请完善信息", the same toast the maintenance form
		// uses.
		click(details, R.id.tv_menuBase);
		assertEquals("请完善信息", toast());
		pick(details, "陈静");
		type(details, R.id.et_remarks, "加保划痕险");
		click(details, R.id.tv_menuBase);
		await(() -> "提交成功".equals(String.valueOf(shadowOf(dialog()).getMessage())));
		Map<String, String> order = order("insurance", "IS0003");
		assertEquals("E007 陈静 加保划痕险 1 20 1 0", String.join(" ", order.get("reserve_employeeno"),
				order.get("employeename"), order.get("remarks"), order.get("order_status"), order.get("dszxian_price"),
				order.get("jqxian"), order.get("blxian")));

		// After the refresh the assigned order has left tab 0, leaving 1 there, and appears first
		// on the in-progress tab.
		pullDown(list(insurance));
		await(() -> rows(insurance) == 1);
		click(insurance, R.id.rl_processing);
		await(() -> rows(insurance) == 2);
		assertEquals("周先生 陈静", text(row(insurance, 0), R.id.tv_client) + " "
				+ text(row(insurance, 0), R.id.tv_incharge_name));
	}

	/** A pull-down ends when its dialog was cancelled before the reply came, and when the reply is no JSON. */
	@Test
	public void refreshEndsWhenCancelledOrUnreadable() throws Exception {
		login(TEL, PWD);
		RescueActivity rescue = start(RescueActivity.class);
		click(rescue, R.id.rl_processing);
		await(() -> rows(rescue) == 1);
		synchronized (backend) { // the reply waits until the dialog is cancelled
			pullDown(list(rescue));
			// Cancelling the dialog and idling the looper inside the block makes the app handle
			// the cancel before the reply is let through. The refresh must still end, with the
			// header back to height 0.
			ShadowDialog.getLatestDialog().cancel();
			shadowOf(Looper.getMainLooper()).idle();
		}
		awaitReplies();
		assertEquals("the refresh ends", 0, header(rescue).getLayoutParams().height);

		// While hotspot runs, the pull-down's reply is not JSON. The hotspot stops only after the
		// replies have landed.
		HttpServer hotspot = hotspot();
		pullDown(list(rescue));
		awaitReplies();
		hotspot.stop(0);
		// An unreadable reply shows the network toast, closes the dialog and still ends the
		// refresh.
		assertEquals("网络异常...", toast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("the refresh ends", 0, header(rescue).getLayoutParams().height);
	}

	/** Made anew (the phone turned), a tabbed screen holds one page, not the old one under a new one. */
	@Test
	public void screensMadeAnewHoldOnePage() {
		login(TEL, PWD);
		Class<?>[] screens = { RescueActivity.class, ReserveActivity.class, MaintainActivity.class,
				InsuranceActivity.class, MainActivity.class };
		// For each screen, recreate rebuilds the activity. Its content container, fl_main for
		// MainActivity and ll_content for the others, must then hold exactly one child.
		for (Class<?> type : screens) {
			@SuppressWarnings("unchecked")
			ActivityController<FragmentActivity> screen = Robolectric
					.buildActivity((Class<FragmentActivity>) type).setup().recreate();
			ViewGroup content = screen.get().findViewById(type == MainActivity.class ? R.id.fl_main : R.id.ll_content);
			assertEquals(type.getSimpleName(), 1, content.getChildCount());
		}
	}

	// ---------------------------------------------------------------- helpers

	private Map<String, String> order(String kind, String number) {
		// Matches on "<kind>_number". For example, kind "rescue" compares rescue_number. The test
		// fails, naming the number, when no row matches.
		for (Map<String, String> row : backend.table(kind))
			if (number.equals(row.get(kind + "_number")))
				return row;
		throw new AssertionError(number);
	}

	private static String time(String seconds) {
		// Formats Unix seconds as "yyyy-MM-dd HH:mm" in the default time zone, as the rows show
		// times.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(seconds) * 1000));
	}

	private static void assertTab(Activity orders, int tab) {
		// Each tab has a circle and an underline view. Only the chosen tab's pair may be selected.
		int[][] ids = { { R.id.iv_circle1, R.id.view1 }, { R.id.iv_circle2, R.id.view2 }, { R.id.iv_circle3, R.id.view3 } };
		for (int i = 0; i < 3; i++)
			for (int id : ids[i])
				assertEquals(i == tab, orders.findViewById(id).isSelected());
	}

	/** Picks a colleague on SelectedPerson, started from the details screen, and hands the pick back. */
	private static void pick(Activity details, String name) {
		click(details, R.id.ll_in_charge);
		// The request is peeked before follow takes it, so it can be answered later with the
		// picker's result code and intent. The test fails when the name is not listed.
		Intent request = shadowOf(details).peekNextStartedActivityForResult().intent;
		SelectedPerson picker = follow(details, SelectedPerson.class);
		ListView names = picker.findViewById(R.id.listView);
		await(() -> names.getAdapter().getCount() > 0);
		for (int i = 0; i < names.getAdapter().getCount(); i++) {
			View item = names.getAdapter().getView(i, null, names);
			if (name.equals(text(item, R.id.tv_name))) {
				item.findViewById(R.id.tv_name).performClick();
				shadowOf(details).receiveResult(request, shadowOf(picker).getResultCode(),
						shadowOf(picker).getResultIntent());
				assertEquals(name, text(details, R.id.tv_in_charge));
				return;
			}
		}
		fail("no " + name);
	}

	/** Sets a time on the picker the row opens and confirms it; returns it in Unix seconds. */
	private static long pickTime(Activity details, int row, int shown, int y, int m, int d, int h, int min) {
		click(details, row);
		// The popup holds the DatePicker as child 0, the TimePicker as child 1 and the confirm
		// button as child 2. Months are passed as m - 1 because DatePicker and Calendar count them
		// from 0.
		ViewGroup box = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		((DatePicker) box.getChildAt(0)).updateDate(y, m - 1, d);
		((TimePicker) box.getChildAt(1)).setHour(h);
		((TimePicker) box.getChildAt(1)).setMinute(min);
		box.getChildAt(2).performClick();
		Calendar c = Calendar.getInstance();
		// clear() zeroes the seconds and milliseconds, so the value returned is the exact minute.
		// For example, 9:30 gives a whole number of seconds ending on that minute.
		c.clear();
		c.set(y, m - 1, d, h, min);
		assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(c.getTime()), text(details, shown));
		return c.getTimeInMillis() / 1000;
	}

	/** The list of the tab on show. */
	private static ListView list(Activity orders) {
		// Only the visible tab's child holds the list now being shown.
		ViewGroup content = orders.findViewById(R.id.ll_content);
		for (int i = 0; i < content.getChildCount(); i++)
			if (content.getChildAt(i).getVisibility() == View.VISIBLE)
				return content.getChildAt(i).findViewById(R.id.xlv_base);
		throw new AssertionError("no tab on show");
	}

	private static boolean visible(Activity orders, int id) {
		// Looks up the id in the list's parent, so tv_null is the one belonging to the tab on
		// show.
		return ((View) list(orders).getParent()).findViewById(id).getVisibility() == View.VISIBLE;
	}

	private static ListAdapter rowsAdapter(Activity orders) {
		// Unwraps the header and footer adapter, so that position 0 is the first order.
		return ((HeaderViewListAdapter) list(orders).getAdapter()).getWrappedAdapter();
	}

	private static int rows(Activity orders) {
		return rowsAdapter(orders).getCount();
	}

	private static View row(Activity orders, int i) {
		return rowsAdapter(orders).getView(i, null, list(orders));
	}

	/** Row i shown in the view another row had, as the list reuses a row scrolled away. */
	private static View recycled(Activity orders, int i, View old) {
		// Passing old as the convertView makes the adapter refill that view, as it does when
		// scrolling.
		return rowsAdapter(orders).getView(i, old, list(orders));
	}

	/** The footer a person taps to load more. */
	private static TextView footer(Activity orders) {
		ListAdapter all = list(orders).getAdapter();
		// The footer is the last position of the full adapter, and its first child is the label.
		return (TextView) ((ViewGroup) all.getView(all.getCount() - 1, null, list(orders))).getChildAt(0);
	}

	private static View header(Activity orders) {
		// Position 0 of the full adapter is the pull header. Its first child's height drops to 0
		// when a refresh ends.
		return ((ViewGroup) list(orders).getAdapter().getView(0, null, list(orders))).getChildAt(0);
	}


}

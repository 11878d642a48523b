/*
 * Tests the app's contact screens against a test back-end: the address-book tab, its offline
 * fallback, and two person pickers that hand a choice back to their caller. Each test logs in
 * first, then opens a screen and waits in loaded() until that screen's ListView has rows. It then
 * reads the rows through the adapter with row() and names(). STAFF is the full list in its
 * expected order. The pickers filtered by "from" must show pairs taken from it, and they finish
 * with result code 273.
 */
package com.android.vchetong.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.android.vchetong.AppTestCase;
import com.android.vchetong.R;
import com.android.vchetong.activity.ApprovalLeaveActivity;
import com.android.vchetong.activity.MainActivity;
import com.android.vchetong.activity.SeccondMenuActivity;
import com.android.vchetong.activity.SelectedPerson;
import com.android.vchetong.activity.SelectedPerson2;
import com.android.vchetong.database.ResponseCache;
import com.android.vchetong.model.ContactInfo;
import com.android.vchetong.model.Employee;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactsTest extends AppTestCase {

	/**
	 * Expected address-book order, compared whole against names(list): a change in the order or
	 * number of people in the back-end's data breaks every equality that uses it.
	 */
	private static final List<String> STAFF = Arrays.asList("王建国", "李娜", "张伟", "赵强", "刘洋", "孙磊", "陈静", "周敏");

	@Test
	public void addressBookShowsTheStaffAndDials() {
		MainActivity main = login(TEL, PWD);
		click(main, R.id.ll_tab_contect);
		ListView list = loaded(main);
		assertEquals(STAFF, names(list));
		// Position 2 is 张伟, the row whose fields, colour mark and dial action are checked below.
		View row = row(list, 2);
		assertEquals("E003", text(row, R.id.tv_id));
		assertEquals("养修部", text(row, R.id.tv_department));
		assertEquals("15012345678", text(row, R.id.tv_tel));
		assertEquals("zhangwei@example.com", text(row, R.id.tv_email));
		// The mark colour depends on the row: 张伟 at position 2 gets #EB5F3C, while 孙磊 at position
		// 5 gets #75B68B.
		assertEquals(Color.parseColor("#EB5F3C"), ((ColorDrawable) row.findViewById(R.id.view).getBackground()).getColor());
		assertEquals(Color.parseColor("#75B68B"), ((ColorDrawable) row(list, 5).findViewById(R.id.view).getBackground()).getColor());
		// The load must also cache the list: eight entries, one per member of STAFF, under the key
		// given here.
		assertEquals(8, ResponseCache.getInstance(main, "TK20160901E001", false).queryAll().size());

		// Tapping the call icon must open the dialer with the row's number (ACTION_DIAL with a
		// tel: URI), not place the call.
		row.findViewById(R.id.iv_call).performClick();
		Intent dial = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:15012345678", dial.getDataString());
	}

	/** Each load empties the cache before saving; without network the kept list shows. */
	@Test
	public void offlineShowsTheKeptList() {
		MainActivity main = login(TEL, PWD);
		click(main, R.id.ll_tab_contect);
		loaded(main);
		// A second load, through the other screen's tab. If loads added to the cache instead of
		// replacing it, the offline list below would hold each name twice and the equality would
		// fail.
		SeccondMenuActivity second = start(SeccondMenuActivity.class);
		click(second, R.id.rb_contect);
		loaded(second);

		offline();
		backend.stop(); // only the kept list can fill the screen now
		SeccondMenuActivity offline = start(SeccondMenuActivity.class);
		click(offline, R.id.rb_contect);
		// There is no loaded() here: the list is read straight after the click, so the cached rows
		// must already be in place by then.
		ListView list = (ListView) offline.findViewById(R.id.lv_contect);
		assertEquals(STAFF, names(list));
		assertEquals("chenjing@example.com", text(row(list, 6), R.id.tv_email));
	}

	@Test
	public void picksAColleagueForAnOrder() {
		login(TEL, PWD);
		// "from" picks the department's pair ("Rescue" gives 刘洋 and 孙磊), and "name" presets the
		// shown selection to 刘洋.
		Intent intent = new Intent().putExtra("name", "刘洋").putExtra("from", "Rescue");
		SelectedPerson pick = start(SelectedPerson.class, intent);
		assertEquals("刘洋", text(pick, R.id.tv_selete_text));
		ListView list = loaded(pick);
		assertEquals(Arrays.asList("刘洋", "孙磊"), names(list));
		// Clicking the name view in row 1 (孙磊) must update the selection text and finish the
		// picker with 273 and an Employee.
		row(list, 1).findViewById(R.id.tv_name).performClick();
		assertEquals("孙磊", text(pick, R.id.tv_selete_text));
		assertTrue(pick.isFinishing());
		assertEquals(273, shadowOf(pick).getResultCode());
		// The Employee sits under the key "employee" twice: first as a bundle extra, then as a
		// serializable inside that bundle.
		Employee employee = (Employee) shadowOf(pick).getResultIntent().getBundleExtra("employee")
				.getSerializable("employee");
		assertEquals("孙磊", employee.getName());
		assertEquals("E006", employee.getEmployeeNo());
	}

	@Test
	public void fromChoosesTheDepartment() {
		login(TEL, PWD);
		// Each case is {from, first, second}: the picker for that department must list exactly
		// those two names in that order. c[0] is passed as the failure message, so a failing case
		// names its department.
		String[][] cases = { { "Reserve", "王建国", "李娜" }, { "Maintain", "张伟", "赵强" },
				{ "Insurance", "陈静", "周敏" } };
		for (String[] c : cases) {
			SelectedPerson pick = start(SelectedPerson.class, new Intent().putExtra("from", c[0]));
			assertEquals(c[0], Arrays.asList(c[1], c[2]), names(loaded(pick)));
		}
	}

	@Test
	public void picksAnApproverFromTheAddressBook() {
		login(TEL, PWD);
		ApprovalLeaveActivity leave = start(ApprovalLeaveActivity.class);
		click(leave, R.id.tv_approver);
		SelectedPerson2 pick = follow(leave, SelectedPerson2.class);
		ListView list = loaded(pick);
		assertEquals(STAFF, names(list));
		View row = row(list, 6);
		// In this picker the call icon is hidden but keeps its space (INVISIBLE, not GONE).
		assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_call).getVisibility());
		// Here the whole row (ll_item) is the click target, unlike SelectedPerson, where the test
		// clicks the name view.
		row.findViewById(R.id.ll_item).performClick();
		assertTrue(pick.isFinishing());
		assertEquals(273, shadowOf(pick).getResultCode());
		Intent result = shadowOf(pick).getResultIntent();
		// The key is spelled "contect" both for the bundle extra and inside it, and it must match
		// what the picker writes.
		ContactInfo contact = (ContactInfo) result.getBundleExtra("contect").getSerializable("contect");
		assertEquals("陈静", contact.getName());
		assertEquals("E007", contact.getEmployeeNo());
		// Robolectric does not pass results between activities by itself, so the result is handed
		// back to leave, together with the intent it started. Only then does tv_approver show the
		// chosen name.
		shadowOf(leave).receiveResult(shadowOf(leave).getNextStartedActivityForResult().intent, 273, result);
		assertEquals("陈静", text(leave, R.id.tv_approver));
	}

	/** The screen's list once the back-end's reply has filled it. */
	private static ListView loaded(Activity activity) {
		// Only SelectedPerson uses R.id.listView. MainActivity, SeccondMenuActivity and
		// SelectedPerson2 use lv_contect, so a new screen with another list id needs its own case
		// here.
		int id = activity instanceof SelectedPerson ? R.id.listView : R.id.lv_contect;
		// Both the view and at least one row must exist, so an empty list counts as not loaded. A
		// screen that rightly loads nothing would never meet this condition.
		await(() -> activity.findViewById(id) != null && ((ListView) activity.findViewById(id)).getCount() > 0);
		return (ListView) activity.findViewById(id);
	}

	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<>();
		// Counts through the adapter rather than the ListView's children, so rows that would be
		// off-screen are included.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			names.add(text(row(list, i), R.id.tv_name));
		return names;
	}

	private static View row(ListView list, int position) {
		// Makes a fresh row view with no convertView, so any position works. Clicks on it reach
		// the app only if the adapter sets its listeners on each view it makes.
		return list.getAdapter().getView(position, null, list);
	}


}

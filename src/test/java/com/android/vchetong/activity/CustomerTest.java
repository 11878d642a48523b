/*
 * Drives the customer screens end to end against the test back-end: the paged list, the phone
 * shortcut, the list kept for offline use, adding a customer and editing one. openList logs in,
 * taps the home icon and hands the new screen to loaded, which waits until the loading dialog
 * closes. Every later action that sends a request, such as a refresh or a footer tap, must also go
 * through loaded before rows are read. rows and row read the pull list through its adapter and
 * skip header and footer views, so index 0 is always the first customer. Each change is checked
 * twice: in the back-end's customer table as soon as the success dialog shows, and in the list
 * after a refresh.
 */
package com.android.vchetong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vchetong.AppTestCase;
import com.android.vchetong.R;
import com.android.vchetong.pullrefresh.XListView;

import org.junit.Test;

import java.util.Map;

public class CustomerTest extends AppTestCase {

	/** From the home page's 客户信息 icon to the loaded list (offline: at once from what is kept). */
	private static ClientActivity openList(String tel, String pwd) {
		MainActivity main = login(tel, pwd);
		click(main, R.id.iv_client);
		return loaded(follow(main, ClientActivity.class));
	}

	/**
	 * Waits for the loading dialog to close, which is when the reply has been applied. Skipping
	 * this after a request would assert against the rows from before the request.
	 */
	private static ClientActivity loaded(ClientActivity list) {
		await(() -> !list.loadingDialog.isShowing());
		return list;
	}

	private static XListView pullList(ClientActivity list) {
		return (XListView) list.findViewById(R.id.xlv_base);
	}

	/**
	 * Counts only customer rows. For example, a getCount of 12 with one header and one footer
	 * gives 10.
	 */
	private static int rows(ListView view) {
		return view.getCount() - view.getHeaderViewsCount() - view.getFooterViewsCount();
	}

	private static View row(ListView view, int i) {
		// Shifts by the header count so that i = 0 is the first customer. A null convertView makes
		// the adapter build a fresh row rather than fill a reused one.
		return view.getAdapter().getView(i + view.getHeaderViewsCount(), null, view);
	}


	/** The "加载更多" footer of the pull list. */
	private static TextView footer(ClientActivity list) {
		XListView view = pullList(list);
		// The footer sits at the adapter's last position, and its first child is the label that
		// reads either "加载更多" or "没有更多了".
		return (TextView) ((ViewGroup) view.getAdapter().getView(view.getCount() - 1, null, view)).getChildAt(0);
	}

	private static void refresh(ClientActivity list) {
		// startRefresh asks for page 1 again, as a pull-down does, and loaded then waits for the
		// reply.
		pullList(list).startRefresh();
		loaded(list);
	}

	private static void fill(android.app.Activity screen, String name, String tel, String email) {
		type(screen, R.id.et_name, name);
		type(screen, R.id.et_tel, tel);
		type(screen, R.id.et_email, email);
	}

	private static String message() {
		// Reads the text of the most recent dialog, such as the success message shown after a
		// save.
		return shadowOf(dialog()).getMessage().toString();
	}

	@Test
	public void listShowsTheCustomersAndStopsAtTheLastPage() {
		ClientActivity list = openList(TEL, PWD);
		XListView view = pullList(list);
		// A full first page holds 10 customers.
		assertEquals(10, rows(view));
		View first = row(view, 0); // newest first: 孙女士, no e-mail, no company
		assertEquals("孙女士", text(first, R.id.tv_name));
		assertEquals("15300002222", text(first, R.id.tv_tel));
		assertEquals(View.GONE, first.findViewById(R.id.tv_email).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.iv_email).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.tv_company).getVisibility());
		View gao = row(view, 3);
		assertEquals("gao@example.com", text(gao, R.id.tv_email));
		assertEquals(View.VISIBLE, gao.findViewById(R.id.tv_email).getVisibility());
		View he = row(view, 5);
		assertEquals("中关村科技公司", text(he, R.id.tv_company));
		assertEquals(View.VISIBLE, he.findViewById(R.id.tv_company).getVisibility());

		assertEquals("加载更多", footer(list).getText().toString());
		// Tapping the footer asks for page 2. Its 2 rows bring the total to 12, and because that
		// page is shorter than 10 it ends the list.
		footer(list).performClick();
		loaded(list);
		assertEquals(12, rows(view));
		assertEquals("马先生", text(row(view, 11), R.id.tv_name));
		// two rows on page 2: the last page, no further request
		assertEquals("没有更多了", footer(list).getText().toString());
		// Once the footer reads "没有更多了", a tap sends no request: the loading dialog stays closed
		// and the count stays at 12.
		footer(list).performClick();
		assertFalse(list.loadingDialog.isShowing());
		assertEquals(12, rows(view));
		assertEquals(View.GONE, list.findViewById(R.id.tv_null).getVisibility());
	}

	@Test
	public void phoneIconOpensTheDiallerWithTheNumber() {
		ClientActivity list = openList(TEL, PWD);
		// Taps the phone icon of row 1. The app must start ACTION_DIAL with a tel: URI built from
		// that customer's number, which opens the dialler without placing the call.
		row(pullList(list), 1).findViewById(R.id.iv_tel).performClick();
		Intent dial = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13700001111", dial.getData().toString());
	}

	@Test
	public void emptyAndOfflineListsShowTheEmptyTextOrTheKeptCustomers() {
		// This account has no customers, so the list is empty and tv_null shows.
		ClientActivity empty = openList("13612345678", "sun2016a"); // 孙磊: no customers
		assertEquals(0, rows(pullList(empty)));
		assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_null).getVisibility());

		ClientActivity online = openList("13912345678", "lina2016"); // 李娜: 2 customers
		// The refresh reloads page 1 and overwrites the customers kept for this account, so the
		// offline screen below has exactly these 2.
		refresh(online); // page 1 again replaces what is kept
		assertEquals(2, rows(pullList(online)));
		offline();
		// While offline, ClientActivity hides the pull list and shows the plain listView, filled
		// from the kept customers.
		ClientActivity list = start(ClientActivity.class);
		ListView kept = (ListView) list.findViewById(R.id.listView);
		assertEquals(View.GONE, pullList(list).getVisibility());
		assertEquals(View.VISIBLE, kept.getVisibility());
		assertEquals(2, rows(kept));
		assertEquals("胡女士", text(row(kept, 0), R.id.tv_name));
		assertEquals("hu@example.com", text(row(kept, 0), R.id.tv_email));
		assertEquals("朝阳出租车公司", text(row(kept, 1), R.id.tv_company));
		assertEquals(View.GONE, list.findViewById(R.id.tv_null).getVisibility());

		// The device is still offline here, so this account, which has nothing kept, gets an empty
		// listView and the empty text.
		ClientActivity none = openList("13612345678", "sun2016a"); // 孙磊: nothing kept
		assertEquals(0, rows((ListView) none.findViewById(R.id.listView)));
		assertEquals(View.VISIBLE, none.findViewById(R.id.tv_null).getVisibility());
	}

	@Test
	public void addedCustomerIsCreatedAndListedAfterARefresh() {
		ClientActivity list = openList(TEL, PWD);
		click(list, R.id.iv_menuBase);
		ClientAddActivity add = follow(list, ClientAddActivity.class);
		fill(add, "钱先生", "17712345678", "qian@example.com");
		click(add, R.id.tv_commit);
		await(() -> dialog() != null && dialog().isShowing());
		assertEquals("成功创建新客户", message());
		// The new customer is appended at index 14, after the 14 rows already in the table. Its
		// employeeno comes from the logged-in user, and a company left blank is stored as null.
		Map<String, String> made = backend.table("customer").get(14);
		assertEquals("钱先生", made.get("name"));
		assertEquals("qian@example.com", made.get("email"));
		assertNull(made.get("company"));
		assertEquals("E001", made.get("employeeno"));
		// Confirming the dialog also finishes the add screen.
		press(AlertDialog.BUTTON_NEGATIVE); // 确定
		assertTrue(add.isFinishing());

		// The list changes only when it reloads. Newest first puts the new customer at row 0, with
		// the company hidden because none was given.
		refresh(list);
		View first = row(pullList(list), 0);
		assertEquals("钱先生", text(first, R.id.tv_name));
		assertEquals("qian@example.com", text(first, R.id.tv_email));
		assertEquals(View.GONE, first.findViewById(R.id.tv_company).getVisibility());
	}

	@Test
	public void badFormsAreRefusedOnAddAndEdit() {
		ClientActivity list = openList(TEL, PWD);
		click(list, R.id.iv_menuBase);
		ClientAddActivity add = follow(list, ClientAddActivity.class);
		// Each case holds name, phone, e-mail and the toast expected. Each case breaks one check
		// in turn: empty name, empty phone, a 7-digit phone, then an e-mail with no domain.
		String[][] cases = { { "", "13812345678", "", "请输入客户姓名" }, { "钱先生", "", "", "请输入客户电话" },
				{ "钱先生", "1381234", "", "请输入正确的电话号码" }, { "钱先生", "13812345678", "qian@", "请输入正确的邮箱地址" } };
		for (String[] c : cases) {
			fill(add, c[0], c[1], c[2]);
			click(add, R.id.tv_commit);
			assertEquals(c[3], toast());
			// A loading dialog that stays closed shows that no request was sent. The table size
			// checked after the loop confirms that nothing was added.
			assertFalse(add.loadingDialog.isShowing());
		}
		assertEquals(14, backend.table("customer").size());

		// Opens the details of row 0 and switches them to editing. The same bad forms must be
		// refused there, and the stored name at table index 11 must stay as it was.
		row(pullList(list), 0).findViewById(R.id.ll_details).performClick();
		ClientDetialActivity details = follow(list, ClientDetialActivity.class);
		click(details, R.id.tv_menuBase);
		for (String[] c : cases) {
			fill(details, c[0], c[1], c[2]);
			click(details, R.id.tv_commit);
			assertEquals(c[3], toast());
			assertFalse(details.loadingDialog.isShowing());
		}
		assertEquals("孙女士", backend.table("customer").get(11).get("name"));
		assertFalse(details.isFinishing());
	}

	@Test
	public void detailsAreReadOnlyUntilEditedAndTheEditIsSaved() {
		ClientActivity list = openList(TEL, PWD);
		row(pullList(list), 3).findViewById(R.id.ll_details).performClick();
		ClientDetialActivity details = follow(list, ClientDetialActivity.class);
		EditText name = (EditText) details.findViewById(R.id.et_name);
		assertEquals("高先生", name.getText().toString());
		assertEquals("13688889999", text(details, R.id.et_tel));
		assertEquals("gao@example.com", text(details, R.id.et_email));
		assertEquals("", text(details, R.id.et_company));
		// An input type of 0 means the field takes no typing. The edit button sets a nonzero type
		// and shows the commit button.
		assertEquals(0, name.getInputType());
		assertEquals(View.GONE, details.findViewById(R.id.tv_commit).getVisibility());

		click(details, R.id.tv_menuBase); // 修改
		assertNotEquals(0, name.getInputType());
		assertEquals(View.VISIBLE, details.findViewById(R.id.tv_commit).getVisibility());
		type(details, R.id.et_tel, "18688880000");
		type(details, R.id.et_company, "高氏贸易");
		click(details, R.id.tv_commit);
		await(() -> dialog() != null && dialog().isShowing());
		assertEquals("成功修改客户信息", message());
		// This customer is at table index 8. Checking cusno confirms the right record changed, and
		// the e-mail that was not retyped must be kept.
		Map<String, String> gao = backend.table("customer").get(8);
		assertEquals("C0009", gao.get("cusno"));
		assertEquals("18688880000", gao.get("tel"));
		assertEquals("高氏贸易", gao.get("company"));
		assertEquals("gao@example.com", gao.get("email"));
		press(AlertDialog.BUTTON_NEGATIVE); // 确定
		assertTrue(details.isFinishing());

		refresh(list);
		View row = row(pullList(list), 3);
		assertEquals("18688880000", text(row, R.id.tv_tel));
		assertEquals("高氏贸易", text(row, R.id.tv_company));
	}

}

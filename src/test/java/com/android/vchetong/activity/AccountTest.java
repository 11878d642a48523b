/*
 * Checks login, saved login, logout, and the register and find-password forms end to end against
 * the Backend. The submit helper fills the login form and clicks without waiting, so each test
 * then awaits the reply's effect: the screen finishing, a toast, or a countdown label. Assertions
 * read the user object, the shared preferences and the back-end tables the login touched.
 */
package com.android.vchetong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.vchetong.App;
import com.android.vchetong.AppTestCase;
import com.android.vchetong.R;
import com.android.vchetong.model.UserInfo;
import com.android.vchetong.service.MyIntentService;

import org.junit.Test;

import java.util.Map;

public class AccountTest extends AppTestCase {

	/**
	 * click idles the looper only once, so the request may still be in flight when this returns.
	 */
	private static LoginActivity submit(String tel, String pwd) {
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.et_phone, tel);
		type(login, R.id.et_password, pwd);
		click(login, R.id.tv_login);
		return login;
	}


	@Test
	public void loginKeepsTheUserAndOpensTheMainScreen() {
		LoginActivity login = submit(TEL, PWD);
		await(login::isFinishing);
		follow(login, MainActivity.class);
		// Login also starts the push registration service; this reads the next started service.
		assertEquals(MyIntentService.class.getName(), shadowOf(login).getNextStartedService().getComponent().getClassName());
		assertNotNull(login.database);

		UserInfo user = App.getInstance().getUserInfo();
		// The session token comes from the back end's stored row, so it is compared to that row
		// rather than to a fixed value.
		Map<String, String> row = backend.table("user").get(0);
		assertEquals(row.get("session_token"), user.getSessionToken());
		assertEquals("TK20160901", user.getToken());
		assertEquals("E001", user.getEmployeeNo());
		assertEquals("王建国", user.getName());
		SharedPreferences sp = App.getInstance().getPreferences();
		assertEquals(TEL, sp.getString("sp_tel", null));
		assertEquals(PWD, sp.getString("sp_pwd", null));
		assertEquals("TK20160901", sp.getString("sp_token", null));
		assertEquals("E001", sp.getString("sp_employee_no", null));
		assertEquals("王建国", sp.getString("sp_employee_name", null));
		// The four granted modules are saved as one comma-separated string.
		assertEquals("carreserve,insurance,rescue,maintain", sp.getString("sp_competence", null));
		assertTrue(sp.getBoolean("sp_auto_login", false));
	}

	@Test
	public void competenceGivesTheFourPermissions() {
		String[][] cases = { // tel, password, reserve, insurance, rescue, maintain
				{ TEL, PWD, "1", "1", "1", "1" },
				{ "13912345678", "lina2016", "1", "0", "0", "0" },
				{ "18612345678", "zhao8888", "0", "0", "1", "1" },
				{ "13612345678", "sun2016a", "0", "0", "0", "0" } };
		for (String[] c : cases) {
			// Each case logs out first so the previous user's saved login does not carry over.
			App.getInstance().logout();
			LoginActivity login = submit(c[0], c[1]);
			await(login::isFinishing);
			UserInfo user = App.getInstance().getUserInfo();
			// The phone number serves as the failure message, and the four flags are compared as
			// one joined string such as "1,0,0,0".
			assertEquals(c[0], String.join(",", c[2], c[3], c[4], c[5]), String.join(",", user.getReservePermission(),
					user.getInsurancePermission(), user.getRescuePermission(), user.getMaintainPermission()));
		}
	}

	@Test
	public void wrongPasswordShowsTheMessageAndStays() {
		LoginActivity login = submit(TEL, "admin999");
		await(() -> "用户名或密码错误".equals(toast()));
		assertFalse(login.isFinishing());
		assertNull(shadowOf(login).getNextStartedActivity());
		// A refused login leaves no user and closes the loading dialog.
		assertNull(App.getInstance().getUserInfo());
		assertFalse(login.loadingDialog.isShowing());
	}

	@Test
	public void emptyPhoneOrPasswordIsRefusedBeforeAnyRequest() {
		// An empty phone number is refused locally: only the toast appears, and loading never
		// turns on.
		LoginActivity login = submit("", PWD);
		assertEquals("请输入手机号码", toast());
		assertFalse(login.loading);
		type(login, R.id.et_phone, TEL);
		// A password made only of spaces counts as empty, so it is refused the same way.
		type(login, R.id.et_password, "  ");
		click(login, R.id.tv_login);
		assertEquals("请输入密码", toast());
		assertFalse(login.loading);
		assertFalse(login.loadingDialog.isShowing());
	}

	@Test
	public void savedLoginFillsTheFormAndLogsInUntilLogout() {
		login(TEL, PWD);
		// Clearing only the in-memory user keeps the saved preferences, so the new login screen
		// fills the form and logs in by itself.
		App.getInstance().setUserInfo(null);
		LoginActivity again = start(LoginActivity.class);
		assertEquals(TEL, text(again, R.id.et_phone));
		assertEquals(PWD, text(again, R.id.et_password));
		await(again::isFinishing);
		MainActivity main = follow(again, MainActivity.class);
		assertEquals("E001", App.getInstance().getUserInfo().getEmployeeNo());

		click(main, R.id.tv_logout);
		AlertDialog dialog = dialog();
		assertEquals("您确认退出登录吗", shadowOf(dialog).getMessage().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue("the main screen closes", main.isFinishing());
		assertNull(App.getInstance().getUserInfo());
		LoginActivity after = follow(main, LoginActivity.class);
		assertEquals(TEL, text(after, R.id.et_phone));
		// After logout the saved phone number is still shown, but no automatic login starts.
		assertFalse(after.loading);
		assertFalse(after.isFinishing());
	}

	@Test
	public void registerChecksThePhoneCountsDownAndRefusesAWrongForm() {
		LoginActivity login = start(LoginActivity.class);
		click(login, R.id.tv_to_register);
		RegisterActivity register = follow(login, RegisterActivity.class);
		// A number the form does not accept produces the wrong-number toast and no countdown.
		type(register, R.id.et_phoneNum, "12800138000");
		click(register, R.id.tv_getCode);
		assertEquals("请输入正确的手机号码", toast());
		type(register, R.id.et_phoneNum, "17712345678");
		click(register, R.id.tv_getCode);
		TextView getCode = register.findViewById(R.id.tv_getCode);
		// While the countdown runs, the button label shows the remaining seconds and the button is
		// disabled.
		await(() -> getCode.getText().toString().endsWith("秒后重新发送"));
		assertFalse(getCode.isEnabled());
		type(register, R.id.et_pwd, "abc123");
		// The confirm password differs from the password, so registering is refused.
		type(register, R.id.et_confirmPwd, "abc124");
		type(register, R.id.et_identifyCode, "1234");
		click(register, R.id.tv_register);
		assertEquals("输入不正确，注册失败", toast());

		click(login, R.id.tv_find_pwd);
		FindPwdActivity1 find = follow(login, FindPwdActivity1.class);
		// This number has only ten digits, which the find-password screen refuses.
		type(find, R.id.et_phone, "1380013800");
		click(find, R.id.tv_send_code);
		assertEquals("请输入正确的手机号码", toast());
		type(find, R.id.et_phone, TEL);
		click(find, R.id.tv_send_code);
		TextView send = find.findViewById(R.id.tv_send_code);
		await(() -> send.getText().toString().endsWith("秒"));
		assertFalse(send.isEnabled());
		register.countdown = 0; // ends both countdown threads
		find.countdown = 0;
	}
}

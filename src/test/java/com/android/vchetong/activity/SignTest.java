/*
 * Robolectric tests of the sign-in screen and its two list screens, run against the back-end that
 * AppTestCase exposes as backend. Each test logs in and opens SignActivity from the main screen,
 * first setting the location through the location.fix system property when it needs one. Photos
 * are faked by answering the camera and crop intents with JPEGs written to the files those intents
 * name. Sign-ins are checked against the row the back-end appends to its sign table. List screens
 * are read only after their loading dialog has closed.
 */
package com.android.vchetong.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.vchetong.AppTestCase;
import com.android.vchetong.R;
import com.android.vchetong.pullrefresh.XListView;

import org.junit.After;
import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class SignTest extends AppTestCase {

	/**
	 * Pipe-separated latitude, longitude, street address and a nearby place; the screen shows the
	 * place alone and street plus place together, and fixWithoutAPlaceSignsIn drops the fourth
	 * field.
	 */
	private static final String FIX = "39.9087|116.3975|北京市东城区东长安街|天安门";

	/**
	 * Runs after every test, passed or failed, so a test that sets no fix, such as
	 * noLocationNoSignIn, really sees none.
	 */
	@After
	public void clearFix() {
		System.clearProperty("location.fix");
	}

	@Test
	public void signsInWithPhoto() throws Exception {
		System.setProperty("location.fix", FIX);
		SignActivity sign = openSign(TEL, PWD);
		assertEquals("王建国", text(sign, R.id.tv_name));
		assertTrue(text(sign, R.id.tv_weeks).matches("星期[一二三四五六天]:"));
		assertTrue(text(sign, R.id.tv_date).matches("\\d{4}-\\d{2}-\\d{2}"));
		assertTrue(text(sign, R.id.tv_time).matches("\\d{2}:\\d{2}"));
		assertEquals("天安门", text(sign, R.id.tv_address_1));
		assertEquals("北京市东城区东长安街天安门", text(sign, R.id.tv_address_2));

		byte[] jpeg = takePhoto(sign);
		click(sign, R.id.iv_pic); // a second picture begun, its camera cancelled: the first one is still sent
		// Item 0 of the sheet is the camera choice, as takePhoto asserts; the cancelled result
		// must leave the earlier cropped photo in place, which the 4:3 check below proves.
		shadowOf(dialog()).clickOnItem(0);
		shadowOf(sign).receiveResult(shadowOf(sign).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertTrue(isPhoto((ImageView) sign.findViewById(R.id.iv_pic)));
		Map<String, String> row = signIn(sign);
		assertEquals("签到成功", shadowOf(dialog()).getMessage().toString());
		assertEquals("E001", row.get("employeeno"));
		assertEquals("39.9087", row.get("lat"));
		assertEquals("116.3975", row.get("lng"));
		assertEquals("天安门", row.get("address"));
		// The back-end stores a URL for the upload; reading it back byte for byte shows the 40×30
		// cropped JPEG was sent, not the square camera shot.
		try (InputStream in = new URL(row.get("img")).openStream()) {
			assertArrayEquals(jpeg, in.readAllBytes());
		}
	}

	@Test
	public void noLocationNoSignIn() {
		SignActivity sign = openSign(TEL, PWD);
		// With no location.fix the address stays empty and the sign button refuses with a toast
		// instead of posting; the sign table keeps its 4 seeded rows.
		assertEquals("", text(sign, R.id.tv_address_1));
		click(sign, R.id.iv_sign);
		assertEquals("无法获取您的位置信息", toast());
		assertEquals(4, backend.table("sign").size());
	}

	/** A fix with no place near it: the address shows and signing in works. */
	@Test
	public void fixWithoutAPlaceSignsIn() {
		System.setProperty("location.fix", "39.9087|116.3975|北京市东城区东长安街");
		SignActivity sign = openSign(TEL, PWD);
		assertEquals("北京市东城区东长安街", text(sign, R.id.tv_address_2));
		signIn(sign);
		assertEquals("签到成功", shadowOf(dialog()).getMessage().toString());
	}

	/** Both lists show a new sign-in first, its photo loaded; a record without a photo hides the picture. */
	@Test
	public void listsShowTheNewSignInWithItsPhoto() throws Exception {
		System.setProperty("location.fix", FIX);
		SignActivity sign = openSign(TEL, PWD);
		takePhoto(sign);
		signIn(sign);

		click(sign, R.id.iv_menuBase);
		SignListActivity all = follow(sign, SignListActivity.class);
		XListView list = loaded(all);
		// 4 seeded rows plus the new one give 5, and row 0 being the new one shows the list is
		// newest first.
		assertEquals(5, rows(list));
		View top = row(list, 0);
		assertEquals("王建国", text(top, R.id.tv_name));
		assertEquals("天安门", text(top, R.id.tv_address));
		assertTrue(text(top, R.id.tv_time).matches("\\d{2}:\\d{2}"));
		awaitPhoto(top);
		View seeded = row(list, 1);
		assertEquals("李娜", text(seeded, R.id.tv_name));
		assertEquals("北京市西城区西长安街", text(seeded, R.id.tv_address));
		assertEquals(View.GONE, seeded.findViewById(R.id.ll_pic).getVisibility());

		click(sign, R.id.ll_details);
		SignMineActivity mine = follow(sign, SignMineActivity.class);
		assertEquals("王建国", text(mine, R.id.tv_name));
		list = loaded(mine);
		// The new sign-in plus this employee's one seeded row; the seeded row has no photo, so its
		// ll_pic and view are both gone.
		assertEquals(2, rows(list));
		top = row(list, 0);
		assertEquals("天安门", text(top, R.id.tv_address));
		assertTrue(text(top, R.id.tv_day).matches("\\d{4}-\\d{2}-\\d{2}"));
		awaitPhoto(top);
		assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_pic).getVisibility());
		assertEquals(View.GONE, row(list, 1).findViewById(R.id.view).getVisibility());
	}

	/** Pages of 10: the footer loads the next page, the last one says so; pulling down starts again from page 1. */
	@Test
	public void listsPageAndRefresh() {
		System.setProperty("location.fix", FIX);
		SignActivity sign = openSign(TEL, PWD);
		// Ten new rows plus four seeded make 14 in the full list: page 1 holds 10 and the footer
		// click loads the last 4. This employee's own list gets 10 plus 1 seeded, so 11.
		for (int i = 0; i < 10; i++)
			signIn(sign);

		click(sign, R.id.iv_menuBase);
		SignListActivity all = follow(sign, SignListActivity.class);
		XListView list = loaded(all);
		assertEquals(10, rows(list));
		assertEquals("加载更多", footer(list).getText().toString());
		footer(list).performClick();
		await(() -> rows(list) == 14);
		assertEquals("没有更多了", footer(list).getText().toString());
		pullDown(list);
		// The refresh must shrink the list back to page 1's 10 rows; waiting for the dialog too
		// ensures the reply is handled before the footer label is read.
		await(() -> rows(list) == 10 && !all.loadingDialog.isShowing());
		assertEquals("加载更多", footer(list).getText().toString());

		click(sign, R.id.ll_details);
		XListView mine = loaded(follow(sign, SignMineActivity.class));
		assertEquals(10, rows(mine));
		footer(mine).performClick();
		await(() -> rows(mine) == 11);
		assertEquals("没有更多了", footer(mine).getText().toString());
	}

	@Test
	public void noSignInsShowTheEmptyText() {
		// An account with no sign-in rows, so the employee's list comes back empty.
		SignActivity sign = openSign("15012345678", "zhang123");
		click(sign, R.id.ll_details);
		SignMineActivity mine = follow(sign, SignMineActivity.class);
		XListView list = loaded(mine);
		assertEquals(0, rows(list));
		assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_null).getVisibility());
		assertEquals(View.GONE, footer(list).getVisibility());
	}

	/**
	 * Logs in through AppTestCase.login, taps the sign icon on the main screen and follows the
	 * started intent into a created SignActivity.
	 */
	private SignActivity openSign(String tel, String pwd) {
		MainActivity main = login(tel, pwd);
		click(main, R.id.iv_sign);
		return follow(main, SignActivity.class);
	}

	/**
	 * 拍照 from the picture's sheet; the phone's camera answers with a square JPEG at its output URI, the crop app
	 * with a 4:3 one at its own; returns the cropped one.
	 */
	private byte[] takePhoto(SignActivity sign) throws Exception {
		click(sign, R.id.iv_pic);
		AlertDialog sheet = dialog();
		assertEquals("拍照", sheet.getListView().getAdapter().getItem(0));
		shadowOf(sheet).clickOnItem(0);
		// Idling lets the click handler start the camera intent before the shadow is asked for it.
		shadowOf(Looper.getMainLooper()).idle();
		Intent camera = shadowOf(sign).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The file is written before RESULT_OK is delivered because the activity reads the picture
		// from the EXTRA_OUTPUT URI it chose, not from result data, which is why answer passes
		// null data.
		answer(sign, camera, (Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), jpeg(48, 48));
		Intent crop = shadowOf(sign).getNextStartedActivityForResult().intent;
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		// The crop request must take the camera's output file as its input.
		assertEquals(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
		byte[] cropped = jpeg(40, 30);
		// The crop writes to its own "output" extra; 40×30 is 4:3, so isPhoto can tell it from the
		// square camera shot and the square placeholders.
		answer(sign, crop, (Uri) crop.getParcelableExtra("output"), cropped);
		return cropped;
	}

	private static void answer(Activity activity, Intent request, Uri output, byte[] jpeg) throws Exception {
		Files.write(new File(output.getPath()).toPath(), jpeg);
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static byte[] jpeg(int width, int height) throws Exception {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		image.setRGB(5, 5, 0xFF0000);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", out);
		return out.toByteArray();
	}

	/** 签到, and the row the back-end added. */
	private Map<String, String> signIn(SignActivity sign) {
		// Counting before the tap lets the method check exactly one row was added and return the
		// last one, relying on the back-end appending.
		int before = backend.table("sign").size();
		click(sign, R.id.iv_sign);
		// The loading dialog closes once the reply is handled, so dialog and toast assertions
		// after this see the finished state.
		await(() -> !sign.loadingDialog.isShowing());
		List<Map<String, String>> signs = backend.table("sign");
		assertEquals(before + 1, signs.size());
		return signs.get(signs.size() - 1);
	}

	/** The list of a sign-in list screen once its first page has come. */
	private static XListView loaded(Activity activity) {
		await(() -> !((BaseActivity) activity).loadingDialog.isShowing());
		return (XListView) activity.findViewById(R.id.xlv_base);
	}

	private static int rows(XListView list) {
		// getCount includes XListView's header and footer views; with one of each, a count of 12
		// leaves 10 data rows.
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	private static View row(XListView list, int position) {
		// Adapter positions count the headers first, so position 0 maps to the first data row
		// after them.
		return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
	}

	private static TextView footer(XListView list) {
		// The footer is the last adapter item, and its first child is the TextView holding its
		// label.
		ViewGroup footer = (ViewGroup) list.getAdapter().getView(list.getCount() - 1, null, list);
		return (TextView) footer.getChildAt(0);
	}

	/** The row's picture shows and the image loader puts the back-end's photo (4:3, the placeholders are square) in it. */
	private static void awaitPhoto(View row) {
		assertEquals(View.VISIBLE, row.findViewById(R.id.ll_pic).getVisibility());
		await(() -> isPhoto((ImageView) row.findViewById(R.id.iv_pic)));
	}

	private static boolean isPhoto(ImageView image) {
		if (!(image.getDrawable() instanceof BitmapDrawable))
			return false;
		Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
		// A 40×30 bitmap gives 120 == 120 and passes; a 48×48 square gives 144 against 192 and
		// fails, as any square placeholder does.
		return bitmap.getWidth() * 3 == bitmap.getHeight() * 4;
	}


}

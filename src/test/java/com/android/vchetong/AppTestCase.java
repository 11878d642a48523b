/*
 * Base for the app's Robolectric tests. Before each test it starts a fresh Backend and swaps the
 * HTTP client's thread pool for one that counts requests in flight; after each test it stops the
 * back end and resets the image loader. Static helpers drive screens the way a user would: start
 * or follow activities, type, click, pull a list, answer alerts and read toasts. Replies arrive on
 * pool threads and are posted to the main looper, so helpers that wait loop in await, idling the
 * looper until a condition or the request count shows the work is done.
 */
package com.android.vchetong;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vchetong.activity.LoginActivity;
import com.android.vchetong.activity.MainActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stub.backend.Backend;

/** Runs the app under Robolectric against a fresh back-end stand-in for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	/** 王建国: all four modules. */
	protected static final String TEL = "13800138000", PWD = "admin888";

	/**
	 * A new back end is started for each test; subclasses read its tables to check what the app
	 * stored.
	 */
	protected Backend backend;

	/** Requests handed to the HTTP client whose thread has not yet posted the reply and ended. */
	private static AtomicInteger requests;

	@Before
	public void startBackend() {
		backend = Backend.start();
		AtomicInteger sent = requests = new AtomicInteger(); // a new count, untouched by a reply left from the last test
		// A pool with no core threads and a SynchronousQueue hands each request straight to a
		// thread. The count therefore rises in execute before any thread runs the request, and
		// falls in afterExecute, which runs on the pool thread after the request returns.
		App.getInstance().getHttpClient().setThreadPool(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
				new SynchronousQueue<>()) {
			@Override
			public void execute(Runnable request) {
				sent.incrementAndGet();
				super.execute(request);
			}

			@Override
			protected void afterExecute(Runnable request, Throwable error) {
				sent.decrementAndGet();
			}
		});
	}

	@After
	public void stopBackend() {
		backend.stop();
		ImageLoader.getInstance().destroy(); // App.onCreate sets it up again for the next test's application
	}

	/** Lets the main looper run until the condition holds: replies come from the HTTP client's threads. */
	protected static void await(BooleanSupplier condition) {
		// The deadline is ten seconds from now; a condition still false after that fails the test.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Runs every task posted to the main looper, which is where replies and their UI
			// updates land.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			if (System.currentTimeMillis() > end)
				fail("timed out");
			try {
				// Gives the pool threads time to finish before the next check.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Waits until the HTTP client's threads have handed every reply to the main looper, and runs them. A request
	 * counts from the moment it is sent, also while no thread has taken it up yet.
	 */
	protected static void awaitReplies() {
		await(() -> requests.get() == 0);
	}

	protected static <T extends Activity> T start(Class<T> type) {
		return start(type, null);
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		// setup() takes the activity through create, start and resume and makes it visible.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the screen that {@code from} asked for, as the phone would. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T follow(Activity from, Class<T> type) {
		// This removes the intent from the queue, so a second follow for the same start fails.
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !intent.getComponent().getClassName().equals(type.getName()))
			fail("expected " + type.getSimpleName() + ", got " + intent);
		return start(type, intent);
	}

	/** Logs in through the login screen and returns the main screen; a user logged in before logs out first. */
	protected static MainActivity login(String tel, String pwd) {
		// Logging out first keeps a saved login from opening the main screen by itself.
		App.getInstance().logout();
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.et_phone, tel);
		type(login, R.id.et_password, pwd);
		login.findViewById(R.id.tv_login).performClick();
		// The login screen finishes only after the reply has arrived and been accepted, so by then
		// it has asked for the main screen.
		await(login::isFinishing);
		return follow(login, MainActivity.class);
	}

	protected static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		view.performClick();
		// Idling after the click runs whatever the click posted, such as a dialog or a toast.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** Pulls the list down past the refresh height and lets go, as a person does to refresh it. */
	protected static void pullDown(View list) {
		// The gesture goes down at y 10, then makes 20 moves of 50 px up to 1010. XListView halves
		// each move, so the header grows by 25 px per move to 500 px before the release.
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 60; y <= 1010; y += 50)
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 100, 1010, 0));
	}

	/** Takes the phone off the network (CommonUtils.isNetworkConnected turns false). */
	protected static void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Each known network is replaced by a disconnected one of the same type.
		for (NetworkInfo info : cm.getAllNetworkInfo())
			shadowOf(cm).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
					info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
	}

	/** Puts the phone behind a hotspot whose login page answers every request (a page, not JSON); stop it after. */
	protected static HttpServer hotspot() throws IOException {
		// Port 0 lets the system pick a free port on the loopback address.
		HttpServer hotspot = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		hotspot.createContext("/", exchange -> {
			byte[] page = "<html><body>请登录后上网</body></html>".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		hotspot.start();
		// Overwrites the proxy port that HTTP connections use. Nothing here restores the old
		// value, so later requests in the same test also reach the hotspot.
		System.setProperty("http.proxyPort", String.valueOf(hotspot.getAddress().getPort()));
		return hotspot;
	}

	protected static AlertDialog dialog() {
		// Returns the most recent alert the shadow recorded, or null before any. It may already be
		// dismissed, so callers check isShowing.
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses a button of the latest alert (AlertDialog.BUTTON_POSITIVE = 确定, BUTTON_NEGATIVE = 取消). */
	protected static void press(int which) {
		dialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}

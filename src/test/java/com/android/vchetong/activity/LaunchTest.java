/*
 * Checks the splash screen's timed hand-off to the login form. The main looper is advanced 2
 * seconds with no activity started, then 1 more second, after which the splash is finishing and
 * the login screen shows its two hints and its login button. So the hand-off must fall after 2
 * seconds and no later than 3.
 */
package com.android.vchetong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.android.vchetong.AppTestCase;
import com.android.vchetong.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;


public class LaunchTest extends AppTestCase {

	@Test
	public void splashOpensTheLoginForm() {
		SplashActivity splash = start(SplashActivity.class);
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
		assertNull(shadowOf(splash).peekNextStartedActivity());
		ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
		assertTrue(splash.isFinishing());
		LoginActivity login = follow(splash, LoginActivity.class);
		assertEquals("手机号码", ((EditText) login.findViewById(R.id.et_phone)).getHint().toString());
		assertEquals("密码", ((EditText) login.findViewById(R.id.et_password)).getHint().toString());
		assertTrue(login.findViewById(R.id.tv_login).isShown());
	}
}

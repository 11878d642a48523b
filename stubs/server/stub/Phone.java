package stub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.vchetong.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stub.backend.Backend;

/**
 * Stand-in for the phone: starts the back-end stand-in, launches the app's launcher activity under Robolectric,
 * lets the splash delay pass and prints what each screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

	@Test
	public void launch() {
		Backend backend = Backend.start();
		try {
			Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			print(splash);
			// Advances the paused main looper's clock by three seconds instead of waiting, so the
			// splash's delayed start runs at once.
			ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
			Intent next = shadowOf(splash).getNextStartedActivity();
			Activity screen = Robolectric.buildActivity(componentClass(next), next).setup().get();
			print(screen);
		} finally {
			backend.stop();
		}
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> componentClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof EditText) {
			EditText edit = (EditText) view;
			System.out.println("[" + (edit.length() > 0 ? edit.getText() : edit.getHint()) + "]");
		} else if (view instanceof TextView && ((TextView) view).length() > 0) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				print(group.getChildAt(i));
		}
	}
}

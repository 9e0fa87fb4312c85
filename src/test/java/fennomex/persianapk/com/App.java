/*
 * A helper for the Robolectric tests. start sets up the version file that the server serves,
 * launches the launcher activity, and polls until the update check has an outcome. click, touch
 * and back drive the UI and then advance the main looper's clock, so the subs' waits and fades run
 * out. started and nextStarted read the intents that the app launched.
 */
package fennomex.persianapk.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, beside the stand-in update server, and works it as a user would. */
final class App {
	/**
	 * Kept in the system temp folder between tests; start rewrites or deletes info_fennomex.txt in
	 * it each time.
	 */
	static final File served = new File(System.getProperty("java.io.tmpdir"), "fennomex-update-server");
	private static HttpServer server;
	static org.robolectric.android.controller.ActivityController<? extends Activity> controller;

	/**
	 * The server serves newest as the first line of info_fennomex.txt (null: 404). Returns once the
	 * update check has answered and the start's animations are done.
	 */
	static asli start(String newest) throws Exception {
		// The server starts once per test JVM, on port 8765, and stays up for the tests that
		// follow.
		if (server == null) {
			served.mkdirs();
			server = publisher.UpdateServer.start(8765, served);
		}
		File info = new File(served, "info_fennomex.txt");
		if (newest == null)
			info.delete();
		else
			Files.write(info.toPath(), (newest + "\n").getBytes());
		asli.isFirst = true; // each test is a new process
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("fennomex.persianapk.com");
		controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
		// Up to 500 rounds, each advancing the looper 10 ms and sleeping 20 ms of real time so the
		// background download thread can finish: about 10 s of real waiting at most.
		for (int i = 0; i < 500 && !checked(); i++) {
			idle(10);
			Thread.sleep(20);
		}
		idle(3000);
		return asli.mostCurrent;
	}

	private static boolean checked() throws Exception {
		// Answered means the URL downloaded, or the app chose the no-internet dialog.
		return asli.mostCurrent._activity != null
				&& (httputils_link._issuccess(null, asli._url) || "Fail Internet".equals(asli._which_dialoge));
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Clicks the view and lets the sub's waits and animations end. */
	static void click(anywheresoftware.b4a.objects.ViewWrapper<?> view) {
		view.getObject().performClick();
		idle(2500);
	}

	/** A finger down at (x1, y) and up at (x2, y) on the activity: a tap where x1 is x2. */
	static void touch(asli a, float x1, float x2, float y) {
		a.layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y, 0));
		a.layout.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x2, y, 0));
		idle(2500);
	}

	static void back(asli a) {
		a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		idle(2500);
	}

	/** The next activity started: its class, else its action and data. */
	static String started() {
		Intent i = nextStarted();
		return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
	}

	static Intent nextStarted() {
		idle(0);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}

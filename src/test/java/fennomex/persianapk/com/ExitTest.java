/*
 * Opens the exit dialog with Back and checks each way out. Yes writes the marker, posts a
 * notification only on the first exit, finishes the activity and opens the ad screen. No only
 * closes the dialog, and the five-star button writes the marker and opens the rating page. The
 * comment and ad screens are then checked on their own.
 */
package fennomex.persianapk.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	private static final String RATE = "android.intent.action.EDIT bazaar://details?id=fennomex.persianapk.com";

	/**
	 * The internal files folder, where mycode._is_first_time looks for the marker.
	 */
	private static File marker() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "fennomex_ft.txt");
	}

	private static NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** Starts the app and presses Back: the exit dialog shows. */
	private static asli exitDialog() throws Exception {
		asli a = App.start("1.0");
		App.back(a);
		// Both the dialog and the dim panel behind it must show, and the activity stays open until
		// a choice is made.
		assertTrue(a._dialoge.getObject().isShown() && a._backpanel.getObject().isShown());
		assertEquals("Exit", asli._which_dialoge);
		assertEquals("\u062a\u0648\u062c\u0647!", a._diag_title.getObject().getText().toString());
		assertFalse(a.isFinishing());
		return a;
	}

	@Test
	public void yesTheFirstTimeNotifiesThenFinishesAndOpensTheAd() throws Exception {
		asli a = exitDialog();
		App.click(a._yes_btn);
		assertTrue(marker().exists());
		// Notification id 1 carries the first-exit notice; tapping it opens the comment screen.
		Notification n = shadowOf(notifications()).getNotification(1);
		assertEquals("\u0645\u0648\u062c \u0627\u0634\u06a9", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(R.drawable.news, n.getSmallIcon().getResId());
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		assertEquals(0, n.defaults & (Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE));
		assertEquals(comment.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		assertTrue(a.isFinishing());
		assertEquals(ads.class.getName(), App.started());

		// With the notifications cleared, the second exit shows that no new notification is posted
		// once the marker exists.
		notifications().cancelAll();
		App.click(exitDialog()._yes_btn);
		assertEquals(0, shadowOf(notifications()).size());
		assertEquals(ads.class.getName(), App.started());
	}

	@Test
	public void noClosesTheExitDialog() throws Exception {
		asli a = exitDialog();
		App.click(a._no_btn);
		assertFalse(a._dialoge.getObject().isShown() || a._backpanel.getObject().isShown() || a.isFinishing());
	}

	@Test
	public void fiveStarWritesTheMarkerOpensTheRatingPageAndButton1DeletesIt() throws Exception {
		asli a = exitDialog();
		App.click(a._fivestar_btn);
		assertTrue(marker().exists());
		assertEquals(RATE, App.started());
		assertFalse(a._dialoge.getObject().isShown() || a._backpanel.getObject().isShown());
		// button1 removes the marker, so the next exit counts as the first again.
		App.click(a._button1);
		assertFalse(marker().exists());
	}

	@Test
	public void commentOpensTheCommentPageAndAdsClosesOnBack() {
		// Built with no extras: the screen reads only the package name from the globals.
		Activity comment = Robolectric.buildActivity(comment.class).setup().get();
		assertEquals(RATE, App.started());
		assertTrue(comment.isFinishing());
		Activity ad = Robolectric.buildActivity(ads.class).setup().get();
		assertTrue(((TextView) ad.findViewById(R.id.page_title)).getText().toString().contains("stands in for the ad"));
		// Called directly; ads overrides nothing, so the default Activity behaviour finishes it.
		ad.onBackPressed();
		assertTrue(ad.isFinishing());
	}
}

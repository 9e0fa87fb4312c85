/*
 * Drives the update check of asli through App.start, given the version the server reports. A newer
 * version (1.1) must be written to info_fennomex.txt and must open the update dialog over
 * _backpanel, whose yes button starts a VIEW intent for the app's store page. The same version
 * (1.0) must show no dialog, and a failed download (null) must open the offline dialog. That
 * dialog's buttons open the Wi-Fi settings, close the dialog, or end the process.
 * asli._which_dialoge names the dialog that is open, App.click taps a button, and App.started and
 * App.nextStarted report the intents that were started.
 */
package fennomex.persianapk.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Process;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	private static void assertClosed(asli a, anywheresoftware.b4a.objects.PanelWrapper dialog) {
		// A dialog counts as closed only when both it and the back panel behind it are hidden.
		assertFalse(dialog.getObject().isShown() || a._backpanel.getObject().isShown());
	}

	@Test
	public void aNewerVersionShowsTheUpdateDialogWhoseYesOpensTheStorePage() throws Exception {
		asli a = App.start("1.1");
		assertEquals("1.1\n", new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "info_fennomex.txt").toPath())));
		assertTrue(a._dialoge_update.getObject().isShown() && a._backpanel.getObject().isShown());
		assertEquals("update", asli._which_dialoge);
		// The spaces around 1.1 make the check match the version as a separate word in the dialog
		// text, not as part of a longer number.
		assertTrue(a._diag_update_text.getObject().getText().toString().contains(" 1.1 "));
		assertFalse(httputils_link._complete);
		App.click(a._yes_update_btn);
		assertEquals("android.intent.action.VIEW bazaar://details?id=fennomex.persianapk.com", App.started());
		assertClosed(a, a._dialoge_update);
	}

	@Test
	public void theSameVersionShowsNoDialog() throws Exception {
		asli a = App.start("1.0");
		assertFalse(a._dialoge_update.getObject().isShown() || a._dialoge.getObject().isShown());
		assertEquals("", asli._which_dialoge);
	}

	@Test
	public void aFailedDownloadShowsTheOfflineDialog() throws Exception {
		asli a = App.start(null);
		assertTrue(a._dialoge.getObject().isShown() && a._backpanel.getObject().isShown());
		assertEquals("Fail Internet", asli._which_dialoge);
		assertEquals("\u062e\u0637\u0627\u064a\u064a \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f", a._diag_text.getObject().getText().toString());
		assertFalse(httputils_link._complete);
	}

	@Test
	public void offlineYesOpensTheWifiSettingsInANewTask() throws Exception {
		asli a = App.start(null);
		App.click(a._yes_btn);
		Intent wifi = App.nextStarted();
		assertEquals("android.settings.WIFI_SETTINGS", wifi.getAction());
		// The flags are compared for equality, so any flag added to the intent besides
		// FLAG_ACTIVITY_NEW_TASK would fail this test.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, wifi.getFlags());
		assertClosed(a, a._dialoge);
	}

	@Test
	public void offlineNoEndsTheAppAndFiveStarClosesTheDialog() throws Exception {
		asli a = App.start(null);
		App.click(a._fivestar_btn);
		assertClosed(a, a._dialoge);
		// The five-star button only closes the dialog, so no intent may have been started, which
		// nextStarted reports as null.
		assertEquals(null, App.nextStarted());
		// The no button is tried on a second start because it ends the process. ShadowProcess only
		// records the kill, which lets wasKilled confirm it for the current pid afterwards.
		asli b = App.start(null);
		App.click(b._no_btn);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}

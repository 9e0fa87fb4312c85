/*
 * Checks the sidebar and every button that leaves the main screen. Each test starts the app, acts,
 * and reads the next started intent as a class name, or else as an action with its data. The
 * live-radio row depends on whether the player package is installed, which one test fakes by
 * registering that package with the shadow package manager.
 */
package fennomex.persianapk.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * The link opened by menu row 4; the hamrah button opens the same link with extra query words
	 * appended.
	 */
	private static final String COLLECTION = "android.intent.action.VIEW bazaar://collection?slug=by_author&q=\u067e\u0631\u0634\u0640\u0640\u0640\u06cc\u0646\u0640\u0640\u0640 \u0627\u06d2 \u067e\u06d2 \u06a9\u06d2";
	private static final String MX_PAGE = "android.intent.action.VIEW bazaar://details?id=com.mxtech.videoplayer.ad";

	/** Opens the sidebar, clicks the menu row and checks that the sidebar closed again. */
	private static void row(asli a, int value) throws Exception {
		// Opens through the sidebar's own method rather than the button, so each row is clicked
		// with the sidebar known to be open at left 0.
		a._panelwithsidebar._opensidebar();
		App.idle(500);
		assertEquals(0, a._panelwithsidebar._sidebar().getLeft());
		// Menu values sit two below their list positions, so value 2 is position 0; the item id
		// passed is that same position.
		a._lvmenu.getObject().performItemClick(null, value - 2, value - 2);
		App.idle(2500);
		// -200 is the closed left for the 200-wide sidebar, so every row also closes the sidebar.
		assertEquals(-200, a._panelwithsidebar._sidebar().getLeft());
	}

	@Test
	public void theSidebarButtonOpensTheSidebarAndTheNextPressClosesIt() throws Exception {
		asli a = App.start("1.0");
		App.click(a._sidebar_btn);
		assertEquals(0, a._panelwithsidebar._sidebar().getLeft());
		// A second press while the sidebar is open closes it, so the button toggles.
		App.click(a._sidebar_btn);
		assertEquals(-200, a._panelwithsidebar._sidebar().getLeft());
	}

	@Test
	public void eachMenuRowOpensItsPage() throws Exception {
		asli a = App.start("1.0");
		row(a, 2);
		assertEquals("android.intent.action.EDIT bazaar://details?id=fennomex.persianapk.com", App.started());
		row(a, 3);
		assertEquals(aboutus.class.getName(), App.started());
		row(a, 4);
		assertEquals(COLLECTION, App.started());
		row(a, 5);
		assertEquals(radiomaaref.class.getName(), App.started());
	}

	@Test
	public void liveRadioOpensTheStreamInMxPlayerWhenItIsInstalled() throws Exception {
		PackageInfo mx = new PackageInfo();
		mx.packageName = "com.mxtech.videoplayer.ad";
		// Registering a package under that name is enough for mycode._mxplayer_installed, which
		// only asks the package manager for its info.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(mx);
		asli a = App.start("1.0");
		row(a, 6);
		Intent play = App.nextStarted();
		// The stream goes straight to the player's activity by component, with no chooser in
		// between.
		assertEquals("com.mxtech.videoplayer.ad/.ActivityScreen", play.getComponent().flattenToShortString());
		assertEquals("http://liveradio.irib.ir/hls-live/livepkgr/_definst_/liveevent/maaref.m3u8", play.getDataString());
		assertFalse(a._dialoge_update.getObject().isShown());
	}

	@Test
	public void liveRadioWithoutMxPlayerAsksForItYesOpensItsPageNoAndBackClose() throws Exception {
		asli a = App.start("1.0");
		row(a, 6);
		assertTrue(a._dialoge_update.getObject().isShown());
		// _which_dialoge records which dialog is open; every way out clears it to empty.
		assertEquals("live", asli._which_dialoge);
		App.click(a._yes_update_btn);
		assertEquals(MX_PAGE, App.started());
		assertEquals("", asli._which_dialoge);
		assertFalse(a._dialoge_update.getObject().isShown() || a._backpanel.getObject().isShown());
		// Each way out is tried from a freshly opened dialog: Yes, then No, then Back.
		row(a, 6);
		App.click(a._no_update_btn);
		assertFalse(a._dialoge_update.getObject().isShown() || a._backpanel.getObject().isShown());
		row(a, 6);
		App.back(a);
		assertFalse(a._dialoge_update.getObject().isShown() || a._backpanel.getObject().isShown());
		assertEquals("", asli._which_dialoge);
	}

	@Test
	public void theLogosOpenThePublisherSiteAndRadioMaaref() throws Exception {
		asli a = App.start("1.0");
		// The sidebar's first two children are the two logos, in this order.
		ViewGroup sidebar = (ViewGroup) a._panelwithsidebar._sidebar().getObject();
		sidebar.getChildAt(0).performClick();
		assertEquals("android.intent.action.VIEW http://www.publisher.example", App.started());
		sidebar.getChildAt(1).performClick();
		assertEquals(radiomaaref.class.getName(), App.started());
	}

	@Test
	public void theMainButtonsOpenTheirPages() throws Exception {
		asli a = App.start("1.0");
		App.click(a._hamrah_btn);
		assertEquals(COLLECTION + " \u0645\u062d\u0631\u0645 93", App.started());
		App.click(a._avazang_btn);
		assertEquals(avazang.class.getName(), App.started());
		App.click(a._about_prog_btn);
		assertEquals(radiomaaref.class.getName(), App.started());
	}

	private static String title(Class<? extends Activity> screen) {
		// Each info screen is built on its own and read through its page_title view.
		return ((TextView) Robolectric.buildActivity(screen).setup().get().findViewById(R.id.page_title)).getText().toString();
	}

	@Test
	public void theInfoScreensShowTheirTitles() {
		assertEquals("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627", title(aboutus.class));
		assertEquals("\u062f\u0631\u0628\u0627\u0631\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641", title(radiomaaref.class));
		assertEquals("آوازنگ", title(avazang.class));
	}
}

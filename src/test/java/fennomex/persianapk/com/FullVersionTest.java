/*
 * Checks the footer panel against the purchase state by reading the top-left pixel of its
 * background to tell the lock image from the radio footer. One test flips the billing state
 * between pause and resume to check that the footer refreshes.
 */
package fennomex.persianapk.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class FullVersionTest {
	private static final int OPEN_LOCK = 0xff808080; // the colour of the placeholder open_lock.png
	private static final int FOOTER_RADIO = 0xff308030; // footer_radio.png

	private static int footer(asli a) {
		return ((BitmapDrawable) a._open_lock_pnl.getObject().getBackground()).getBitmap().getPixel(0, 0);
	}

	/**
	 * Clears the purchase after each test so that one test's purchase does not carry into the
	 * next.
	 */
	@After
	public void notBought() {
		bazaar.Billing.setBoughtForTest(false);
	}

	@Test
	public void notBoughtShowsTheLockThatDoesNothingAndABuyShowsOnResume() throws Exception {
		asli a = App.start("1.0");
		assertEquals(OPEN_LOCK, footer(a));
		App.click(a._open_lock_pnl);
		assertNull(App.nextStarted());
		App.controller.pause();
		bazaar.Billing.setBoughtForTest(true);
		App.controller.resume();
		// A short idle lets the footer refresh that runs on resume take effect.
		App.idle(100);
		assertEquals(FOOTER_RADIO, footer(a));
	}

	@Test
	public void boughtShowsTheRadioFooterThatOpensRadioMaaref() throws Exception {
		bazaar.Billing.setBoughtForTest(true);
		asli a = App.start("1.0");
		assertEquals(FOOTER_RADIO, footer(a));
		App.click(a._open_lock_pnl);
		assertEquals(radiomaaref.class.getName(), App.started());
	}

	@Test
	public void setNinePatchDrawableSetsTheAppDrawableOfThatName() throws Exception {
		asli a = App.start("1.0");
		View v = new View(a);
		// Wraps a plain view so the static helper can be called with the wrapper type it takes.
		asli._setninepatchdrawable(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v), "news");
		assertEquals(R.drawable.news, shadowOf(v.getBackground()).getCreatedFromResId());
	}
}

/*
 * Drives the carousel with App.touch at the row's height. A tap must open the track list for the
 * tapped panel, which is checked by building showringtone from the started intent. A swipe must
 * move the front panel and change the name shown under the carousel.
 */
package fennomex.persianapk.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CarouselTest {
	private static final String WAIT = "\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0643\u0646\u064a\u062f...";
	private static final float ROW = 250; // the panels' row; the front one spans x 100 to 220

	/** Taps at x and returns the file names that the opened track list shows. */
	private static String tracksOfTapAt(asli a, float x) {
		// Down and up at the same x stay under the 30 dip swipe threshold, so this is a tap.
		App.touch(a, x, x, ROW);
		assertEquals(WAIT, ShadowToast.getTextOfLatestToast());
		Intent started = App.nextStarted();
		assertEquals(showringtone.class.getName(), started.getComponent().getClassName());
		ListAdapter list = Robolectric.buildActivity(showringtone.class, started).setup().get().getListAdapter();
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++)
			names.append(list.getItem(i)).append(' ');
		return names.toString();
	}

	@Test
	public void aTapOnAPanelListsItsOwnTracks() throws Exception {
		asli a = App.start("1.0");
		assertEquals("arzi_01.mp3 ", tracksOfTapAt(a, 160)); // panel 9, tag 10: category 1
		assertEquals("", tracksOfTapAt(a, 280)); // panel 10, tag 11: category 10 has no tracks
		// A rightward swipe from 100 to 250 steps back one panel, bringing panel 8 to the front.
		App.touch(a, 100, 250, ROW);
		assertEquals("kowsari_01.mp3 kowsari_02.mp3 ", tracksOfTapAt(a, 160)); // panel 8, tag 9: category 8
	}

	@Test
	public void thePanelTagged12GivesTheToastOnly() throws Exception {
		asli a = App.start("1.0");
		// Two leftward swipes move the front from index 9 to index 11, whose Tag is 12.
		App.touch(a, 250, 100, ROW);
		App.touch(a, 250, 100, ROW);
		App.touch(a, 160, 160, ROW);
		assertEquals(WAIT, ShadowToast.getTextOfLatestToast());
		assertNull(App.nextStarted());
	}

	@Test
	public void theNameUnderTheCarouselFollowsASwipeBothWays() throws Exception {
		asli a = App.start("1.0");
		App.touch(a, 250, 100, ROW);
		assertEquals("10", a._sd._getcurrentpanel());
		assertEquals("\u0633\u0627\u06cc\u0631 \u0630\u0627\u06a9\u0631\u06cc\u0646", a._madah_name.getObject().getText().toString());
		App.touch(a, 100, 250, ROW);
		App.touch(a, 100, 250, ROW);
		assertEquals("\u0645\u0631\u062d\u0648\u0645 \u06a9\u0648\u062b\u0631\u06cc", a._madah_name.getObject().getText().toString());
		// After the moves 9 to 10, then back to 9 and 8, panel 8 stands at the front left of 100.
		assertEquals(100, a._sd._panels[8].getLeft());
	}
}

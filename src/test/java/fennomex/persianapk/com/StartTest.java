/*
 * Checks under Robolectric that starting asli ends on the main screen. The main screen must show
 * its buttons and panels, twelve madah panels each with a bitmap background, the expected madah
 * name and five menu rows, both after the splash and with asli._skip set. Another test checks that
 * the navaha table written to bank_fennomex.db flags exactly the expected tracks as favourites.
 * assertMainScreen is the shared check, and every test starts the app reporting version 1.0.
 */
package fennomex.persianapk.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private static void assertMainScreen(asli a) {
		// isShown is true only when the view and every ancestor are visible and attached to a
		// window, so a collapsed parent panel also fails here.
		for (ViewWrapper<?> v : new ViewWrapper<?>[] {a._bg_pnl, a._about_prog_btn, a._hamrah_btn, a._avazang_btn, a._bg_madah_pnl, a._big_logo, a._open_lock_pnl})
			assertTrue(v.getObject().isShown());
		assertEquals(12, a._sd._panels.length);
		for (PanelWrapper p : a._sd._panels)
			assertTrue(p.getObject().getBackground() instanceof BitmapDrawable);
		assertEquals("منصور ارضی", a._madah_name.getObject().getText().toString());
		assertEquals(5, a._lvmenu.getObject().getAdapter().getCount());
	}

	@Test
	public void opensOnTheMainScreenAfterTheSplash() throws Exception {
		// Version 1.0 is the case in which the update tests expect no dialog, so nothing is left
		// open over the main screen.
		assertMainScreen(App.start("1.0"));
	}

	@Test
	public void opensOnTheMainScreenAtOnceWithSkip() throws Exception {
		main.initializeProcessGlobals();
		// _skip is static, so it is put back in finally; if left true, it could carry over into
		// later tests that run in the same class loader.
		asli._skip = true;
		try {
			assertMainScreen(App.start("1.0"));
		} finally {
			asli._skip = false;
		}
	}

	@Test
	public void marksTheTracksWhoseFileIsAFavourite() throws Exception {
		App.start("1.0");
		File bank = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bank_fennomex.db");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(bank.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		StringBuilder favourites = new StringBuilder();
		try (Cursor c = db.rawQuery("SELECT link, favorite FROM navaha ORDER BY id", null)) {
			while (c.moveToNext())
				favourites.append(c.getInt(1)).append(' ').append(c.getString(0).substring(c.getString(0).lastIndexOf('/') + 1)).append('\n');
		}
		db.close();
		assertEquals("0 khalaj_01.mp3\n1 khalaj_02.mp3\n1 motiee_01.mp3\n0 motiee_02.mp3\n0 mirdamad_01.mp3\n0 arzi_01.mp3\n0 kowsari_01.mp3\n0 kowsari_02.mp3\n", favourites.toString());
	}
}

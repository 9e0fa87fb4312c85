/*
 * Prints the state of the started asli activity rather than asserting it. The output covers the
 * visible views of the content panel with their texts, and each madah panel held by _sd with its
 * left edge, scale and whether it has a background. It then lists the sidebar's children with
 * their bounds, the menu list's rows, and the favorite and link columns of the navaha table in
 * bank_fennomex.db. Everything is read from the one activity that App.start returns, and print
 * walks nested view groups depth first.
 */
package fennomex.persianapk.com;

import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): launches asli as Android would, with the stand-in update server
 * serving -Dnewest (default 1.1; "none" answers 404), and prints what the screen shows. Kept out of
 * the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void show() throws Exception {
		String newest = System.getProperty("newest", "1.1");
		asli a = App.start(newest.equals("none") ? null : newest);
		System.out.println("== Screen (visible views: id: text) ==");
		// Only the content panel of _panelwithsidebar is walked here, so the sidebar, which is not
		// part of it, is listed on its own further down.
		print((ViewGroup) a._panelwithsidebar._contentpanel().getObject());
		System.out.println("== Madah panels (front: " + a._sd._getcurrentpanel() + ") ==");
		for (int i = 0; i < a._sd._panels.length; i++) {
			View p = a._sd._panels[i].getObject();
			// The item<i>.jpg text is only a label in the output; what is actually checked is
			// whether the panel's view has any background at all.
			System.out.println("panel " + i + ": left " + a._sd._panels[i].getLeft() + ", scale " + p.getScaleX() + ", picture item" + i + ".jpg " + (p.getBackground() != null ? "set" : "missing"));
		}
		System.out.println("== Sidebar (left " + a._panelwithsidebar._sidebar().getLeft() + ") ==");
		ViewGroup sidebar = (ViewGroup) a._panelwithsidebar._sidebar().getObject();
		for (int i = 0; i < sidebar.getChildCount(); i++) {
			View v = sidebar.getChildAt(i);
			System.out.println(v.getClass().getSimpleName() + " at " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + (v.getBackground() != null ? ", picture set" : ""));
		}
		ListAdapter rows = a._lvmenu.getObject().getAdapter();
		for (int i = 0; i < rows.getCount(); i++)
			System.out.println("row " + rows.getItem(i) + ": " + ((TextView) ((ViewGroup) rows.getView(i, null, a._lvmenu.getObject())).getChildAt(0)).getText());
		System.out.println("== bank_fennomex.db (DirInternal): favorite, link ==");
		File bank = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bank_fennomex.db");
		// The bank is opened read-only from the app's files directory, so printing it cannot
		// change what the app wrote.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(bank.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		try (Cursor c = db.rawQuery("SELECT favorite, link FROM navaha", null)) {
			while (c.moveToNext())
				System.out.println(c.getInt(0) + " " + c.getString(1));
		}
		db.close();
	}

	private static void print(ViewGroup group) {
		Resources res = group.getResources();
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			// A hidden view is skipped together with everything under it, because the continue
			// also bypasses the recursion below.
			if (!v.isShown())
				continue;
			// Only ids whose top byte is 0x7f, the app's own resource package, are printed, since
			// those have an entry name to look up. NO_ID is -1, whose top byte is 0xff, so views
			// without an id are passed over.
			if (v.getId() >>> 24 == 0x7f)
				System.out.println(res.getResourceEntryName(v.getId()) + (v instanceof TextView ? ": " + ((TextView) v).getText() : ""));
			if (v instanceof ViewGroup)
				print((ViewGroup) v);
		}
	}
}

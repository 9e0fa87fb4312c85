/*
 * Opens the database afresh on each creation and copies every row's name into the adapter. It
 * closes the cursor and the database before the list is shown, so the list holds plain strings and
 * no open cursor.
 */
package fennomex.persianapk.com;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * Lists the tracks that asli._query selects from the internal bank_fennomex.db, each by its file
 * name (the text after the last '/' of its link).
 */
@SuppressWarnings("deprecation")
public class showringtone extends android.app.ListActivity {
/**
 * The type of asli's ProgressHTTP argument: the progress of a download.
 */
public static class _progressstatus {
}

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
ArrayAdapter<String> _names = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1);
SQL _sql = new SQL();
SQL.CursorWrapper _c = new SQL.CursorWrapper();
_sql.Initialize(Common.File.getDirInternal(),"bank_fennomex.db",Common.False);
_c.setObject(_sql.ExecQuery(asli._query));
for (int _i = 0;_i < _c.getRowCount();_i++) {
_c.setPosition(_i);
// For example, a link ending in "/kowsari/kowsari_02.mp3" is listed as "kowsari_02.mp3"; a link
// with no slash is listed whole, because lastIndexOf gives -1 and the substring starts at 0.
_names.add(_c.GetString("link").substring(_c.GetString("link").lastIndexOf("/")+1));
}
_c.Close();
_sql.Close();
setListAdapter(_names);
}
public static Class<?> getObject() {
return showringtone.class;
}
}

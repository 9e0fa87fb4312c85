/*
 * Starts the store's edit intent for this package's details page and then finishes at once, so it
 * never shows a screen of its own.
 */
package fennomex.persianapk.com;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opened by the first-exit notification: opens Bazaar's comment page for this app, as the
 * sidebar's comment row does, and finishes.
 */
public class comment extends android.app.Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// _pkg_name is set by the process globals, which this call runs if nothing else in the process has
// run them yet.
main.initializeProcessGlobals();
startActivity(new Intent("android.intent.action.EDIT",Uri.parse("bazaar://details?id="+main._pkg_name)));
finish();
}
public static Class<?> getObject() {
return comment.class;
}
}

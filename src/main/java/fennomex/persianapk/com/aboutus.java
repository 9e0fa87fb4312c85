/*
 * Only inflates the aboutus layout; getObject returns the activity's class object for code that
 * needs to name this screen.
 */
package fennomex.persianapk.com;

import android.os.Bundle;

/**
 * The about-us screen, opened from the sidebar's menu.
 */
public class aboutus extends android.app.Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.aboutus);
}
public static Class<?> getObject() {
return aboutus.class;
}
}

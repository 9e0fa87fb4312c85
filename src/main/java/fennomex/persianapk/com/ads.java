/*
 * Inflates the ads layout and adds no key handling, so Back reaches the default Activity behaviour
 * and finishes the screen.
 */
package fennomex.persianapk.com;

import android.os.Bundle;

/**
 * The exit-ad screen, opened when the app exits. Its layout holds a stand-in for the ad, as no ad network is named; Back closes it.
 */
public class ads extends android.app.Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.ads);
}
public static Class<?> getObject() {
return ads.class;
}
}

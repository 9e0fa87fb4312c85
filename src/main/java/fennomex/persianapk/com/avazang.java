/*
 * Only inflates the avazang layout; getObject returns the class so other code can name this
 * screen.
 */
package fennomex.persianapk.com;

import android.os.Bundle;

/**
 * The avazang screen, opened by avazang_btn.
 */
public class avazang extends android.app.Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.avazang);
}
public static Class<?> getObject() {
return avazang.class;
}
}

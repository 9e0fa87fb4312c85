/*
 * Inflates the radiomaaref layout and has no further logic; getObject returns the class so callers
 * can start this screen by it.
 */
package fennomex.persianapk.com;

import android.os.Bundle;

/**
 * The about-Radio-Maaref screen, opened from the sidebar, its logo, about_prog_btn and the bought footer.
 */
public class radiomaaref extends android.app.Activity {
@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.radiomaaref);
}
public static Class<?> getObject() {
return radiomaaref.class;
}
}

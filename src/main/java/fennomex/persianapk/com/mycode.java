/*
 * Static helpers for the activities: blocking waits, alpha fades on views, label styling, and
 * checks of an installed package, the marker file and the purchase state. The fades only animate
 * what is drawn. Visibility is set directly, so a view passed to _showdialog is visible from the
 * first frame of its fade.
 */
package fennomex.persianapk.com;

import android.view.View;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.BA;

/**
 * Code module of helpers shared by the activities.
 */
public class mycode {
/**
 * Holds the main thread for the given time, so that each step of the splash sequence and of the
 * dialogs follows the previous one.
 */
public static String  _wait(BA _ba,int _milliseconds) throws Exception{
// SystemClock.sleep blocks the calling thread and ignores interrupts; on the main thread it stops
// drawing and input for the whole time.
android.os.SystemClock.sleep(_milliseconds);
return "";
}
/**
 * Shows the view, fading it in over the given time (milliseconds, as text).
 */
public static String  _showsplash(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _duration) throws Exception{
_v.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The duration arrives as text, is parsed as a double and then truncated, so "750.9" gives 750 ms;
// text that is not a number throws NumberFormatException.
_fade(_v.getObject(),0,1,(long)(Double.parseDouble(_duration)));
return "";
}
public static String  _showdialog(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _dialog) throws Exception{
_dialog.setVisible(anywheresoftware.b4a.keywords.Common.True);
_fade(_dialog.getObject(),0,1,500);
return "";
}
/**
 * Fades the dialog out over 500 ms: the callers wait that long before they remove the dim.
 */
public static String  _hidedialog(BA _ba,anywheresoftware.b4a.objects.PanelWrapper _dialog) throws Exception{
_fade(_dialog.getObject(),1,0,500);
_dialog.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * AlphaAnimation changes only how the view is drawn, not its alpha property, so once the animation
 * ends the view draws at its normal opacity again.
 */
private static void _fade(View _v,float _from,float _to,long _duration) {
AlphaAnimation _a = new AlphaAnimation(_from,_to);
_a.setDuration(_duration);
_v.startAnimation(_a);
}
/**
 * Sets the label's text size and its typeface from the assets.
 */
public static String  _myview(BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _size,String _font) throws Exception{
_lbl.getObject().setTextSize(_size);
// The font name is lowercased before the asset lookup, so "Font.TTF" loads the asset font.ttf; a
// name with no matching asset makes createFromAsset throw.
_lbl.getObject().setTypeface(android.graphics.Typeface.createFromAsset(_ba.context.getAssets(),_font.toLowerCase(BA.cul)));
return "";
}
/**
 * Whether MX Player is installed: live radio plays in it.
 */
public static boolean  _mxplayer_installed(BA _ba) throws Exception{
try {
_ba.context.getPackageManager().getPackageInfo("com.mxtech.videoplayer.ad",0);
return anywheresoftware.b4a.keywords.Common.True;
} catch (android.content.pm.PackageManager.NameNotFoundException e) {
return anywheresoftware.b4a.keywords.Common.False;
}
}
/**
 * True until the exit or five-star path writes the marker file.
 */
public static boolean  _is_first_time(BA _ba) throws Exception{
// Only the file's existence is checked, in the internal files folder, so deleting the file makes
// this true again.
return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fennomex_ft.txt")==anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Whether the full version is bought, as the store's billing answers.
 */
public static boolean  _check_fullversion(BA _ba) throws Exception{
return bazaar.Billing.isBought();
}
}

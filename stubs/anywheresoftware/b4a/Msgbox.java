/*
 * Stand-in for the B4A runtime's Msgbox (not served by any registry). This app shows no modal
 * message boxes, so there is never one to dismiss.
 */
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyIfNotFinishing) {
	}
}

/*
 * Stand-in for the B4A runtime's ActivityWrapper (not served by any registry): the activity's root
 * layout, raising activity_touch(action, x, y) where the module has that sub.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	/** Binds the wrapper to the activity's layout. */
	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
		innerInitialize(ba, eventName);
	}

	public void Finish() {
		ba.activity.finish();
	}
}

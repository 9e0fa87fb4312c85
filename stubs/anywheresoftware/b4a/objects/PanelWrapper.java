/*
 * Stand-in for the B4A runtime's PanelWrapper (not served by any registry). LoadLayout inflates
 * res/layout/<name>.xml into the panel and binds each view with an id to the activity's field
 * _<id>, with <id> as its event name.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected ViewGroup newView(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		ViewGroup panel = getObject();
		int first = panel.getChildCount();
		Resources res = ba.context.getResources();
		LayoutInflater.from(ba.context).inflate(res.getIdentifier(layoutFile, "layout", BA.packageName), panel, true);
		for (int i = first; i < panel.getChildCount(); i++)
			bind(panel.getChildAt(i), ba, res);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(View view, BA ba, Resources res) throws Exception {
		if (view.getId() != View.NO_ID) {
			String name = res.getResourceEntryName(view.getId());
			ViewWrapper wrapper = (ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity);
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, name);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				bind(((ViewGroup) view).getChildAt(i), ba, res);
		}
	}
}

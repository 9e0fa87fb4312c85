/*
 * Stand-in for the B4A runtime's ListViewWrapper (not served by any registry): single-line rows
 * drawn after the template label, raising <event>_itemclick(position, value).
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

@SuppressWarnings("deprecation")
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final SingleLineLayout singleLine = new SingleLineLayout();
	private final ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
	private final ArrayList<Object> values = new ArrayList<Object>();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return texts.size();
		}

		public Object getItem(int position) {
			return values.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		// convertView is ignored, so each call builds a new row and label; B4A's ListView reuses
		// rows that scroll out of sight.
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView template = singleLine.Label.getObject();
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) template.getLayoutParams();
			TextView label = new TextView(parent.getContext());
			label.setText(texts.get(position));
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
			label.setTypeface(template.getTypeface());
			label.setTextColor(template.getTextColors());
			label.setGravity(template.getGravity());
			BALayout row = new BALayout(parent.getContext());
			row.addView(label, new AbsoluteLayout.LayoutParams(lp.width, lp.height, lp.x, lp.y));
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lp.height));
			return row;
		}
	};

	public static class SingleLineLayout {
		public LabelWrapper Label = new LabelWrapper();
	}

	@Override
	protected ListView newView(Context context) {
		return new ListView(context);
	}

	@Override
	public void Initialize(final BA ba, String eventName) {
		super.Initialize(ba, eventName);
		TextView template = new TextView(ba.context);
		template.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(50), 0, 0));
		template.setGravity(android.view.Gravity.CENTER_VERTICAL);
		singleLine.Label.setObject(template);
		getObject().setAdapter(adapter);
		final String event = eventName.toLowerCase(BA.cul) + "_itemclick";
		if (ba.subExists(event))
			getObject().setOnItemClickListener((parent, view, position, id) -> ba.raiseEvent(getObject(), event, position, values.get(position)));
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		texts.add(text);
		values.add(value);
		adapter.notifyDataSetChanged();
	}
}

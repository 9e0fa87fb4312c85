/*
 * Stand-in for NJDude's CustomProgressDialog for B4A (not served by any registry), written from
 * asli's one call: it builds the dialog hidden, a panel of the given size and colour centred on the
 * activity (a negative left centres it), holding a spinner and the message. This stand-in draws a
 * single spinner whatever the style name.
 */
package njdude.customprogressbar;

import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class customprogressdialog {
	public PanelWrapper _dialog = new PanelWrapper();

	public String _initialize(BA _ba, ActivityWrapper _activity, int _width, double _left, int _height, String _message, int _textsize, int _color, String _style) {
		_dialog.Initialize(_ba, "");
		_dialog.setColor(_color);
		_dialog.AddView(new ProgressBar(_ba.context), 0, 0, _width, _height / 2);
		LabelWrapper label = new LabelWrapper();
		label.Initialize(_ba, "");
		label.setText(_message);
		if (_textsize > 0)
			label.getObject().setTextSize(_textsize);
		_dialog.AddView(label.getObject(), 0, _height / 2, _width, _height / 2);
		int left = _left < 0 ? (_activity.getWidth() - _width) / 2 : (int) _left;
		_activity.AddView((View) _dialog.getObject(), left, (_activity.getHeight() - _height) / 2, _width, _height);
		_dialog.setVisible(false);
		return "";
	}
}

/*
 * Stand-in for the B4A runtime's NotificationWrapper (not served by any registry): a status-bar
 * notification whose tap opens an activity of the app.
 */
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class NotificationWrapper extends AbsObjectWrapper<Notification.Builder> {
	private static final String CHANNEL = "b4a";
	/**
	 * Lights are left out of the defaults here, while B4A's notification also has Light on by
	 * default.
	 */
	private int defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;

	public void Initialize() {
		setObject(new Notification.Builder(BA.applicationContext, CHANNEL));
	}

	/** The name of a drawable of the app. */
	public void setIcon(String drawable) {
		getObject().setSmallIcon(BA.applicationContext.getResources().getIdentifier(drawable, "drawable", BA.packageName));
	}

	public void SetInfo(BA ba, CharSequence title, CharSequence body, Object activity) {
		Intent intent = new Intent(ba.context, (Class<?>) activity);
		getObject().setContentTitle(title).setContentText(body)
				.setContentIntent(PendingIntent.getActivity(ba.context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
	}

	public void setSound(boolean sound) {
		defaults = sound ? defaults | Notification.DEFAULT_SOUND : defaults & ~Notification.DEFAULT_SOUND;
	}

	public void setVibrate(boolean vibrate) {
		defaults = vibrate ? defaults | Notification.DEFAULT_VIBRATE : defaults & ~Notification.DEFAULT_VIBRATE;
	}

	public void setAutoCancel(boolean autoCancel) {
		getObject().setAutoCancel(autoCancel);
	}

	public void Notify(int id) {
		NotificationManager nm = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
		nm.notify(id, getObject().setDefaults(defaults).build());
	}
}

/*
 * Runs the home screen of the app on the B4A runtime: Android lifecycle callbacks become named
 * events that processBA dispatches to the static underscore subs further down. onCreate sets a
 * BALayout and posts WaitForLayout, which polls until the layout has a size and then calls
 * afterFirstLayout. afterFirstLayout builds activityBA, runs _globals and raises activity_create,
 * then activity_resume. The screen plays a timed reveal of the main views, fills a side menu and a
 * sliding strip of twelve picture panels, rebuilds favourite flags in the local track database,
 * and downloads an info file whose first line can trigger an update prompt. Two dialog panels are
 * shared by several flows, and the static string _which_dialoge records which flow owns the open
 * dialog so the button and Back handlers can branch on it.
 */
package fennomex.persianapk.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

import njdude.customprogressbar.customprogressdialog;

/**
 * Implements B4AActivity so the runtime can add menu items. Most state is static and reached
 * through mostCurrent, so the event subs below act on whichever instance is current.
 */
public class asli extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground: set in onCreate and onResume, cleared in onPause. The event subs
	 * read all their views through it, so they expect an instance to be current when they run.
	 */
	public static asli mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width; it keeps afterFirstLayout from running
	 * twice for the same create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to _activity_create as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created only on the first onCreate and reused by every later
	 * instance; it is static so it outlives activity recreation.
	 */
	public static BA processBA;
	/**
	 * Per-instance dispatcher bound to this activity's layout. It stays null until
	 * afterFirstLayout, and onResume uses that to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; null means no item was added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next non-first onCreate
     * finishes it, so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public anywheresoftware.b4a.objects.Timer _progress_timer = null;
public customprogressdialog _myprogressdialog = null;
public anywheresoftware.b4a.objects.Timer _change_madah_name_timer = null;
/**
 * Address of the info file, built in _activity_create from main's base URL; _jobdone passes it
 * back to _httputils_link to look up that download's result.
 */
public static String _url = "";
public anywheresoftware.b4a.objects.PanelWrapper _toppnl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _hamrah_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _avazang_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _about_prog_btn = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _bottompnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _select_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _backpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialoge = null;
public anywheresoftware.b4a.objects.ButtonWrapper _no_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fivestar_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _yes_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_title = null;
/**
 * Owner of the open dialog: "Exit" or "Fail Internet" for the _dialoge panel, "update" or "live"
 * for _dialoge_update, and empty when none is open. The yes, no, five-star and Back handlers
 * branch on it, so each flow that opens a dialog sets it.
 */
public static String _which_dialoge = "";
public anywheresoftware.b4a.objects.ButtonWrapper _no_update_btn = null;
public anywheresoftware.b4a.objects.ButtonWrapper _yes_update_btn = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_update_text = null;
public anywheresoftware.b4a.objects.LabelWrapper _diag_update_title = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialoge_update = null;
public anywheresoftware.b4a.objects.LabelWrapper _select_title = null;
public anywheresoftware.b4a.objects.ListViewWrapper _select_menu = null;
/**
 * Process globals written by _sd_click just before another screen starts: the SQL text that
 * selects one category of the navaha table, and that category's number. They are static, so they
 * stay readable after this activity pauses.
 */
public static String _query = "";
public static int _choice = 0;
/**
 * When true, _activity_create shows the main views at once instead of running the timed reveal;
 * _process_globals resets it to false.
 */
public static boolean _skip = false;
public static String[] _ringtone_listitem = null;
public static String[] _adieh_listitem = null;
public static String[] _ava_listitem = null;
public static String[] _kalam_listitem = null;
public anywheresoftware.b4a.objects.ButtonWrapper _close_button = null;
public anywheresoftware.b4a.objects.PanelWrapper _open_lock_pnl = null;
public slidingsidebar _panelwithsidebar = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lvmenu = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sidebar_btn = null;
/**
 * Tracks the sidebar state for the toggle in _sidebar_btn_click, the only method that flips it.
 */
public static boolean _sidebar_isopen = false;
public slidingpanels _sd = null;
public anywheresoftware.b4a.objects.PanelWrapper _big_logo = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg_madah_pnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _mahdoode_pnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _madah_name = null;
/**
 * Twelve captions, one per sliding panel, filled at the end of _activity_create; the name timer
 * indexes it by the strip's current panel number.
 */
public static String[] _madah_name_array = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _page_title = null;
public b4a.example.dateutils _dateutils = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public fennomex.persianapk.com.main _main = null;
public fennomex.persianapk.com.showringtone _showringtone = null;
public fennomex.persianapk.com.mycode _mycode = null;
public fennomex.persianapk.com.aboutus _aboutus = null;
public fennomex.persianapk.com.avazang _avazang = null;
public fennomex.persianapk.com.radiomaaref _radiomaaref = null;
public fennomex.persianapk.com.animation _animation = null;
public fennomex.persianapk.com.httputils _httputils = null;
public fennomex.persianapk.com.httputilsservice _httputilsservice = null;
public fennomex.persianapk.com.httputils_link _httputils_link = null;
public fennomex.persianapk.com.httputilsservice_link _httputilsservice_link = null;
public fennomex.persianapk.com.comment _comment = null;
public fennomex.persianapk.com.about_prog _about_prog = null;
public fennomex.persianapk.com.ads _ads = null;

	/**
	 * On the first create of the process this builds processBA, registers this class's subs with
	 * it and records the screen density for layout scaling. Later creates reuse processBA and
	 * finish a leftover instance recorded by onPause. Either way the real setup waits for the
	 * layout: a BALayout becomes the content and WaitForLayout is posted after 5 ms.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Built on the application context rather than this activity, so it can outlive
			// individual instances.
			processBA = new BA(this.getApplicationContext(), null, null, "fennomex.persianapk.com", "fennomex.persianapk.com.asli");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// p != this covers the case where the weak reference still names this same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (asli).");
				p.finish();
			}
		}
        // The window feature has to be requested before setContentView on the next lines, or the
        // call throws.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the shared reference to the previous instance's activityBA; afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout posted next runs afterFirstLayout for this new instance.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms until the content layout has a width, then pins the measured width and
	 * height into its layout params and calls afterFirstLayout. It returns without acting if that
	 * already happened, or if no instance is current, as after onPause.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
            // A width of 0 means the layout has not been measured yet, so the same Runnable is
            // posted again instead of a new one.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the layout params with the fixed measured size, so the layout keeps that
			// size when content is added later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs only for the current instance, and the order matters. activityBA and _activity must
	 * exist before the globals run. _globals must create the view wrappers before _activity_create
	 * initializes them and loads the layout into them. activity_resume follows the create only if
	 * this is still the current instance.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "fennomex.persianapk.com", "fennomex.persianapk.com.asli");
        
        // Others reach the current activity dispatcher through this weak reference, which does not
        // keep a finished instance alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets a SHELL event (first create only) and a CREATE event
        // carrying the dispatchers and the wrapper, and _activity is then re-initialized for the
        // shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "fennomex.persianapk.com.asli", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals are initialized before this screen's own globals are built.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (asli) Create, isFirst = " + isFirst + " **");
        // isFirst is passed before it is cleared, so _activity_create sees true only on the first
        // create of the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If onPause or another instance replaced mostCurrent while activity_create ran, no resume
		// event is raised here; onResume posts one for whichever instance is current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (asli) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from Honeycomb on and is called by reflection so that the
        // menu is rebuilt from menuItems; a failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every activity result goes to processBA, whatever its request code.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    @Override
    public void addMenuItem(B4AMenuItem item) {
    	// The list is created lazily. Items keep the order they were added in, which is the order
    	// onCreateOptionsMenu puts them on the menu.
    	if (menuItems == null)
    		menuItems = new java.util.ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when no items were added tells Android not to show a menu.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // The item shows on the bar only when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises the item's event name, lower-cased with the runtime's locale,
			// followed by _click, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, so a missing sub costs nothing.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Holds the lower-cased event name of one menu item; every click is reported to Android as
 * handled.
 */
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; the sidebar and the sliding strip receive it as the target for
     * their callbacks.
     */
    public static Class<?> getObject() {
		return asli.class;
	}
	/**
	 * Cached answers to subExists, looked up on the first key event; null means not yet checked.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	    // Back on Jelly Bean MR2 and later is consumed at once and handled on a later pass of the
	    // handler. Other keys, and Back on older versions, run the sub synchronously and fall back
	    // to default handling when it does not consume the key.
	    if (onKeySubExist == null)
	    	onKeySubExist = processBA.subExists("activity_keypress");
	    if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
	    }
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
        /**
         * A null or true result counts as handled, and false on Back finishes the activity here.
         * _activity_keypress returns true in every Back branch and false only for other keys, so
         * with this class's sub Back never reaches finish.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;		
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Same caching as in onKeyDown. No activity_keyup sub is defined in this class, so the
		// check caches false and default handling always applies.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent; no event is raised for it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout, and then no pause event
        // is raised.
        if (_activity == null)
            return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (asli) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes WaitForLayout and ResumeMessage ignore this instance from now
        // on.
        mostCurrent = null;
        // Kept only when the pause is not a finish, so the next onCreate can finish this leftover
        // instance.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        }

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance it names.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // Resume is posted rather than raised directly; ResumeMessage drops it if another
            // instance became current first.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
    }
    /**
     * Holds the instance weakly so that a queued message does not keep a finished activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (asli) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Raises the globals event, which runs _globals to give this instance fresh view wrappers,
	 * timers and arrays.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Looks up main by the application's package name and invokes its static initializeProcessGlobals
 * by reflection. Any failure, such as a missing class or method, is rethrown unchecked and stops
 * afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Opens the radiomaaref screen, as the radio logo and the unlocked footer panel also do.
 */
public static String  _about_prog_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._radiomaaref.getObject());
return "";
}
/**
 * Loads the main layout, creates the list-dialog views in code and hides their panel, then sets up
 * the progress dialog, the sidebar and the fonts, and reveals the views. It then picks the footer
 * image, starts the picture strip, registers the HTTP callbacks, rebuilds favourites and starts
 * the info download, which ends in _jobdone. The dialog labels are styled last and the twelve
 * panel captions stored.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
mostCurrent._select_pnl.Initialize(mostCurrent.activityBA,"select_pnl");
mostCurrent._select_menu.Initialize(mostCurrent.activityBA,"select_menu");
mostCurrent._select_title.Initialize(mostCurrent.activityBA,"select_title");
mostCurrent._close_button.Initialize(mostCurrent.activityBA,"close_button");
mostCurrent._select_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// PerXToCurrent(95) and PerYToCurrent(33) turn screen percentages into pixels; on a 1080 by 1920
// screen that is 1026 by about 634.
mostCurrent._myprogressdialog._initialize(mostCurrent.activityBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),-1.0,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (33),mostCurrent.activityBA),"",(int) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (188),(int) (63),(int) (158)),"Domino");
_init_sidebar();
// Styles the panel caption at size 18 and the page title at 20 with the named font files.
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._madah_name,(int) (18),"Bkarim.ttf");
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._page_title,(int) (20),"bkarim.ttf");
mostCurrent._page_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// show the main views one after another as a splash sequence
if (_skip==anywheresoftware.b4a.keywords.Common.False) { 
// Each step hands a view and a duration in milliseconds, passed as text, to _showsplash and then
// waits the same time. Five steps of 1000 ms and the logo's 2000 ms make 7000 ms of waiting before
// create continues.
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bg_pnl.getObject()))),BA.NumberToString(1000));
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (1000));
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._about_prog_btn.getObject()))),BA.NumberToString(1000));
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (1000));
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._hamrah_btn.getObject()))),BA.NumberToString(1000));
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (1000));
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._avazang_btn.getObject()))),BA.NumberToString(1000));
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (1000));
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._bg_madah_pnl.getObject()))),BA.NumberToString(1000));
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (1000));
mostCurrent._mycode._showsplash(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._big_logo.getObject()))),BA.NumberToString(2000));
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (2000));
 }else {
// With _skip set, the same six views simply become visible at once.
mostCurrent._bg_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._about_prog_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._hamrah_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._avazang_btn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._bg_madah_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._big_logo.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
// The footer panel is always shown. Its image depends on the full-version check, and
// _activity_resume repeats that choice so the image updates on return from another screen.
mostCurrent._open_lock_pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._mycode._check_fullversion(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._open_lock_pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"footer_radio.png").getObject()));
 }else {
mostCurrent._open_lock_pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open_lock.png").getObject()));
 };
// The callback names set by _inithttp must be in place before the download below, so that its
// result reaches _jobdone.
_initsliding_madahan();
_inithttp();
_update_favorite();
// Stored in a static field because _jobdone looks up the finished download by this address.
_url = mostCurrent._main._base_url+"info_fennomex.txt";
// Set up as a 2000 ms timer; _progress_timer_tick disables it on its first tick.
mostCurrent._progress_timer.Initialize(processBA,"progress_Timer",(long) (2000));
mostCurrent._progress_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Starts the info download as the job downloadFile; completion arrives in _jobdone.
mostCurrent._httputils_link._download(mostCurrent.activityBA,"downloadFile",_url);
// Alpha 100 of 255 makes the dim layer behind the dialogs black at about 39% opacity.
mostCurrent._backpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (0),(int) (0),(int) (0)));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_title,(int) (20),"yekan.ttf");
mostCurrent._diag_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (32),(int) (26)));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_text,(int) (19),"yekan.ttf");
mostCurrent._diag_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_update_title,(int) (20),"yekan.ttf");
mostCurrent._diag_update_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_update_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (248),(int) (32),(int) (26)));
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._diag_update_text,(int) (19),"yekan.ttf");
mostCurrent._diag_update_text.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._diag_update_text.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (0),(int) (0)));
// Captions are stored from index 11 down to 0, one per panel index that the name timer reads.
mostCurrent._madah_name_array[(int) (11)] = "\u0633\u0627\u06cc\u0631 \u0630\u0627\u06a9\u0631\u06cc\u0646";
mostCurrent._madah_name_array[(int) (10)] = "\u0633\u0627\u06cc\u0631 \u0630\u0627\u06a9\u0631\u06cc\u0646";
mostCurrent._madah_name_array[(int) (9)] = "\u0645\u0646\u0635\u0648\u0631 \u0627\u0631\u0636\u06cc";
mostCurrent._madah_name_array[(int) (8)] = "\u0645\u0631\u062d\u0648\u0645 \u06a9\u0648\u062b\u0631\u06cc";
mostCurrent._madah_name_array[(int) (7)] = "\u0633\u0639\u064a\u062f \u062d\u062f\u0627\u062f\u064a\u0627\u0646";
mostCurrent._madah_name_array[(int) (6)] = "\u0645\u062d\u0645\u0648\u062f \u0643\u0631\u064a\u0645\u064a";
mostCurrent._madah_name_array[(int) (5)] = "\u0645\u062d\u0645\u062f \u0631\u0636\u0627 \u0637\u0627\u0647\u0631\u064a ";
mostCurrent._madah_name_array[(int) (4)] = "\u0645\u0647\u062f\u06cc \u0633\u0645\u0627\u0648\u0627\u062a\u06cc";
mostCurrent._madah_name_array[(int) (3)] = "\u0645\u0647\u062f\u06cc \u0633\u0644\u062d\u0634\u0648\u0631";
mostCurrent._madah_name_array[(int) (2)] = "\u0645\u0647\u062f\u06cc \u0645\u06cc\u0631\u062f\u0627\u0645\u0627\u062f";
mostCurrent._madah_name_array[(int) (1)] = "\u0645\u064a\u062b\u0645 \u0645\u0637\u064a\u0639\u064a";
mostCurrent._madah_name_array[(int) (0)] = "\u062d\u0633\u0646 \u062e\u0644\u062c";
return "";
}
/**
 * Only Back is handled; every other key returns false and gets default handling. Back closes what
 * is on top: the update panel in the live state first, then the list panel, and otherwise it opens
 * the exit dialog. With an update prompt open (state update) and the list hidden, Back falls to
 * the last branch and opens the exit dialog, which sets the state to Exit.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if ((mostCurrent._which_dialoge).equals("live")) { 
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._which_dialoge = "";
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._select_pnl.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// The list views are hidden and detached from their parents, so any code that shows the list again
// has to add them back.
mostCurrent._select_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._select_pnl.RemoveView();
mostCurrent._select_title.RemoveView();
mostCurrent._select_menu.RemoveView();
mostCurrent._close_button.RemoveView();
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
// The exit dialog reuses _dialoge, so its three buttons get the exit-flow images here; _jobdone
// gives the same buttons other images for the connection-failure flow.
mostCurrent._which_dialoge = "Exit";
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_text.setText("\u0622\u064a\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062f\u0627\u0631\u064a\u062f\u061f");
mostCurrent._diag_title.setText("\u062a\u0648\u062c\u0647!");
mostCurrent._yes_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yes2.png").getObject()));
mostCurrent._no_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no2.png").getObject()));
mostCurrent._fivestar_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"5star.png").getObject()));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Only refreshes the footer image, so a change in full-version status shows when the user returns
 * to this screen.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._mycode._check_fullversion(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._open_lock_pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"footer_radio.png").getObject()));
 }else {
mostCurrent._open_lock_pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"open_lock.png").getObject()));
 };
return "";
}
/**
 * Hands every touch on the activity to the sliding strip.
 */
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._sd._panels_touch(_action,_x,_y);
return "";
}
public static String  _avazang_btn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._avazang.getObject());
return "";
}
public static String  _backpanel_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Deletes the marker file that the exit and five-star flows write.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fennomex_ft.txt");
return "";
}
/**
 * Runs every 100 ms once enabled. The strip reports its current panel as text, which is parsed as
 * a number and used as the index: "3" selects the fourth caption. A value outside 0 to 11, or one
 * that is not numeric, throws.
 */
public static String  _change_madah_name_timer_tick() throws Exception{
mostCurrent._madah_name.setText(mostCurrent._madah_name_array[(int)(Double.parseDouble(mostCurrent._sd._getcurrentpanel()))]);
return "";
}
/**
 * Reads the saved info file and compares the installed version name, parsed as a double, with the
 * number on its first line. With version 1.2 installed and 1.5 in the file, 1.2 < 1.5, so the
 * update dialog opens in the update state; an equal or higher installed version does nothing. A
 * version name such as 1.2.3 is not a valid double, and parseDouble throws on it.
 */
public static String  _checkupdate() throws Exception{
anywheresoftware.b4a.objects.collections.List _parser = null;
// This empty List is replaced at once by the result of ReadList.
_parser = new anywheresoftware.b4a.objects.collections.List();
_parser = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info_fennomex.txt");
// the first line of the downloaded info file holds the latest version
if (Double.parseDouble(new anywheresoftware.b4a.phone.PackageManagerWrapper().GetVersionName("fennomex.persianapk.com"))<BA.ObjectToNumber(_parser.Get((int) (0)))) { 
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._yes_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"yes.png").getObject()));
mostCurrent._no_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"no.png").getObject()));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The version text from the file is placed between the two fixed parts of the message.
mostCurrent._diag_update_text.setText("\u0646\u0633\u062e\u0647\u064b "+BA.ObjectToString(_parser.Get((int) (0)))+" \u0645\u0648\u062c \u0627\u0634\u06a9 \u0645\u0646\u062a\u0634\u0631 \u0634\u062f. \u0645\u0627\u064a\u0644 \u0628\u0647 \u0627\u0631\u062a\u0642\u0627\u0621 \u0647\u0633\u062a\u064a\u062f\u061f");
mostCurrent._diag_update_title.setText("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u064a");
mostCurrent._which_dialoge = "update";
 };
return "";
}
/**
 * In the exit flow this writes the marker file and opens the store's edit page for main's package
 * name; case 0 has no break and runs on into the empty default. In every state the dialog is then
 * hidden and, after 500 ms, the dim layer is removed, while _which_dialoge is left unchanged.
 */
public static String  _fivestar_btn_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
switch (BA.switchObjectToInt(mostCurrent._which_dialoge,"Exit","Fail Internet")) {
case 0: {
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fennomex_ft.txt","");
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.EDIT","bazaar://details?id="+mostCurrent._main._pkg_name);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 }
default: {
 break; }
}
;
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs on every create through initializeGlobals and replaces all view wrappers, timers and arrays
 * with new objects, so nothing from an earlier instance is reused. The name timer gets its 100 ms
 * interval here but is enabled only in _initsliding_madahan.
 */
public static String  _globals() throws Exception{
_url = "";
// Only constructed here; _activity_create gives it its event name and interval.
mostCurrent._progress_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._myprogressdialog = new customprogressdialog();
mostCurrent._change_madah_name_timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._change_madah_name_timer.Initialize(processBA,"change_madah_name_timer",(long) (100));
mostCurrent._toppnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._hamrah_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._avazang_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._about_prog_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bg_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bottompnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._select_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._backpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dialoge = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._no_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._fivestar_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._yes_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diag_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diag_title = new anywheresoftware.b4a.objects.LabelWrapper();
// The dialog state starts empty on each create.
mostCurrent._which_dialoge = "";
mostCurrent._no_update_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._yes_update_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._diag_update_text = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._diag_update_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._dialoge_update = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._select_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._select_menu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._select_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ringtone_listitem = new String[(int) (7)];
java.util.Arrays.fill(mostCurrent._ringtone_listitem,"");
mostCurrent._adieh_listitem = new String[(int) (6)];
java.util.Arrays.fill(mostCurrent._adieh_listitem,"");
mostCurrent._ava_listitem = new String[(int) (4)];
java.util.Arrays.fill(mostCurrent._ava_listitem,"");
mostCurrent._kalam_listitem = new String[(int) (8)];
java.util.Arrays.fill(mostCurrent._kalam_listitem,"");
mostCurrent._close_button = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._select_title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._open_lock_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelwithsidebar = new slidingsidebar();
mostCurrent._lvmenu = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._sidebar_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._sd = new slidingpanels();
mostCurrent._big_logo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._bg_madah_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._mahdoode_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._madah_name = new anywheresoftware.b4a.objects.LabelWrapper();
// Twelve slots, matching the twelve small panels configured in _initsliding_madahan.
mostCurrent._madah_name_array = new String[(int) (12)];
java.util.Arrays.fill(mostCurrent._madah_name_array,"");
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._page_title = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Sends a VIEW intent for a store collection page with a fixed search text.
 */
public static String  _hamrah_btn_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _bazar = null;
_bazar = new anywheresoftware.b4a.objects.IntentWrapper();
_bazar.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&q=\u067e\u0631\u0634\u0640\u0640\u0640\u06cc\u0646\u0640\u0640\u0640 \u0627\u06d2 \u067e\u06d2 \u06a9\u06d2 \u0645\u062d\u0631\u0645 93");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_bazar.getObject()));
return "";
}
/**
 * Wraps the activity in a sliding sidebar 200 dip wide and loads the main layout into its content
 * panel. It then fills the sidebar: a logo at the top, the menu list below it and a radio logo at
 * the bottom. All sizes are derived from the sidebar's measured width and height.
 */
public static String  _init_sidebar() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _jo = null;
anywheresoftware.b4a.objects.PanelWrapper _logo_img = null;
int _phe = 0;
int _logo_img_w = 0;
int _h = 0;
anywheresoftware.b4a.objects.PanelWrapper _logo_radio = null;
String[] _itemlist = null;
int _i = 0;
mostCurrent._panelwithsidebar._initialize(mostCurrent.activityBA,anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(byte) (1),(byte) (1),(int) (200),(int) (200));
mostCurrent._panelwithsidebar._sidebar().setBackground((android.graphics.drawable.Drawable)(mostCurrent._panelwithsidebar._loaddrawable("jog_tab_bar_left_end_normal")));
// Registers this class as the target of the three sidebar callbacks, which are named here.
mostCurrent._panelwithsidebar._setonchangelisteners(getObject(),"Sidebar_onFullyOpen","Sidebar_onFullyClosed","Sidebar_onMove");
mostCurrent._panelwithsidebar._contentpanel().LoadLayout("main",mostCurrent.activityBA);
// remove the sidebar's default padding
_jo = new anywheresoftware.b4a.agraham.reflection.Reflection();
_jo.Target = (Object)(mostCurrent._panelwithsidebar._sidebar().getObject());
_jo.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_logo_img = new anywheresoftware.b4a.objects.PanelWrapper();
_logo_img.Initialize(mostCurrent.activityBA,"logo_img");
// The top logo spans the sidebar width less 20 dip and keeps a 715 by 282 ratio. A 400 px sidebar
// at density 2 gives width 400 - 40 = 360 and height 360 * 282 / 715 = 141.98, truncated to 141.
_phe = (int) (715);
_logo_img_w = (int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_h = (int) (_logo_img_w*282/(double)_phe);
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(_logo_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_logo_img_w,_h);
_logo_img.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"persianapk.png").getObject()));
_logo_radio = new anywheresoftware.b4a.objects.PanelWrapper();
_logo_radio.Initialize(mostCurrent.activityBA,"logo_radio");
// The radio logo is 60 dip narrower than the sidebar, keeps a 391 by 480 ratio, is centred
// horizontally and sits 5 dip above the bottom. A 400 by 1200 px sidebar at density 2 gives width
// 280, height 280 * 480 / 391 = 343, left 200 - 140 = 60 and top 1200 - 343 - 10 = 847.
_logo_img_w = (int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_phe = (int) (480);
_h = (int) (_logo_img_w*_phe/(double)391);
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(_logo_radio.getObject()),(int) ((mostCurrent._panelwithsidebar._sidebar().getWidth()/(double)2)-(_logo_img_w/(double)2)),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_logo_img_w,_h);
_logo_radio.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"radiomaaref.png").getObject()));
// Six labels; index 0 stays in the array but is not listed.
_itemlist = new String[(int) (6)];
java.util.Arrays.fill(_itemlist,"");
_itemlist[(int) (0)] = "\u062e\u0631\u06cc\u062f \u0646\u0633\u062e\u0647 \u06a9\u0627\u0645\u0644";
_itemlist[(int) (1)] = "\u062b\u0628\u062a \u0646\u0638\u0631";
_itemlist[(int) (2)] = "\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627";
_itemlist[(int) (3)] = "\u0633\u0627\u064a\u0631 \u0645\u062d\u0635\u0648\u0644\u0627\u062a";
_itemlist[(int) (4)] = "\u062f\u0631\u0628\u0627\u0631\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641";
_itemlist[(int) (5)] = "\u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0631\u0627\u062f\u064a\u0648 \u0645\u0639\u0627\u0631\u0641";
mostCurrent._lvmenu.Initialize(mostCurrent.activityBA,"lvMenu");
mostCurrent._panelwithsidebar._sidebar().AddView((android.view.View)(mostCurrent._lvmenu.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (mostCurrent._panelwithsidebar._sidebar().getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),(int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))));
// The single-line label is stretched across the whole list width from its left edge before its
// font is set.
mostCurrent._lvmenu.getSingleLineLayout().Label.setLeft((int) (0));
mostCurrent._lvmenu.getSingleLineLayout().Label.setWidth(mostCurrent._lvmenu.getWidth());
mostCurrent._mycode._myview(mostCurrent.activityBA,mostCurrent._lvmenu.getSingleLineLayout().Label,(int) (21),"yekan.ttf");
// the first entry is not listed; each item's value is its index + 1
{
final int step102 = 1;
final int limit102 = (int) (_itemlist.length-1);
_i = (int) (1) ;
// The last item, index 5, reaches _lvmenu_itemclick as value 6 and starts the live stream.
for (;_i <= limit102 ;_i = _i + step102 ) {
mostCurrent._lvmenu.AddSingleLine2(_itemlist[_i],(Object)(_i+1));
 }
};
// Final list height is the sidebar height less both logo heights and 30 dip; with the figures
// above, 1200 - (343 + 141 + 60) = 656 px.
mostCurrent._lvmenu.setHeight((int) (mostCurrent._panelwithsidebar._sidebar().getHeight()-(_logo_radio.getHeight()+_logo_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))));
mostCurrent._panelwithsidebar._sidebar().SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg_sidebar.jpg").getObject()));
return "";
}
/**
 * Sets the names that _httputils_link stores for its callbacks: this activity, plus subs for job
 * completion, per-URL completion and progress. JobDone and ProgressHTTP match _jobdone and
 * _progresshttp below.
 */
public static String  _inithttp() throws Exception{
mostCurrent._httputils_link._callbackactivity = "asli";
mostCurrent._httputils_link._callbackjobdonesub = "JobDone";
mostCurrent._httputils_link._callbackurldonesub = "UrlDone";
mostCurrent._httputils_link._callbackprogresssub = "ProgressHTTP";
return "";
}
/**
 * Sets up the picture strip on _mahdoode_pnl with this class as event target under the prefix SD,
 * which is how taps reach _sd_click. Twelve small panels are sized at 60% of _bg_madah_pnl's
 * height, and their vertical position adds 30% of that height plus height / 7.4 to the panel's
 * top. Height 500 and top 1000 give size 300 and position 1000 + 150 + 67.6 = 1217. Pictures are
 * assigned before _start(9), and the caption timer is enabled last.
 */
public static String  _initsliding_madahan() throws Exception{
mostCurrent._sd._initialize(mostCurrent.activityBA,"SD",(int) (2000),mostCurrent._mahdoode_pnl,getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sd._modelittlepanelszoom((int) (12),(int) (mostCurrent._bg_madah_pnl.getHeight()*6/(double)10),(int) (mostCurrent._bg_madah_pnl.getHeight()*6/(double)10),(int) (mostCurrent._bg_madah_pnl.getTop()+mostCurrent._bg_madah_pnl.getHeight()*6/(double)20+mostCurrent._bg_madah_pnl.getHeight()/(double)7.4),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.False,(int) (113),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_set_madah_pic();
mostCurrent._sd._start((int) (9));
mostCurrent._change_madah_name_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Only the downloadFile job is handled. On success the old info file is deleted, the new body
 * saved to internal storage and _checkupdate run. On failure the shared dialog opens in the Fail
 * Internet state, with settings, exit and offline images on its buttons. Any other job name skips
 * the switch, and _complete on _httputils_link is reset to false in every case.
 */
public static String  _jobdone(String _jobname) throws Exception{
switch (BA.switchObjectToInt(_jobname,"downloadFile")) {
case 0: {
if (mostCurrent._httputils_link._issuccess(mostCurrent.activityBA,_url)) { 
// Deleting first means _checkupdate can read only the file saved on the next line.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info_fennomex.txt");
mostCurrent._httputils_link._savefile(mostCurrent.activityBA,_url,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"info_fennomex.txt");
_checkupdate();
 }else {
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_text.setText("\u062e\u0637\u0627\u064a\u064a \u062f\u0631 \u0627\u062a\u0635\u0627\u0644 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f");
mostCurrent._diag_title.setText("\u062a\u0648\u062c\u0647!");
mostCurrent._yes_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"setting.png").getObject()));
mostCurrent._no_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject()));
mostCurrent._fivestar_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"offline.png").getObject()));
mostCurrent._which_dialoge = "Fail Internet";
 };
 break; }
}
;
mostCurrent._httputils_link._complete = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Closes the sidebar and opens the publisher's site in a browser.
 */
public static String  _logo_img_click() throws Exception{
mostCurrent._panelwithsidebar._closesidebar();
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://www.publisher.example"));
return "";
}
public static String  _logo_radio_click() throws Exception{
mostCurrent._panelwithsidebar._closesidebar();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._radiomaaref.getObject());
return "";
}
/**
 * Switches on the stored value, not the position. Value 2 opens the store's review page for main's
 * package, 3 the about screen, 4 a store author search, 5 the radiomaaref screen and 6 the live
 * stream. The sidebar is closed after any choice.
 */
public static String  _lvmenu_itemclick(int _position,Object _value) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.objects.IntentWrapper _bazar = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
switch (BA.switchObjectToInt(_value,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("bazaar://details?id=fennomex.persianapk.com"));
 break; }
case 1: {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.EDIT","bazaar://details?id="+mostCurrent._main._pkg_name);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._aboutus.getObject());
 break; }
case 3: {
_bazar = new anywheresoftware.b4a.objects.IntentWrapper();
_bazar.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&q=\u067e\u0631\u0634\u0640\u0640\u0640\u06cc\u0646\u0640\u0640\u0640 \u0627\u06d2 \u067e\u06d2 \u06a9\u06d2");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_bazar.getObject()));
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._radiomaaref.getObject());
 break; }
case 5: {
// live radio needs MX Player; otherwise ask the user to install it
if (mostCurrent._mycode._mxplayer_installed(mostCurrent.activityBA)) { 
// The stream goes to a fixed player component through a VIEW intent. Without that player the
// update dialog is reused in the live state: Yes opens the player's store page, and No or Back
// only closes the dialog.
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW","http://liveradio.irib.ir/hls-live/livepkgr/_definst_/liveevent/maaref.m3u8");
_in.SetComponent("com.mxtech.videoplayer.ad/.ActivityScreen");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_in.getObject()));
 }else {
mostCurrent._mycode._showdialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._yes_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kardam.png").getObject()));
mostCurrent._no_update_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mikonam.png").getObject()));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._diag_update_text.setText("\u062c\u0647\u062a \u067e\u062e\u0634 \u0632\u0646\u062f\u0647 \u0631\u0627\u062f\u064a\u0648 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Mx Player \u0645\u0648\u0631\u062f \u0646\u064a\u0627\u0632 \u0627\u0633\u062a.");
mostCurrent._diag_update_title.setText("\u062a\u0648\u062c\u0647!");
mostCurrent._which_dialoge = "live";
 };
 break; }
}
;
mostCurrent._panelwithsidebar._closesidebar();
return "";
}
/**
 * In the exit flow No closes the dialog and keeps the app running; in the Fail Internet flow it
 * exits the whole application once the dialog is hidden. _which_dialoge is not cleared in either
 * case, and other states do nothing.
 */
public static String  _no_btn_click() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._which_dialoge,"Exit","Fail Internet")) {
case 0: {
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
return "";
}
/**
 * The panel and the dim layer are hidden even when the state is neither update nor live.
 */
public static String  _no_update_btn_click() throws Exception{
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both states close the dialog; "live" also clears the state, as Yes and Back do.
switch (BA.switchObjectToInt(mostCurrent._which_dialoge,"update","live")) {
case 1: {
mostCurrent._which_dialoge = "";
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Acts only when the full-version check passes; otherwise a click does nothing.
 */
public static String  _open_lock_pnl_click() throws Exception{
if (mostCurrent._mycode._check_fullversion(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._radiomaaref.getObject());
 };
return "";
}
/**
 * Resets the three process globals to their defaults: empty query, choice 0 and the reveal not
 * skipped.
 */
public static String  _process_globals() throws Exception{
_query = "";
_choice = (int) (0);
_skip = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Disabling the timer in its first tick makes it fire once, 2000 ms after _activity_create enables
 * it.
 */
public static String  _progress_timer_tick() throws Exception{
mostCurrent._progress_timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Target of the ProgressHTTP callback named in _inithttp; the progress it receives is ignored.
 */
public static String  _progresshttp(showringtone._progressstatus _info) throws Exception{
return "";
}
/**
 * Shows a toast, then maps the tapped panel's Tag to a category of the navaha table. It stores the
 * query and the category number in the process globals and starts the showringtone screen. The
 * mapping is not in order: tag 1 gives 9, 2 gives 7, 3 gives 6, 4 gives 5, 5 gives 11, 6 gives 4,
 * 7 gives 3, 8 gives 2, 9 gives 8, 10 gives 1 and 11 gives 10. A tag outside 1 to 11 only shows
 * the toast.
 */
public static String  _sd_click(slidingpanels._touchdata _d) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u0643\u0646\u064a\u062f...",anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_d.Tag,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11))) {
case 0: {
_query = "SELECT * FROM navaha where category=9";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (9);
 break; }
case 1: {
_query = "SELECT * FROM navaha where category=7";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (7);
 break; }
case 2: {
_query = "SELECT * FROM navaha where category=6";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (6);
 break; }
case 3: {
_query = "SELECT * FROM navaha where category=5";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (5);
 break; }
case 4: {
_query = "SELECT * FROM navaha where category=11";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (11);
 break; }
case 5: {
_query = "SELECT * FROM navaha where category=4";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (4);
 break; }
case 6: {
_query = "SELECT * FROM navaha where category=3";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (3);
 break; }
case 7: {
_query = "SELECT * FROM navaha where category=2";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (2);
 break; }
case 8: {
_query = "SELECT * FROM navaha where category=8";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (8);
 break; }
case 9: {
_query = "SELECT * FROM navaha where category=1";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (1);
 break; }
case 10: {
_query = "SELECT * FROM navaha where category=10";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"showringtone");
_choice = (int) (10);
 break; }
}
;
return "";
}
/**
 * Gives panel i the asset image item<i>.jpg, so twelve panels load item0.jpg to item11.jpg. An
 * empty panel array makes the loop run zero times.
 */
public static String  _set_madah_pic() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._sd._panels.length-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
_p = mostCurrent._sd._panels[_i];
_p.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"item"+BA.NumberToString(_i)+".jpg").getObject()));
 }
};
return "";
}
/**
 * Finds the drawable's integer id by reflection, reading BA's packageName and then the named field
 * of that package's R$drawable class. It then loads the drawable from the app's resources and sets
 * it as the view's background.
 */
public static String  _setninepatchdrawable(anywheresoftware.b4a.objects.ConcreteViewWrapper _btn,String _drawablename) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
int _resid = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_resid = 0;
// look up the drawable's resource id in the app's R class
_r.Target = _r.GetStaticField(BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"))+".R$drawable",_drawablename);
_resid = (int)(BA.ObjectToNumber(_r.Target));
_r.Target = _r.GetContext(processBA);
_r.Target = _r.RunMethod("getResources");
_btn.setBackground((android.graphics.drawable.Drawable)(_r.RunMethod2("getDrawable",BA.NumberToString(_resid),"java.lang.int")));
return "";
}
/**
 * Toggles the sidebar and records the new state in _sidebar_isopen.
 */
public static String  _sidebar_btn_click() throws Exception{
if (_sidebar_isopen) { 
mostCurrent._panelwithsidebar._closesidebar();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.False;
 }else {
mostCurrent._panelwithsidebar._opensidebar();
_sidebar_isopen = anywheresoftware.b4a.keywords.Common.True;
 };
return "";
}
/**
 * Copies the bundled track database over the internal copy on every call. Favourite flags in
 * bank_fennomex.db are therefore rebuilt each time from the separate favourites database. That
 * database is copied only when it is absent, so user favourites survive.
 */
public static String  _update_favorite() throws Exception{
anywheresoftware.b4a.sql.SQL _sql = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _count_fav = 0;
String[] _fav_name_array = null;
int _i = 0;
int _n = 0;
String _fav_name = "";
_sql = new anywheresoftware.b4a.sql.SQL();
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank_fennomex.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_fennomex.db");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_fennomex_fav.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bank_fennomex_fav.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_fennomex_fav.db");
 };
// A newly created SQL object is not initialized, so this check always opens the favourites
// database.
if (_sql.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_fennomex_fav.db",anywheresoftware.b4a.keywords.Common.False);
 };
_c.setObject(_sql.ExecQuery("Select * FROM favorite"));
// count_fav is the last row index. Three favourite rows give 2, an array of three names and a loop
// over 0 to 2. No rows give -1, an empty array, and loops here and below that never run.
_count_fav = (int) (_c.getRowCount()-1);
_fav_name_array = new String[(int) (_count_fav+1)];
java.util.Arrays.fill(_fav_name_array,"");
{
final int step9 = 1;
final int limit9 = _count_fav;
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_c.setPosition(_i);
_fav_name_array[_i] = _c.GetString("filename");
 }
};
// The favourites database is closed before the same SQL object opens the track database.
_sql.Close();
_c.Close();
// mark every track whose file name is in the favourites database
_sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"bank_fennomex.db",anywheresoftware.b4a.keywords.Common.False);
_c.setObject(_sql.ExecQuery("Select * FROM navaha"));
{
final int step17 = 1;
final int limit17 = (int) (_c.getRowCount()-1);
_n = (int) (0) ;
for (;_n <= limit17 ;_n = _n + step17 ) {
_c.setPosition(_n);
// The file name is the part of link after the last slash: a/b/song.mp3 gives song.mp3. A link with
// no slash is used whole, because lastIndexOf returns -1 and the start becomes 0.
_fav_name = _c.GetString("link").substring(_c.GetString("link").lastIndexOf("/")+1);
{
final int step20 = 1;
final int limit20 = _count_fav;
_i = (int) (0) ;
for (;_i <= limit20 ;_i = _i + step20 ) {
// Every track is compared with every favourite, so the work is tracks times favourites; a track
// matching two favourite rows is updated twice with the same value.
if ((_fav_name).equals(_fav_name_array[_i])) { 
// The id is read from the same row of navaha and joined into the SQL text.
_sql.ExecNonQuery("UPDATE navaha SET favorite =1 WHERE id = "+_c.GetString("id"));
 };
 }
};
 }
};
_sql.Close();
_c.Close();
return "";
}
/**
 * In the exit flow Yes closes the dialog. The first time only, it writes the marker file and posts
 * notification 1, which opens the comment screen. It then finishes this activity and starts the
 * ads screen. In the Fail Internet flow it opens Wi-Fi settings in a new task and removes the dim
 * layer. Other states do nothing.
 */
public static String  _yes_btn_click() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _noti = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
switch (BA.switchObjectToInt(mostCurrent._which_dialoge,"Exit","Fail Internet")) {
case 0: {
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
if (mostCurrent._mycode._is_first_time(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.True) { 
// The marker written here is the same file that _button1_click deletes.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fennomex_ft.txt","");
_noti = new anywheresoftware.b4a.objects.NotificationWrapper();
_noti.Initialize();
_noti.setIcon("news");
_noti.SetInfo(processBA,"\u0645\u0648\u062c \u0627\u0634\u06a9","\u0646\u0638\u0631\u0627\u062a \u0634\u0645\u0627 \u0628\u0627\u0639\u062b \u062f\u0644\u06af\u0631\u0645\u06cc \u0645\u0627\u0633\u062a",(Object)(mostCurrent._comment.getObject()));
_noti.setSound(anywheresoftware.b4a.keywords.Common.False);
_noti.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_noti.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// With a fixed id, any later notify with id 1 replaces this notification.
_noti.Notify((int) (1));
 };
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,mostCurrent._ads.getObject());
 break; }
case 1: {
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.settings.WIFI_SETTINGS","");
_i.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
return "";
}
/**
 * Hides the update panel and the dim layer first. The update state then opens this app's store
 * page, and the live state opens the player's store page and clears the state; in the update state
 * _which_dialoge is left as it is.
 */
public static String  _yes_update_btn_click() throws Exception{
mostCurrent._mycode._hidedialog(mostCurrent.activityBA,mostCurrent._dialoge_update);
mostCurrent._mycode._wait(mostCurrent.activityBA,(int) (500));
mostCurrent._backpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(mostCurrent._which_dialoge,"update","live")) {
case 0: {
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("bazaar://details?id="+mostCurrent._main._pkg_name));
 break; }
case 1: {
new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("bazaar://details?id=com.mxtech.videoplayer.ad"));
mostCurrent._which_dialoge = "";
 break; }
}
;
return "";
}
}

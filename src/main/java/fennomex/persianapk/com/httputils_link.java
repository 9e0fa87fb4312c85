/*
 * Keeps the state of one download job in static fields. _download records the job name, forgets
 * any earlier success for the URL and hands the URL to the service. Later, _urldone records the
 * file path on success, raises the URL-done and job-done subs on the callback activity, and marks
 * the job complete. _issuccess and _savefile then read the recorded paths.
 */
package fennomex.persianapk.com;

import anywheresoftware.b4a.BA;

/**
 * Code module: downloads the URL of a job through httputilsservice_link. The results come back on
 * the main thread as the subs named here, raised on the callback activity.
 */
public class httputils_link {
public static String _callbackactivity = "";
public static String _callbackjobdonesub = "";
public static String _callbackurldonesub = "";
public static String _callbackprogresssub = "";
public static boolean _complete = false;
public static String _job = "";
/**
 * Maps each URL to the path of its downloaded file; only successful downloads get an entry, so a
 * missing key means failed or not yet finished.
 */
public static java.util.HashMap<String,String> _successfulurls = new java.util.HashMap<String,String>();

public static String  _download(BA _ba,String _jobname,String _url) throws Exception{
_job = _jobname;
_complete = anywheresoftware.b4a.keywords.Common.False;
// Dropping the old entry first keeps _issuccess false until this download succeeds, so a result
// from an earlier run is not taken for this one.
_successfulurls.remove(_url);
httputilsservice_link._downloadurl(_url);
return "";
}
public static boolean  _issuccess(BA _ba,String _url) throws Exception{
return _successfulurls.containsKey(_url);
}
public static String  _savefile(BA _ba,String _url,String _dir,String _filename) throws Exception{
// Valid only after _issuccess is true for the URL; otherwise get returns null and the File
// constructor throws NullPointerException.
java.io.File _f = new java.io.File(_successfulurls.get(_url));
anywheresoftware.b4a.keywords.Common.File.Copy(_f.getParent(),_f.getName(),_dir,_filename);
return "";
}
/**
 * Called on the main thread when the URL is done. The file is null when the download failed.
 */
public static String  _urldone(String _url,String _file) throws Exception{
// The callback activity's name is lowercased and loaded as a class in BA's package; its static
// processBA field is the target of both events, so the name must match such an activity.
BA _target = (BA) Class.forName(BA.packageName+"."+_callbackactivity.toLowerCase(BA.cul)).getField("processBA").get(null);
if (_file != null) { 
_successfulurls.put(_url,_file);
_target.raiseEvent(null,_callbackurldonesub,_url);
 };
// Complete is set and the job-done sub fires whether or not the file arrived; callers tell the
// outcome apart with _issuccess.
_complete = anywheresoftware.b4a.keywords.Common.True;
_target.raiseEvent(null,_callbackjobdonesub,_job);
return "";
}
}

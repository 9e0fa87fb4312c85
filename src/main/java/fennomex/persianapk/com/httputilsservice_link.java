/*
 * Starts a new thread for each download and writes the body to a fresh temp file in the cache
 * folder. It then posts the path to the main-thread handler, or null after an IOException or any
 * non-200 answer, so httputils_link._urldone always runs on the UI thread.
 */
package fennomex.persianapk.com;

import anywheresoftware.b4a.BA;

/**
 * The download itself: fetches the URL on a background thread into a file in the cache folder and
 * hands the result to httputils_link on the main thread. Any answer but 200 is a failure.
 */
public class httputilsservice_link {
public static String  _downloadurl(final String _url) {
new Thread(() -> {
String _file = null;
try {
java.net.HttpURLConnection _c = (java.net.HttpURLConnection) new java.net.URL(_url).openConnection();
if (_c.getResponseCode() == java.net.HttpURLConnection.HTTP_OK) { 
java.io.File _f = java.io.File.createTempFile("httputils",null,BA.applicationContext.getCacheDir());
try (java.io.InputStream _in = _c.getInputStream(); java.io.OutputStream _out = new java.io.FileOutputStream(_f)) {
_in.transferTo(_out);
}
_file = _f.getPath();
 };
} catch (java.io.IOException e) {
BA.LogInfo("Download failed: " + _url + ": " + e);
}
// The posted lambda needs an effectively final copy of the path.
final String _result = _file;
BA.handler.post(() -> {
try {
httputils_link._urldone(_url,_result);
} catch (Exception e) {
throw new RuntimeException(e);
}
});
}).start();
return "";
}
}

/*
 * Holds two process-wide strings and a guard flag. initializeProcessGlobals sets them, and runs
 * asli's globals, on the first call only, so every entry point can call it without resetting
 * state.
 */
package fennomex.persianapk.com;

/**
 * The process globals: the package name and the folder of the update server.
 */
public class main {
public static String _pkg_name = "";
public static String _base_url = "";
private static boolean processGlobalsRun = false;

/**
 * Found by reflection from asli. Runs the process globals of each module once per process.
 */
public static void initializeProcessGlobals() {
    // The flag is set before the calls, so a failing globals sub is not retried; its exception
    // surfaces once, wrapped in RuntimeException.
    if (processGlobalsRun == false) {
        processGlobalsRun = true;
        try {
            main._process_globals();
            asli._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
public static String  _process_globals() throws Exception{
_pkg_name = "fennomex.persianapk.com";
// The setting fennomex.base_url points runs and tests at the stand-in update server on this
// machine; the publisher's folder is the default.
_base_url = System.getProperty("fennomex.base_url","http://www.publisher.example/fennomex/");
return "";
}
}

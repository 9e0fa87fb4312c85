/* Stand-in for B4A's HttpUtils2Service (not served by any registry). asli only declares it. */
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}

/* Stand-in for the B4A runtime's B4AActivity (not served by any registry). */
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}

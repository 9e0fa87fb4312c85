/*
 * Stand-in for Cafe Bazaar's in-app billing, which cannot be had here. It answers "not bought".
 * Only a test's own call to setBoughtForTest changes that; no start, setting, file or date does.
 */
package bazaar;

public class Billing {
	private static boolean bought = false;

	public static boolean isBought() {
		return bought;
	}

	public static void setBoughtForTest(boolean value) {
		bought = value;
	}
}

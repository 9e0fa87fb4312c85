/*
 * Stand-in for Andrew Graham's Reflection library for B4A (not served by any registry), written
 * from asli's calls only. "java.lang.int" names the primitive int.
 */
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return RunMethod4(method, new Object[] {typeFor(type) == int.class ? Integer.valueOf(arg) : arg}, new String[] {type});
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = typeFor(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}

	private static Class<?> typeFor(String type) throws ClassNotFoundException {
		// Among primitive type names only "java.lang.int" maps here, to int; the Reflection
		// library also takes "java.lang.boolean", "java.lang.float" and the other primitive names.
		return type.equals("java.lang.int") ? int.class : Class.forName(type);
	}
}

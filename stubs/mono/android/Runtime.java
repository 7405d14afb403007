/*
 * Stand-in for the Xamarin.Android runtime's mono.android.Runtime (the host program, not served):
 * register binds each native n_ method of a peer's table, through runtime.c, so that a call
 * reaches the method of the same name without n_ on the managed object that TypeManager attached.
 */
package mono.android;

public class Runtime
{
	static {
		System.loadLibrary ("monostub");
	}

	public static void register (String managedType, Class<?> nativeClass, String methods)
	{
		for (String line : methods.split ("\n")) {
			String[] parts = line.split (":");
			if (parts.length > 1)
				bind (nativeClass, parts [0], parts [1]);
		}
	}

	private static native void bind (Class<?> nativeClass, String name, String signature);

	// Called by runtime.c with the boxed arguments; its result is unboxed there.
	static Object invoke (Object peer, String name, Object[] args) throws Throwable
	{
		Object target = TypeManager.managed (peer);
		for (java.lang.reflect.Method method : target.getClass ().getMethods ()) {
			if (!method.getName ().equals (name.substring (2)) || method.getParameterCount () != args.length)
				continue;
			try {
				return method.invoke (target, args);
			} catch (java.lang.reflect.InvocationTargetException e) {
				throw e.getCause ();
			}
		}
		throw new AbstractMethodError (target.getClass ().getName () + "." + name.substring (2));
	}
}

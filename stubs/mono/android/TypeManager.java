/*
 * Stand-in for the Xamarin.Android runtime's mono.android.TypeManager (the host program, not
 * served): Activate makes a peer's managed object with what the host's part registered for the
 * peer's Java class, and attaches it to the peer.
 */
package mono.android;

public class TypeManager
{
	private static final java.util.Map<Class<?>, java.util.function.Function<Object[], Object>> types = new java.util.concurrent.ConcurrentHashMap<> ();
	private static final java.util.Map<Object, Object> managed = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void register (Class<?> peerClass, java.util.function.Function<Object[], Object> managed)
	{
		types.put (peerClass, managed);
	}

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		// Keys on the peer's class; Xamarin.Android resolves typeName and signature instead.
		java.util.function.Function<Object[], Object> type = types.get (instance.getClass ());
		if (type == null)
			throw new IllegalStateException ("no managed type registered for " + typeName);
		managed.put (instance, type.apply (args));
	}

	static Object managed (Object peer)
	{
		Object target = managed.get (peer);
		if (target == null)
			throw new IllegalStateException ("no managed object for " + peer.getClass ().getName ());
		return target;
	}
}

/*
 * Stand-in for the Xamarin.Android runtime's mono.android.IGCUserPeer (the host program, not
 * served): what every Java peer offers the GC bridge.
 */
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}

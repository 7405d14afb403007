/*
 * Bridges RecyclerView scroll events to a managed listener object. Loading the class registers it
 * with the Mono runtime, constructing it activates the managed peer, and each onScrolled call is
 * handed to that peer through a native method. The reference list keeps Java objects reachable on
 * the peer's behalf.
 */
package evdano;

public class RecyclerViewOnScrollListener
	extends androidx.recyclerview.widget.RecyclerView.OnScrollListener
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"n_onScrolled:(Landroidx/recyclerview/widget/RecyclerView;II)V:GetOnScrolled_Landroidx_recyclerview_widget_RecyclerView_IIHandler\n" +
			"";
	static {
		// Runs at class initialization, before any constructor or callback, so n_onScrolled is
		// bound to the handler named in __md_methods before it can be called.
		mono.android.Runtime.register ("TopBettor.Droid.Controls.RecyclerView.RecyclerViewOnScrollListener, TopBettor.Droid", RecyclerViewOnScrollListener.class, __md_methods);
	}


	public RecyclerViewOnScrollListener ()
	{
		super ();
		// Only the exact class activates here; a subclass skips this and activates itself, so each
		// object gets one managed peer.
		if (getClass () == RecyclerViewOnScrollListener.class)
			mono.android.TypeManager.Activate ("TopBettor.Droid.Controls.RecyclerView.RecyclerViewOnScrollListener, TopBettor.Droid", "", this, new java.lang.Object[] {  });
	}


	public RecyclerViewOnScrollListener (androidx.recyclerview.widget.LinearLayoutManager p0)
	{
		super ();
		// The layout manager reaches only the managed constructor, since super receives no
		// arguments.
		if (getClass () == RecyclerViewOnScrollListener.class)
			mono.android.TypeManager.Activate ("TopBettor.Droid.Controls.RecyclerView.RecyclerViewOnScrollListener, TopBettor.Droid", "AndroidX.RecyclerView.Widget.LinearLayoutManager, Xamarin.AndroidX.RecyclerView", this, new java.lang.Object[] { p0 });
	}


	public void onScrolled (androidx.recyclerview.widget.RecyclerView p0, int p1, int p2)
	{
		// dx and dy pass through unchanged, as RecyclerView reports them.
		n_onScrolled (p0, p1, p2);
	}

	private native void n_onScrolled (androidx.recyclerview.widget.RecyclerView p0, int p1, int p2);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add, so an instance that never gets a reference
		// allocates none.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

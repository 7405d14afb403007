/*
 * Adds expandable-item state to the swipeable holder, with the flags and state object served by
 * the managed peer. Loading registers three native bindings. The constructor chains to the base
 * holder, whose own activation is skipped for this subclass, then activates the peer here. The
 * flag getter, flag setter and state getter each cross into managed code.
 */
package torlelor;

public class MvxExpandableRecyclerViewHolder
	extends torlelor.MvxAdvancedRecyclerViewHolder
	implements
		mono.android.IGCUserPeer,
		com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder
{
/** @hide */
	public static final String __md_methods = 
			"n_getExpandStateFlags:()I:GetGetExpandStateFlagsHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IExpandableItemViewHolderInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_setExpandStateFlags:(I)V:GetSetExpandStateFlags_IHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IExpandableItemViewHolderInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_getExpandState:()Lcom/h6ah4i/android/widget/advrecyclerview/expandable/ExpandableItemState;:GetGetExpandStateHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IExpandableItemViewHolderInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"";
	static {
		mono.android.Runtime.register ("MvvmCross.AdvancedRecyclerView.ViewHolders.MvxExpandableRecyclerViewHolder, MvvmCross.AdvancedRecyclerView", MvxExpandableRecyclerViewHolder.class, __md_methods);
	}


	public MvxExpandableRecyclerViewHolder (android.view.View p0)
	{
		super (p0);
		// Building this class runs the base constructor first, where getClass() is this class so
		// the base check fails; this check then passes and activation happens once, with the View
		// argument.
		if (getClass () == MvxExpandableRecyclerViewHolder.class)
			mono.android.TypeManager.Activate ("MvvmCross.AdvancedRecyclerView.ViewHolders.MvxExpandableRecyclerViewHolder, MvvmCross.AdvancedRecyclerView", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { p0 });
	}


	public int getExpandStateFlags ()
	{
		// Returns the int the peer gives back; no bits are read or masked here.
		return n_getExpandStateFlags ();
	}

	private native int n_getExpandStateFlags ();


	public void setExpandStateFlags (int p0)
	{
		// The int goes to the peer unchanged; reading the flags back also goes through the peer,
		// via n_getExpandStateFlags.
		n_setExpandStateFlags (p0);
	}

	private native void n_setExpandStateFlags (int p0);


	public com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState getExpandState ()
	{
		// Also served by the peer, not derived from the flags in this class.
		return n_getExpandState ();
	}

	private native com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState n_getExpandState ();

	/**
	 * This class declares its own refList, separate from the private one in the base class; the
	 * add and clear methods here override the base ones and touch only this list.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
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

/*
 * Supplies a swipeable item view holder whose container view is chosen by a managed peer. The
 * class registers one native binding on load, activates its peer from the item view, and asks that
 * peer every time getSwipeableContainerView is called.
 */
package torlelor;

public class MvxAdvancedRecyclerViewHolder
	extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods = 
			"n_getSwipeableContainerView:()Landroid/view/View;:GetGetSwipeableContainerViewHandler\n" +
			"";
	static {
		mono.android.Runtime.register ("MvvmCross.AdvancedRecyclerView.ViewHolders.MvxAdvancedRecyclerViewHolder, MvvmCross.AdvancedRecyclerView", MvxAdvancedRecyclerViewHolder.class, __md_methods);
	}


	public MvxAdvancedRecyclerViewHolder (android.view.View p0)
	{
		super (p0);
		// The signature string names the managed View type, so the item view reaches the managed
		// constructor as well as super.
		if (getClass () == MvxAdvancedRecyclerViewHolder.class)
			mono.android.TypeManager.Activate ("MvvmCross.AdvancedRecyclerView.ViewHolders.MvxAdvancedRecyclerViewHolder, MvvmCross.AdvancedRecyclerView", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { p0 });
	}


	public android.view.View getSwipeableContainerView ()
	{
		// Nothing is cached, so each call crosses into managed code and may return a different
		// view.
		return n_getSwipeableContainerView ();
	}

	private native android.view.View n_getSwipeableContainerView ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Created on first use; cleared entries leave the list in place.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

/*
 * Forwards the four finish events of a RecyclerView item animator to a managed listener. On load
 * the class registers four native bindings with the Mono runtime, and constructing it activates
 * the managed peer. Each finished add, change, move or remove then hands the finished ViewHolder
 * to its matching native method. Objects passed to monodroidAddReference stay referenced until
 * monodroidClearReferences runs.
 */
package mono.com.h6ah4i.android.widget.advrecyclerview.animator;

public class BaseItemAnimator_ItemAnimatorListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.h6ah4i.android.widget.advrecyclerview.animator.BaseItemAnimator.ItemAnimatorListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onAddFinished:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnAddFinished_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler:Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator/IItemAnimatorListenerInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onChangeFinished:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnChangeFinished_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler:Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator/IItemAnimatorListenerInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onMoveFinished:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnMoveFinished_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler:Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator/IItemAnimatorListenerInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onRemoveFinished:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;)V:GetOnRemoveFinished_Landroid_support_v7_widget_RecyclerView_ViewHolder_Handler:Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator/IItemAnimatorListenerInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"";
	static {
		// Runs at class initialization, before any constructor or callback, so all four native
		// methods are bound before they can be called; every entry names the same invoker type and
		// assembly.
		mono.android.Runtime.register ("Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator+IItemAnimatorListenerImplementor, Xamarin.Bindings.AdvancedRecyclerView", BaseItemAnimator_ItemAnimatorListenerImplementor.class, __md_methods);
	}


	public BaseItemAnimator_ItemAnimatorListenerImplementor ()
	{
		super ();
		// Only the exact class activates; a Java subclass skips this and must activate itself,
		// keeping one managed peer per object.
		if (getClass () == BaseItemAnimator_ItemAnimatorListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.H6ah4i.Android.Widget.Advrecyclerview.Animator.BaseItemAnimator+IItemAnimatorListenerImplementor, Xamarin.Bindings.AdvancedRecyclerView", "", this, new java.lang.Object[] {  });
	}


	public void onAddFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0)
	{
		// Each of the four callbacks passes its ViewHolder unchanged to its own native and returns
		// nothing, so any work for a finished animation happens in the managed handler.
		n_onAddFinished (p0);
	}

	private native void n_onAddFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0);


	public void onChangeFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0)
	{
		// Called when a change animation ends; the holder is passed through as in the add case.
		n_onChangeFinished (p0);
	}

	private native void n_onChangeFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0);


	public void onMoveFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0)
	{
		// Called when a move animation ends; same pass-through.
		n_onMoveFinished (p0);
	}

	private native void n_onMoveFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0);


	public void onRemoveFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0)
	{
		// Called when a remove animation ends; same pass-through.
		n_onRemoveFinished (p0);
	}

	private native void n_onRemoveFinished (androidx.recyclerview.widget.RecyclerView.ViewHolder p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// No list exists until the first add.
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are kept: adding the same object twice stores it twice.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Only empties the list; the list object stays for later adds.
		if (refList != null)
			refList.clear ();
	}
}

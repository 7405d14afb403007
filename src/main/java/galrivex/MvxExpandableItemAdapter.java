/*
 * Exposes to Java an expandable, swipeable RecyclerView adapter whose behaviour is carried out by
 * a managed .NET type registered when the class loads. The static block gives the Mono runtime a
 * table that links each private native method to a managed handler. The constructor attaches a
 * managed peer to each new instance. Every public callback then passes its arguments unchanged to
 * the matching native method and returns whatever comes back. Class initialization always runs
 * before the first constructor or call, so the natives are bound before they can be reached. The
 * reference list keeps Java objects reachable on behalf of the managed peer.
 */
package galrivex;

/**
 * Extends the library's abstract expandable adapter and adds the swipe callback interfaces;
 * implementing IGCUserPeer marks instances as having a managed counterpart whose lifetime the
 * runtime tracks across both collectors.
 */
public class MvxExpandableItemAdapter
	extends com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
	implements
		mono.android.IGCUserPeer,
		com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableSwipeableItemAdapter,
		com.h6ah4i.android.widget.advrecyclerview.expandable.BaseExpandableSwipeableItemAdapter
{
	/**
	 * Holds one newline-terminated entry per forwarded method: the native method name, its JNI
	 * signature, the managed handler getter and, for interface methods, the declaring invoker type
	 * and assembly; the final empty string only closes the concatenation.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_getGroupCount:()I:GetGetGroupCountHandler\n" +
			"n_onCheckCanExpandOrCollapseGroup:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;IIIZ)Z:GetOnCheckCanExpandOrCollapseGroup_Landroid_support_v7_widget_RecyclerView_ViewHolder_IIIZHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IExpandableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onCreateChildViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateChildViewHolder_Landroid_view_ViewGroup_IHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IExpandableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onCreateGroupViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateGroupViewHolder_Landroid_view_ViewGroup_IHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IExpandableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onHookGroupCollapse:(IZ)Z:GetOnHookGroupCollapse_IZHandler\n" +
			"n_onHookGroupExpand:(IZ)Z:GetOnHookGroupExpand_IZHandler\n" +
			"n_onBindChildViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;III)V:GetOnBindChildViewHolder_Landroid_support_v7_widget_RecyclerView_ViewHolder_IIIHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IExpandableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onBindGroupViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;II)V:GetOnBindGroupViewHolder_Landroid_support_v7_widget_RecyclerView_ViewHolder_IIHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IExpandableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_getChildCount:(I)I:GetGetChildCount_IHandler\n" +
			"n_getChildId:(II)J:GetGetChildId_IIHandler\n" +
			"n_getGroupId:(I)J:GetGetGroupId_IHandler\n" +
			"n_getInitialGroupExpandedState:(I)Z:GetGetInitialGroupExpandedState_IHandler\n" +
			"n_getGroupItemViewType:(I)I:GetGetGroupItemViewType_IHandler\n" +
			"n_getChildItemViewType:(II)I:GetGetChildItemViewType_IIHandler\n" +
			"n_onSwipeChildItem:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;III)Lcom/h6ah4i/android/widget/advrecyclerview/swipeable/action/SwipeResultAction;:GetOnSwipeChildItem_Landroid_support_v7_widget_RecyclerView_ViewHolder_IIIHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IExpandableSwipeableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onSwipeGroupItem:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;II)Lcom/h6ah4i/android/widget/advrecyclerview/swipeable/action/SwipeResultAction;:GetOnSwipeGroupItem_Landroid_support_v7_widget_RecyclerView_ViewHolder_IIHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IExpandableSwipeableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onGetChildItemSwipeReactionType:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;IIII)I:GetOnGetChildItemSwipeReactionType_Landroid_support_v7_widget_RecyclerView_ViewHolder_IIIIHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IBaseExpandableSwipeableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onGetGroupItemSwipeReactionType:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;III)I:GetOnGetGroupItemSwipeReactionType_Landroid_support_v7_widget_RecyclerView_ViewHolder_IIIHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IBaseExpandableSwipeableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onSetChildItemSwipeBackground:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;III)V:GetOnSetChildItemSwipeBackground_Landroid_support_v7_widget_RecyclerView_ViewHolder_IIIHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IBaseExpandableSwipeableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onSetGroupItemSwipeBackground:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;II)V:GetOnSetGroupItemSwipeBackground_Landroid_support_v7_widget_RecyclerView_ViewHolder_IIHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IBaseExpandableSwipeableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onSwipeChildItemStarted:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;II)V:GetOnSwipeChildItemStarted_Landroid_support_v7_widget_RecyclerView_ViewHolder_IIHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IBaseExpandableSwipeableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"n_onSwipeGroupItemStarted:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnSwipeGroupItemStarted_Landroid_support_v7_widget_RecyclerView_ViewHolder_IHandler:Com.H6ah4i.Android.Widget.Advrecyclerview.Expandable.IBaseExpandableSwipeableItemAdapterInvoker, Xamarin.Bindings.AdvancedRecyclerView\n" +
			"";
		// Binds the assembly-qualified managed type to this class and links every native listed in
		// the table; a private native with no entry here stays unbound and throws
		// UnsatisfiedLinkError when called.
		mono.android.Runtime.register ("MvvmCross.AdvancedRecyclerView.Adapters.Expandable.MvxExpandableItemAdapter, MvvmCross.AdvancedRecyclerView", MvxExpandableItemAdapter.class, __md_methods);
	}


	public MvxExpandableItemAdapter ()
	{
		// Java requires the superclass constructor to run first, so the library adapter's own
		// state exists before any managed peer is created.
		super ();
		// The exact-class test stops this activation when the object is a Java subclass, so such
		// an instance is not given a peer of this particular managed type.
		if (getClass () == MvxExpandableItemAdapter.class) {
			// Creates the managed peer through its parameterless constructor (empty signature
			// string, empty argument array) and ties it to this Java object.
			mono.android.TypeManager.Activate ("MvvmCross.AdvancedRecyclerView.Adapters.Expandable.MvxExpandableItemAdapter, MvvmCross.AdvancedRecyclerView", "", this, new java.lang.Object[] {  });
		}
	}


	public int getGroupCount ()
	{
		// The count comes entirely from the managed side; nothing is cached here, so each call
		// crosses into managed code.
		return n_getGroupCount ();
	}

	/**
	 * Each private native must keep the exact name and JNI signature of its table entry, here
	 * "()I"; renaming it or changing a parameter type without editing that entry leaves it
	 * unbound.
	 */
	private native int n_getGroupCount ();


	public boolean onCheckCanExpandOrCollapseGroup (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3, boolean p4)
	{
		// The five arguments cross over in declaration order, matching "(ViewHolder;IIIZ)Z" in the
		// table, and the boolean answer returns to the library unchanged.
		return n_onCheckCanExpandOrCollapseGroup (p0, p1, p2, p3, p4);
	}

	private native boolean n_onCheckCanExpandOrCollapseGroup (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3, boolean p4);


	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateChildViewHolder (android.view.ViewGroup p0, int p1)
	{
		// The returned holder is passed straight back to the library, so any holder type the
		// managed side creates reaches RecyclerView as is.
		return n_onCreateChildViewHolder (p0, p1);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateChildViewHolder (android.view.ViewGroup p0, int p1);


	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateGroupViewHolder (android.view.ViewGroup p0, int p1)
	{
		return n_onCreateGroupViewHolder (p0, p1);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateGroupViewHolder (android.view.ViewGroup p0, int p1);


	public boolean onHookGroupCollapse (int p0, boolean p1)
	{
		// Whatever boolean the managed handler returns is handed back to the library unmodified;
		// no default is applied here.
		return n_onHookGroupCollapse (p0, p1);
	}

	private native boolean n_onHookGroupCollapse (int p0, boolean p1);


	public boolean onHookGroupExpand (int p0, boolean p1)
	{
		return n_onHookGroupExpand (p0, p1);
	}

	private native boolean n_onHookGroupExpand (int p0, boolean p1);


	public void onBindChildViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3)
	{
		// Returns nothing, so binding work and any exception it raises happen entirely inside the
		// managed handler.
		n_onBindChildViewHolder (p0, p1, p2, p3);
	}

	private native void n_onBindChildViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3);


	public void onBindGroupViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2)
	{
		n_onBindGroupViewHolder (p0, p1, p2);
	}

	private native void n_onBindGroupViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2);


	public int getChildCount (int p0)
	{
		return n_getChildCount (p0);
	}

	private native int n_getChildCount (int p0);


	public long getChildId (int p0, int p1)
	{
		// The result is a Java long, matching "J" in the table entry "(II)J"; a narrower return
		// type here would no longer match that signature.
		return n_getChildId (p0, p1);
	}

	private native long n_getChildId (int p0, int p1);


	public long getGroupId (int p0)
	{
		return n_getGroupId (p0);
	}

	private native long n_getGroupId (int p0);


	public boolean getInitialGroupExpandedState (int p0)
	{
		// The answer is requested per group index and passed back unchanged, with no state kept on
		// the Java side.
		return n_getInitialGroupExpandedState (p0);
	}

	private native boolean n_getInitialGroupExpandedState (int p0);


	public int getGroupItemViewType (int p0)
	{
		return n_getGroupItemViewType (p0);
	}

	private native int n_getGroupItemViewType (int p0);


	public int getChildItemViewType (int p0, int p1)
	{
		// Child view types come from the managed side as well, so they must line up with the types
		// that onCreateChildViewHolder can build.
		return n_getChildItemViewType (p0, p1);
	}

	private native int n_getChildItemViewType (int p0, int p1);


	public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction onSwipeChildItem (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3)
	{
		// The SwipeResultAction object built by the managed handler is returned to the library as
		// is; this wrapper adds no action of its own.
		return n_onSwipeChildItem (p0, p1, p2, p3);
	}

	private native com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction n_onSwipeChildItem (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3);


	public com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction onSwipeGroupItem (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2)
	{
		return n_onSwipeGroupItem (p0, p1, p2);
	}

	private native com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction n_onSwipeGroupItem (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2);


	public int onGetChildItemSwipeReactionType (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3, int p4)
	{
		// Takes one more int than the group variant, matching "IIII" against "III" in the two
		// table entries; each wrapper must keep its own arity.
		return n_onGetChildItemSwipeReactionType (p0, p1, p2, p3, p4);
	}

	private native int n_onGetChildItemSwipeReactionType (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3, int p4);


	public int onGetGroupItemSwipeReactionType (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3)
	{
		return n_onGetGroupItemSwipeReactionType (p0, p1, p2, p3);
	}

	private native int n_onGetGroupItemSwipeReactionType (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3);


	public void onSetChildItemSwipeBackground (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3)
	{
		// Unlike most other entries, this one names IBaseExpandableSwipeableItemAdapterInvoker,
		// since the method is declared by the base swipeable interface.
		n_onSetChildItemSwipeBackground (p0, p1, p2, p3);
	}

	private native void n_onSetChildItemSwipeBackground (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2, int p3);


	public void onSetGroupItemSwipeBackground (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2)
	{
		n_onSetGroupItemSwipeBackground (p0, p1, p2);
	}

	private native void n_onSetGroupItemSwipeBackground (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2);


	public void onSwipeChildItemStarted (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2)
	{
		n_onSwipeChildItemStarted (p0, p1, p2);
	}

	private native void n_onSwipeChildItemStarted (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1, int p2);


	public void onSwipeGroupItemStarted (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1)
	{
		// The last forwarded callback; it is listed last in the table too, though the runtime
		// matches entries by name and signature rather than by position.
		n_onSwipeGroupItemStarted (p0, p1);
	}

	private native void n_onSwipeGroupItemStarted (androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1);


	/**
	 * Strong references held here keep the listed Java objects reachable for as long as this
	 * adapter is, even when only the managed side uses them.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created only on the first add, so an instance that never receives a
		// reference carries none.
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Duplicates are not checked, so adding the same object twice stores it twice until the
		// list is cleared.
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for later adds, and the null check covers an instance
		// that never received a reference.
		if (refList != null)
			refList.clear ();
	}
}

/*
 * Plays the managed side for the peers. Each peer class is registered in TypeManager with a
 * function that builds or returns a managed object: a proxy recorder for listener interfaces, or
 * ScrollListener, Holder and Adapter, whose methods the peers' native calls reach by name. Managed
 * calls append to the shared static log, which tests clear and filter through calls. show builds
 * the whole screen, and idle runs the main looper so that layout and animation results can be
 * observed.
 */
package example;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultAction;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.action.SwipeResultActionDefault;
import galrivex.MvxExpandableItemAdapter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import mono.android.TypeManager;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import torlelor.MvxAdvancedRecyclerViewHolder;
import torlelor.MvxExpandableRecyclerViewHolder;

/**
 * The host's part, played in Java for the tests and the example: the managed objects that the
 * peers forward to, and the screen that the managed app builds with them. Each call the managed
 * side receives, but for the adapter's queries, is appended to log.
 */
public class Host
{
	/**
	 * Static and never cleared here, so entries pile up across tests until a test clears it.
	 */
	public static final List<List<Object>> log = new ArrayList<> ();

	/**
	 * Returns null so it can serve as the proxy handler's result for the void listener methods.
	 */
	static Object log (String name, Object... args)
	{
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and cannot
		// take the name inserted at index 0.
		List<Object> call = new ArrayList<> (Arrays.asList (args));
		call.add (0, name);
		log.add (call);
		return null;
	}

	/** The logged calls to the managed method of that name. */
	public static List<List<Object>> calls (String name)
	{
		// Keeps the log's order, so a filtered list can be compared with an expected call
		// sequence.
		List<List<Object>> calls = new ArrayList<> ();
		for (List<Object> call : log)
			if (call.get (0).equals (name))
				calls.add (call);
		return calls;
	}

	/** A managed implementor of a Java listener interface: it logs each call. */
	public static <T> T recorder (Class<T> type)
	{
		// Each interface method, whatever its name, is logged with its arguments and returns null.
		return type.cast (Proxy.newProxyInstance (type.getClassLoader (), new Class<?>[] { type }, (proxy, method, args) -> log (method.getName (), args)));
	}

	/**
	 * Built from the arguments of the peer's constructor.
	 */
	public static class ScrollListener
	{
		public final Object layoutManager;

		public ScrollListener (Object[] args)
		{
			// Null when the peer was made with its no-argument constructor.
			layoutManager = args.length > 0 ? args [0] : null;
		}

		public void onScrolled (RecyclerView view, int dx, int dy)
		{
			log ("onScrolled", view, dx, dy);
		}
	}

	/** The managed view holder: its container is the first child of its item view. */
	public static class Holder
	{
		/**
		 * The View given to the holder peer's constructor.
		 */
		final View itemView;
		/**
		 * One state per holder; the manager sets the flags through the peer and reads them back
		 * the same way.
		 */
		final ExpandableItemState state = new ExpandableItemState ();

		public Holder (Object[] args)
		{
			itemView = (View) args [0];
		}

		public View getSwipeableContainerView ()
		{
			// Assumes the item view is a ViewGroup, as Adapter.row builds it.
			return ((ViewGroup) itemView).getChildAt (0);
		}

		public int getExpandStateFlags ()
		{
			return state.getFlags ();
		}

		public void setExpandStateFlags (int flags)
		{
			state.setFlags (flags);
		}

		public ExpandableItemState getExpandState ()
		{
			return state;
		}
	}

	/**
	 * The managed adapter. Each group is its title, then its children; groups in locked neither
	 * expand, collapse nor swipe.
	 */
	public static class Adapter
	{
		/**
		 * In each inner list, element 0 is the group title and the rest are its children.
		 */
		public final List<List<String>> groups;
		final Set<Integer> expanded, locked;
		public SwipeResultAction action;

		public Adapter (List<List<String>> groups, Set<Integer> expanded, Set<Integer> locked)
		{
			this.groups = groups;
			this.expanded = expanded;
			this.locked = locked;
		}

		public int getGroupCount ()
		{
			return groups.size ();
		}

		public int getChildCount (int group)
		{
			// The title is not a child, so a group with only its title has zero children.
			return groups.get (group).size () - 1;
		}

		public long getGroupId (int group)
		{
			// Only the low 16 bits of the hash are kept, so ids fall in 0 to 65535. For example,
			// "A" hashes to 65 and keeps the id 65. Titles that share their low bits get the same
			// id.
			return groups.get (group).get (0).hashCode () & 0xffff;
		}

		public long getChildId (int group, int child)
		{
			return groups.get (group).get (child + 1).hashCode () & 0xffff;
		}

		public int getGroupItemViewType (int group)
		{
			// Alternates view types 0 and 1.
			return group % 2;
		}

		public int getChildItemViewType (int group, int child)
		{
			return child % 2;
		}

		public boolean getInitialGroupExpandedState (int group)
		{
			return expanded.contains (group);
		}

		public RecyclerView.ViewHolder onCreateGroupViewHolder (ViewGroup parent, int viewType)
		{
			log ("onCreateGroupViewHolder", viewType);
			// Constructing the peer holder activates a managed Holder through the registration
			// made in show.
			return new MvxExpandableRecyclerViewHolder (row (parent));
		}

		public RecyclerView.ViewHolder onCreateChildViewHolder (ViewGroup parent, int viewType)
		{
			log ("onCreateChildViewHolder", viewType);
			return new MvxAdvancedRecyclerViewHolder (row (parent));
		}

		static View row (ViewGroup parent)
		{
			// Each row is a FrameLayout holding one TextView, 20 px high.
			FrameLayout row = new FrameLayout (parent.getContext ());
			row.addView (new TextView (parent.getContext ()));
			row.setLayoutParams (new RecyclerView.LayoutParams (MATCH_PARENT, 20));
			return row;
		}

		/**
		 * Runtime.invoke matches only the method name and argument count, so the peer holder
		 * arrives here under this parameter type.
		 */
		public void onBindGroupViewHolder (MvxAdvancedRecyclerViewHolder holder, int group, int viewType)
		{
			log ("onBindGroupViewHolder", holder, group, viewType);
			((TextView) holder.getSwipeableContainerView ()).setText (groups.get (group).get (0));
		}

		public void onBindChildViewHolder (MvxAdvancedRecyclerViewHolder holder, int group, int child, int viewType)
		{
			log ("onBindChildViewHolder", holder, group, child, viewType);
			((TextView) holder.getSwipeableContainerView ()).setText (groups.get (group).get (child + 1));
		}

		public boolean onCheckCanExpandOrCollapseGroup (RecyclerView.ViewHolder holder, int group, int x, int y, boolean expand)
		{
			// The touch coordinates are not logged, so expected entries in tests leave them out.
			log ("onCheckCanExpandOrCollapseGroup", holder, group, expand);
			// Locked groups refuse both expanding and collapsing.
			return !locked.contains (group);
		}

		public boolean onHookGroupExpand (int group, boolean fromUser)
		{
			log ("onHookGroupExpand", group, fromUser);
			return !locked.contains (group);
		}

		public boolean onHookGroupCollapse (int group, boolean fromUser)
		{
			log ("onHookGroupCollapse", group, fromUser);
			return !locked.contains (group);
		}

		public int onGetGroupItemSwipeReactionType (RecyclerView.ViewHolder holder, int group, int x, int y)
		{
			log ("onGetGroupItemSwipeReactionType", holder, group, x, y);
			// Locked groups cannot be swiped; other groups swipe both ways horizontally.
			return locked.contains (group) ? REACTION_CAN_NOT_SWIPE_ANY : REACTION_CAN_SWIPE_BOTH_H;
		}

		public int onGetChildItemSwipeReactionType (RecyclerView.ViewHolder holder, int group, int child, int x, int y)
		{
			log ("onGetChildItemSwipeReactionType", holder, group, child, x, y);
			return locked.contains (group) ? REACTION_CAN_NOT_SWIPE_ANY : REACTION_CAN_SWIPE_LEFT;
		}

		public void onSwipeGroupItemStarted (RecyclerView.ViewHolder holder, int group)
		{
			log ("onSwipeGroupItemStarted", holder, group);
		}

		public void onSwipeChildItemStarted (RecyclerView.ViewHolder holder, int group, int child)
		{
			log ("onSwipeChildItemStarted", holder, group, child);
		}

		public void onSetGroupItemSwipeBackground (RecyclerView.ViewHolder holder, int group, int type)
		{
			log ("onSetGroupItemSwipeBackground", holder, group, type);
		}

		public void onSetChildItemSwipeBackground (RecyclerView.ViewHolder holder, int group, int child, int type)
		{
			log ("onSetChildItemSwipeBackground", holder, group, child, type);
		}

		public SwipeResultAction onSwipeGroupItem (RecyclerView.ViewHolder holder, int group, int result)
		{
			log ("onSwipeGroupItem", holder, group, result);
			// The action is kept so a test can check that the wrapper returns this same object.
			return action = new SwipeResultActionDefault ();
		}

		public SwipeResultAction onSwipeChildItem (RecyclerView.ViewHolder holder, int group, int child, int result)
		{
			log ("onSwipeChildItem", holder, group, child, result);
			return action = new SwipeResultActionDefault ();
		}
	}

	/**
	 * The app's screen: the adapter's peer wrapped by the manager, on a RecyclerView 200 px high
	 * that an activity shows, laid out.
	 */
	public static RecyclerView show (Adapter managed, RecyclerViewExpandableItemManager manager)
	{
		// The adapter peer's managed object is the Adapter passed in, so the tests see its log and
		// fields directly.
		TypeManager.register (MvxExpandableItemAdapter.class, args -> managed);
		TypeManager.register (MvxExpandableRecyclerViewHolder.class, Holder::new);
		TypeManager.register (MvxAdvancedRecyclerViewHolder.class, Holder::new);
		MvxExpandableItemAdapter adapter = new MvxExpandableItemAdapter ();
		adapter.setHasStableIds (true); // as the managed adapter's constructor does
		// setup brings the activity to the resumed state, so the view can be attached and laid
		// out.
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		RecyclerView view = new RecyclerView (activity);
		view.setLayoutManager (new LinearLayoutManager (activity));
		view.setAdapter (manager.createWrappedAdapter (adapter));
		manager.attachRecyclerView (view);
		// Height 200 px with 20 px rows means ten rows fit on screen.
		activity.setContentView (view, new ViewGroup.LayoutParams (MATCH_PARENT, 200));
		// Runs the first layout, so rows exist when this returns.
		idle ();
		return view;
	}

	/** Runs what the main looper has due within a second: layouts and animations. */
	public static void idle ()
	{
		ShadowLooper.idleMainLooper (1, TimeUnit.SECONDS);
	}
}

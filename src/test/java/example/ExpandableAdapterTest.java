/*
 * Drives the expandable adapter peer through the expandable item manager on a laid-out
 * RecyclerView. Each test first gets a fresh screen from Host.show, then checks that the managed
 * Host.Adapter sees the same calls the library makes. It covers holder creation and binding, the
 * expand and collapse hooks, the swipe callbacks on the wrapped adapter, and the state held by the
 * holder peers. Rows are read back by their position on screen, so each check depends on the
 * expansion state left by the steps before it.
 */
package example;

import static com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager.*;
import static com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants.*;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import torlelor.MvxAdvancedRecyclerViewHolder;
import torlelor.MvxExpandableRecyclerViewHolder;

/** The expandable adapter's peer under the expandable item manager: layout, expansion, swipe and the holders. */
@RunWith (RobolectricTestRunner.class)
public class ExpandableAdapterTest
{
	// Three groups: A with a1 and a2, B with b1, and C with c1. Groups 0 and 2 start expanded and
	// group 1 is locked, so the first layout shows A a1 a2 B C c1.
	final Host.Adapter managed = new Host.Adapter (List.of (List.of ("A", "a1", "a2"), List.of ("B", "b1"), List.of ("C", "c1")), Set.of (0, 2), Set.of (1));
	// No saved state is passed, so the starting expansion comes from getInitialGroupExpandedState.
	final RecyclerViewExpandableItemManager manager = new RecyclerViewExpandableItemManager (null);
	RecyclerView view;

	@Before
	public void show ()
	{
		Host.log.clear ();
		// Registrations and the view are rebuilt for every test, so no expansion or swipe state
		// carries over between tests.
		view = Host.show (managed, manager);
	}

	// Child index equals adapter position only while nothing is scrolled. Rows are 20 px high in a
	// 200 px view, so up to ten rows fit, and all six rows here are on screen.
	RecyclerView.ViewHolder row (int index)
	{
		return view.getChildViewHolder (view.getChildAt (index));
	}

	// Reads the TextView inside each row's FrameLayout, which the managed bind methods filled in.
	List<String> rows ()
	{
		List<String> rows = new ArrayList<> ();
		for (int i = 0; i < view.getChildCount (); i++)
			rows.add (((TextView) ((ViewGroup) view.getChildAt (i)).getChildAt (0)).getText ().toString ());
		return rows;
	}

	// A down and an up at x 5, 5 px below the row's top, make a tap on that row. Idling afterwards
	// lets the expand or collapse animation and the relayout finish before the rows are read.
	void tap (int index)
	{
		View row = view.getChildAt (index);
		long now = SystemClock.uptimeMillis ();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			view.dispatchTouchEvent (MotionEvent.obtain (now, now, action, 5, row.getTop () + 5, 0));
		Host.idle ();
	}

	@Test
	public void showsGroupsWithTheChildrenOfExpandedGroupsAndExpandsThroughTheManagedHooks ()
	{
		assertEquals (List.of ("A", "a1", "a2", "B", "C", "c1"), rows ());
		// View types come from group % 2, so groups 0, 1 and 2 give 0, 1 and 0. Each row got its
		// own newly created holder.
		assertEquals (List.of (List.of ("onCreateGroupViewHolder", 0), List.of ("onCreateGroupViewHolder", 1), List.of ("onCreateGroupViewHolder", 0)), Host.calls ("onCreateGroupViewHolder"));
		assertEquals (List.of (List.of ("onCreateChildViewHolder", 0), List.of ("onCreateChildViewHolder", 1), List.of ("onCreateChildViewHolder", 0)), Host.calls ("onCreateChildViewHolder"));
		assertEquals (List.of (List.of ("onBindGroupViewHolder", row (0), 0, 0), List.of ("onBindGroupViewHolder", row (3), 1, 1), List.of ("onBindGroupViewHolder", row (4), 2, 0)), Host.calls ("onBindGroupViewHolder"));
		// Position 2 is group 0's child 1 (a2), so it has view type 1 from child % 2.
		assertEquals (List.of (List.of ("onBindChildViewHolder", row (1), 0, 0, 0), List.of ("onBindChildViewHolder", row (2), 0, 1, 1), List.of ("onBindChildViewHolder", row (5), 2, 0, 0)), Host.calls ("onBindChildViewHolder"));
		// Group rows get the expandable holder peer and child rows get the plain one, as the
		// managed onCreate methods make them.
		assertEquals (MvxExpandableRecyclerViewHolder.class, row (0).getClass ());
		assertEquals (MvxAdvancedRecyclerViewHolder.class, row (1).getClass ());
		// Item ids are the managed ids combined by the manager, which works because show turns on
		// stable ids.
		assertEquals (getCombinedGroupId (managed.getGroupId (2)), row (4).getItemId ());
		assertEquals (getCombinedChildId (managed.getGroupId (0), managed.getChildId (0, 1)), row (2).getItemId ());

		// The expand hook returns false for locked group 1, so it stays collapsed. Collapsing
		// group 0 is allowed. Neither call comes from the user, so the hooks receive fromUser
		// false.
		assertFalse (manager.expandGroup (1));
		assertTrue (manager.collapseGroup (0));
		Host.idle ();
		assertEquals (List.of (List.of ("onHookGroupExpand", 1, false)), Host.calls ("onHookGroupExpand"));
		// A's children are gone, so B is now row 1 and C is row 2.
		assertEquals (List.of ("A", "B", "C", "c1"), rows ());

		// The holders are captured before tapping, so they can be compared with what the managed
		// check received.
		RecyclerView.ViewHolder locked = row (1), open = row (2);
		tap (1);
		tap (2);
		// The expand flag is true for collapsed B and false for expanded C. B's check returns
		// false, so no expand hook follows for it. C's check returns true, so it collapses with
		// fromUser true.
		assertEquals (List.of (List.of ("onCheckCanExpandOrCollapseGroup", locked, 1, true), List.of ("onCheckCanExpandOrCollapseGroup", open, 2, false)), Host.calls ("onCheckCanExpandOrCollapseGroup"));
		assertEquals (List.of (List.of ("onHookGroupCollapse", 0, false), List.of ("onHookGroupCollapse", 2, true)), Host.calls ("onHookGroupCollapse"));
		assertEquals (List.of ("A", "B", "C"), rows ());
	}

	@Test
	@SuppressWarnings ("unchecked")
	public void swipesGroupsAndChildrenThroughTheManagedAdapter ()
	{
		// The adapter set on the view is the manager's wrapper, not the peer. It takes flat
		// positions and passes group and child indexes on to the managed methods.
		SwipeableItemAdapter<RecyclerView.ViewHolder> swipe = (SwipeableItemAdapter<RecyclerView.ViewHolder>) view.getAdapter ();
		RecyclerView.ViewHolder group = row (0), child = row (2);
		// Drops the creation and bind calls logged while the view was being shown.
		Host.log.clear ();

		assertEquals (REACTION_CAN_SWIPE_BOTH_H, swipe.onGetSwipeReactionType (group, 0, 7, 8));
		swipe.onSwipeItemStarted (group, 0);
		swipe.onSetSwipeBackground (group, 0, DRAWABLE_SWIPE_LEFT_BACKGROUND);
		// The wrapper returns the exact action object the managed adapter made and kept.
		assertSame (swipe.onSwipeItem (group, 0, RESULT_SWIPED_LEFT), managed.action);
		// Flat position 2 is group 0, child 1 (a2), as the logged child calls below show.
		assertEquals (REACTION_CAN_SWIPE_LEFT, swipe.onGetSwipeReactionType (child, 2, 7, 8));
		swipe.onSwipeItemStarted (child, 2);
		swipe.onSetSwipeBackground (child, 2, DRAWABLE_SWIPE_RIGHT_BACKGROUND);
		assertSame (swipe.onSwipeItem (child, 2, RESULT_SWIPED_RIGHT), managed.action);

		assertEquals (List.of (
			List.of ("onGetGroupItemSwipeReactionType", group, 0, 7, 8),
			List.of ("onSwipeGroupItemStarted", group, 0),
			List.of ("onSetGroupItemSwipeBackground", group, 0, DRAWABLE_SWIPE_LEFT_BACKGROUND),
			List.of ("onSwipeGroupItem", group, 0, RESULT_SWIPED_LEFT),
			List.of ("onGetChildItemSwipeReactionType", child, 0, 1, 7, 8),
			List.of ("onSwipeChildItemStarted", child, 0, 1),
			List.of ("onSetChildItemSwipeBackground", child, 0, 1, DRAWABLE_SWIPE_RIGHT_BACKGROUND),
			List.of ("onSwipeChildItem", child, 0, 1, RESULT_SWIPED_RIGHT)), Host.log);
	}

	@Test
	public void holdersGiveTheManagedContainerViewAndKeepTheExpandStateFlags ()
	{
		// Every row's container is the TextView that Host.Adapter.row put first in the row's
		// FrameLayout.
		for (int i = 0; i < view.getChildCount (); i++)
			assertSame (((ViewGroup) view.getChildAt (i)).getChildAt (0), ((MvxAdvancedRecyclerViewHolder) row (i)).getSwipeableContainerView ());
		// Rows 0, 3 and 4 are groups A, B and C. Only B (row 3) is collapsed.
		for (int i : new int[] { 0, 3, 4 }) {
			MvxExpandableRecyclerViewHolder group = (MvxExpandableRecyclerViewHolder) row (i);
			boolean expanded = i != 3;
			// The manager writes these flags through the holder peer into the managed Holder's
			// ExpandableItemState, and this reads them back from there.
			assertEquals (expanded, (group.getExpandStateFlags () & STATE_FLAG_IS_EXPANDED) != 0);
			assertEquals (expanded, group.getExpandState ().isExpanded ());
			assertTrue (group.getExpandState ().isGroup ());
		}
	}
}

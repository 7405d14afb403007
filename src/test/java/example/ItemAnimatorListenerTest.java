/*
 * Checks that the animator listener peer passes each finished add, change, move and remove
 * animation, with its holder, to a managed recorder. Each step changes the groups list first, then
 * notifies the manager, then idles until the animation finishes.
 */
package example;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.h6ah4i.android.widget.advrecyclerview.animator.BaseItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import mono.android.TypeManager;
import mono.com.h6ah4i.android.widget.advrecyclerview.animator.BaseItemAnimator_ItemAnimatorListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class ItemAnimatorListenerTest
{
	@Test
	public void finishedAnimationsReachTheManagedListener ()
	{
		// A mutable list because the test inserts, moves and removes groups. The groups have
		// titles only, so every row is a group.
		List<List<String>> groups = new ArrayList<> (List.of (List.of ("A"), List.of ("B"), List.of ("C")));
		RecyclerViewExpandableItemManager manager = new RecyclerViewExpandableItemManager (null);
		RecyclerView view = Host.show (new Host.Adapter (groups, Set.of (), Set.of ()), manager);
		TypeManager.register (BaseItemAnimator_ItemAnimatorListenerImplementor.class, args -> Host.recorder (BaseItemAnimator.ItemAnimatorListener.class));
		BaseItemAnimator animator = new RefactoredDefaultItemAnimator ();
		// Constructed after the registration above, since construction activates the recorder.
		animator.setListener (new BaseItemAnimator_ItemAnimatorListenerImplementor ());
		view.setItemAnimator (animator);
		Host.log.clear ();

		groups.add (1, List.of ("D"));
		manager.notifyGroupItemInserted (1);
		Host.idle ();
		// Checked with contains because other animations also finish during the same idle.
		assertTrue (Host.calls ("onAddFinished").contains (List.of ("onAddFinished", view.findViewHolderForAdapterPosition (1))));

		// The holder is captured before the change, because after the change a different holder
		// may show that row.
		RecyclerView.ViewHolder changed = view.findViewHolderForAdapterPosition (0);
		manager.notifyGroupItemChanged (0);
		Host.idle ();
		assertTrue (Host.calls ("onChangeFinished").contains (List.of ("onChangeFinished", changed)));

		RecyclerView.ViewHolder moved = view.findViewHolderForAdapterPosition (1);
		// The list goes from A D B C to A B C D: D is removed from index 1 and inserted at index
		// 3.
		groups.add (3, groups.remove (1));
		manager.notifyGroupItemMoved (1, 3);
		Host.idle ();
		assertTrue (Host.calls ("onMoveFinished").contains (List.of ("onMoveFinished", moved)));

		// Position 0 is A, the group removed next.
		RecyclerView.ViewHolder removed = view.findViewHolderForAdapterPosition (0);
		groups.remove (0);
		manager.notifyGroupItemRemoved (0);
		Host.idle ();
		assertTrue (Host.calls ("onRemoveFinished").contains (List.of ("onRemoveFinished", removed)));
	}
}

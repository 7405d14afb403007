/*
 * Checks that a scroll listener peer made with the layout manager passes that manager to its
 * managed listener, and passes one scroll to that listener's onScrolled.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import evdano.RecyclerViewOnScrollListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class ScrollListenerTest
{
	@Test
	public void scrollingReachesTheManagedListenerMadeWithTheLayoutManager ()
	{
		List<String> rows = new ArrayList<> ();
		// A title plus 20 children make 21 rows of 20 px, 420 px in total, more than the 200 px
		// view, so scrolling by 50 px moves the list.
		for (int i = 0; i < 20; i++)
			rows.add ("row " + i);
		RecyclerView view = Host.show (new Host.Adapter (List.of (rows), Set.of (0), Set.of ()), new RecyclerViewExpandableItemManager (null));
		Host.ScrollListener[] made = new Host.ScrollListener [1];
		// Keeps the managed listener so its constructor argument can be checked.
		TypeManager.register (RecyclerViewOnScrollListener.class, args -> made [0] = new Host.ScrollListener (args));
		LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager ();
		view.addOnScrollListener (new RecyclerViewOnScrollListener (layoutManager));
		// Drops the layout calls logged by show.
		Host.log.clear ();

		view.scrollBy (0, 50);

		assertSame (layoutManager, made [0].layoutManager);
		// A single onScrolled call arrives, with dx 0 and dy 50.
		assertEquals (List.of (List.of ("onScrolled", view, 0, 50)), Host.calls ("onScrolled"));
	}
}

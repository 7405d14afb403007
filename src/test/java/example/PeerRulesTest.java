/*
 * Checks two rules the peers rely on. Each constructor activates its own class exactly once with
 * exactly its own arguments. References added to a peer stay reachable until they are cleared. The
 * registrations record each activation in made and return a plain Object, since only the
 * activation itself is checked here.
 */
package example;

import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import evdano.RecyclerViewOnScrollListener;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import mono.android.IGCUserPeer;
import mono.android.TypeManager;
import mono.com.archit.calendardaterangepicker.customviews.DateRangeCalendarView_CalendarListenerImplementor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import torlelor.MvxAdvancedRecyclerViewHolder;
import torlelor.MvxExpandableRecyclerViewHolder;

/** The rules that every peer rests on; one peer stands for all where their code is the same. */
@RunWith (RobolectricTestRunner.class)
public class PeerRulesTest
{
	// Each entry holds the activated peer class and its constructor arguments.
	final List<List<Object>> made = new ArrayList<> ();

	@Before
	public void register ()
	{
		// The lambda captures its own peer class, so each entry records which registration ran.
		for (Class<?> peer : List.of (MvxAdvancedRecyclerViewHolder.class, MvxExpandableRecyclerViewHolder.class, RecyclerViewOnScrollListener.class, DateRangeCalendarView_CalendarListenerImplementor.class))
			TypeManager.register (peer, args -> {
				made.add (List.of (peer, List.of (args)));
				return new Object ();
			});
	}

	@Test
	public void constructionActivatesTheConstructedClassOnlyWithItsArguments ()
	{
		View itemView = new View (RuntimeEnvironment.getApplication ());
		LinearLayoutManager layoutManager = new LinearLayoutManager (itemView.getContext ());
		new MvxExpandableRecyclerViewHolder (itemView);
		new MvxAdvancedRecyclerViewHolder (itemView);
		new RecyclerViewOnScrollListener ();
		new RecyclerViewOnScrollListener (layoutManager);

		// Four constructions give exactly four entries, in order. The no-argument constructor
		// gives an empty list.
		assertEquals (List.of (
			List.of (MvxExpandableRecyclerViewHolder.class, List.of (itemView)),
			List.of (MvxAdvancedRecyclerViewHolder.class, List.of (itemView)),
			List.of (RecyclerViewOnScrollListener.class, List.of ()),
			List.of (RecyclerViewOnScrollListener.class, List.of (layoutManager))), made);
	}

	@Test
	public void referencesAreKeptUntilCleared ()
	{
		IGCUserPeer peer = new DateRangeCalendarView_CalendarListenerImplementor ();
		peer.monodroidClearReferences ();
		Object held = new Object ();
		WeakReference<Object> reference = new WeakReference<> (held);
		peer.monodroidAddReference (held);
		// After this, only the peer holds the object strongly.
		held = null;

		// Being held by the peer keeps the object alive through garbage collection.
		assertFalse (collected (reference));
		peer.monodroidClearReferences ();
		assertTrue (collected (reference));
		// Keeps the peer reachable up to this point. Otherwise the peer, and the object it holds,
		// could be collected before the clear, and the first assertion would fail.
		Reference.reachabilityFence (peer);
	}

	// System.gc is only a request, so it is tried up to ten times. The result is false if the
	// object is still reachable after that.
	static boolean collected (WeakReference<?> reference)
	{
		for (int i = 0; i < 10 && reference.get () != null; i++)
			System.gc ();
		return reference.get () == null;
	}
}

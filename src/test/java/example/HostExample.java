/*
 * Builds a two-group screen, a scroll listener peer and a calendar listener peer, then triggers
 * expansion, scrolling and date selection. Finally it prints each logged managed call as one line
 * of space-separated words.
 */
package example;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import evdano.RecyclerViewOnScrollListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import mono.android.TypeManager;
import mono.com.archit.calendardaterangepicker.customviews.DateRangeCalendarView_CalendarListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the host, the Xamarin.Android runtime with the app's managed code, for the
 * peers, and prints one line for each call that the managed side receives. Not a test (Surefire's
 * default names leave it out); run it with mvn -q test -Dtest=HostExample.
 */
@RunWith (RobolectricTestRunner.class)
public class HostExample
{
	@Test
	public void run ()
	{
		// Fruit starts expanded and Vegetables collapsed; no group is locked.
		Host.Adapter managed = new Host.Adapter (List.of (List.of ("Fruit", "apple", "pear", "plum"), List.of ("Vegetables", "bean", "carrot", "kale", "leek", "onion", "pea", "potato", "radish")), Set.of (0), Set.of ());
		RecyclerViewExpandableItemManager manager = new RecyclerViewExpandableItemManager (null);
		RecyclerView view = Host.show (managed, manager);
		// Registered after show and before the listener peer below is constructed, which activates
		// a ScrollListener with the layout manager.
		TypeManager.register (RecyclerViewOnScrollListener.class, Host.ScrollListener::new);
		view.addOnScrollListener (new RecyclerViewOnScrollListener ((LinearLayoutManager) view.getLayoutManager ()));
		// With both groups expanded there are 13 rows of 20 px, 260 px in total. That is 60 px
		// more than the 200 px view, so the 60 px scroll reaches the end.
		manager.expandGroup (1);
		Host.idle ();
		view.scrollBy (0, 60);

		TypeManager.register (DateRangeCalendarView_CalendarListenerImplementor.class, args -> Host.recorder (DateRangeCalendarView.CalendarListener.class));
		DateRangeCalendarView.CalendarListener calendar = new DateRangeCalendarView_CalendarListenerImplementor ();
		Calendar first = new GregorianCalendar (2026, Calendar.DECEMBER, 24), last = new GregorianCalendar (2026, Calendar.DECEMBER, 31);
		calendar.onFirstDateSelected (first);
		calendar.onDateRangeSelected (first, last);

		for (List<Object> call : Host.log) {
			List<String> line = new ArrayList<> ();
			for (Object arg : call)
				line.add (arg instanceof Calendar ? String.format ("%tF", arg) : arg instanceof String || arg instanceof Number || arg instanceof Boolean ? arg.toString () : arg.getClass ().getSimpleName ());
			System.out.println (String.join (" ", line));
		}
	}
}

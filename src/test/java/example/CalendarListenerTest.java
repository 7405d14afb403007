/*
 * Checks that the calendar listener peer forwards both selection callbacks, in call order, to the
 * managed recorder registered for it, and that it passes the very Calendar objects it was given.
 */
package example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import java.util.Calendar;
import java.util.List;
import mono.android.TypeManager;
import mono.com.archit.calendardaterangepicker.customviews.DateRangeCalendarView_CalendarListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class CalendarListenerTest
{
	@Test
	public void firstDateThenRangeReachTheManagedListener ()
	{
		// The registration must come before the constructor on the next line, because constructing
		// the peer looks up this function; without it, Activate throws IllegalStateException.
		TypeManager.register (DateRangeCalendarView_CalendarListenerImplementor.class, args -> Host.recorder (DateRangeCalendarView.CalendarListener.class));
		DateRangeCalendarView.CalendarListener listener = new DateRangeCalendarView_CalendarListenerImplementor ();
		Calendar first = Calendar.getInstance (), last = Calendar.getInstance ();
		last.add (Calendar.DATE, 3);
		// The log is static and shared across tests in the JVM, so it is cleared to keep only this
		// test's calls.
		Host.log.clear ();

		listener.onFirstDateSelected (first);
		listener.onDateRangeSelected (first, last);

		assertEquals (List.of (List.of ("onFirstDateSelected", first), List.of ("onDateRangeSelected", first, last)), Host.log);
		// assertEquals only compares Calendars by equals; assertSame shows that the same objects
		// pass through unchanged.
		assertSame (first, Host.log.get (0).get (1));
		assertSame (last, Host.log.get (1).get (2));
	}
}

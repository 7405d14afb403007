/*
 * Lets a Java date range calendar report selections to a managed listener. The class registers its
 * two callback natives with the Mono runtime when loaded, activates its managed peer in the
 * constructor, and relays each selection callback straight to that peer.
 */
package mono.com.archit.calendardaterangepicker.customviews;

public class DateRangeCalendarView_CalendarListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.archit.calendardaterangepicker.customviews.DateRangeCalendarView.CalendarListener
{
/** @hide */
	public static final String __md_methods = 
			"n_onDateRangeSelected:(Ljava/util/Calendar;Ljava/util/Calendar;)V:GetOnDateRangeSelected_Ljava_util_Calendar_Ljava_util_Calendar_Handler:Com.Archit.Calendardaterangepicker.Customviews.DateRangeCalendarView/ICalendarListenerInvoker, Xamarin.Awesome.Calendar\n" +
			"n_onFirstDateSelected:(Ljava/util/Calendar;)V:GetOnFirstDateSelected_Ljava_util_Calendar_Handler:Com.Archit.Calendardaterangepicker.Customviews.DateRangeCalendarView/ICalendarListenerInvoker, Xamarin.Awesome.Calendar\n" +
			"";
	static {
		// After the name, signature and handler, each of the two entries adds the invoker type and
		// assembly that supply its handler.
		mono.android.Runtime.register ("Com.Archit.Calendardaterangepicker.Customviews.DateRangeCalendarView+ICalendarListenerImplementor, Xamarin.Awesome.Calendar", DateRangeCalendarView_CalendarListenerImplementor.class, __md_methods);
	}


	public DateRangeCalendarView_CalendarListenerImplementor ()
	{
		super ();
		// Activation runs only for this exact class, and the empty signature string selects the
		// managed constructor that takes no arguments.
		if (getClass () == DateRangeCalendarView_CalendarListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Archit.Calendardaterangepicker.Customviews.DateRangeCalendarView+ICalendarListenerImplementor, Xamarin.Awesome.Calendar", "", this, new java.lang.Object[] {  });
	}


	public void onDateRangeSelected (java.util.Calendar p0, java.util.Calendar p1)
	{
		// Both Calendar arguments go to the peer as given, with no copying or null check in this
		// method.
		n_onDateRangeSelected (p0, p1);
	}

	private native void n_onDateRangeSelected (java.util.Calendar p0, java.util.Calendar p1);


	public void onFirstDateSelected (java.util.Calendar p0)
	{
		// The single first date passes through the same way.
		n_onFirstDateSelected (p0);
	}

	private native void n_onFirstDateSelected (java.util.Calendar p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list appears on the first add; clearing before any add does nothing, and clearing
		// keeps the list for later adds.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

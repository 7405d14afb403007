/*
 * Stand-in for the date range calendar library's view (the library is not served): only the
 * listener interface that the view calls and the peer implements.
 */
package com.archit.calendardaterangepicker.customviews;

public class DateRangeCalendarView
{
	public interface CalendarListener
	{
		void onFirstDateSelected (java.util.Calendar startDate);
		void onDateRangeSelected (java.util.Calendar startDate, java.util.Calendar endDate);
	}
}

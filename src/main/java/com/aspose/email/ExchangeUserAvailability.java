/*
 * Holds the availability reported for one user: the user name, calendar appointments and
 * per-weekday working hours, plus time zone data set from inside the package. The working-hours
 * lookup turns a weekday entry into a start and end on a given date. When both transition rules
 * are set, it shifts that range by offsetMinutes and then by one rule's index, and it converts the
 * result to local time last.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
* Represents users availability in exchange.
*/
public final class ExchangeUserAvailability
{
	/**
	* Initializes a new instance of the ExchangeUserAvailability class.
	*/
	public ExchangeUserAvailability()
	{
	}

	/**
	* Sets the start time zone.
	*/
	private TransitionDateRule startTimeZone;
	final void setStartTimeZone(TransitionDateRule value)
	{
		startTimeZone = value;
	}
	/**
	* Sets the end time zone.
	*/
	private TransitionDateRule endTimeZone;
	final void setEndTimeZone(TransitionDateRule value)
	{
		endTimeZone = value;
	}

	/**
	 * Minutes added to both ends of the working range, but only when both transition rules are
	 * set; otherwise this value is ignored.
	 */
	private int offsetMinutes;
	final void setOffsetMinutes(int value)
	{
		offsetMinutes = value;
	}

	/**
	* Gets the user for which availability has been requested.
	*/
	private String user;
	public final String getUser()
	{
		return user;
	}
	final void setUser(String value)
	{
		user = value;
	}
	/**
	* Gets the calendar appointments of the mentioned user.
	*/
	private final ExchangeCalendarEventCollection calendarAppointments = new ExchangeCalendarEventCollection();
	public final ExchangeCalendarEventCollection getCalendarAppointments()
	{
		return calendarAppointments;
	}
	/**
	* Gets the working hours of the mentioned user.
	*/
	private final ExchangeUserWorkingHoursCollection workingHours = new ExchangeUserWorkingHoursCollection();
	public final ExchangeUserWorkingHoursCollection getWorkingHours()
	{
		return workingHours;
	}

	/**
	 * Converts the Java date and delegates; only its year, month, day and weekday are read, so its
	 * time of day is dropped.
	 */
	public final DateRange getWorkingHours(java.util.Date date)
	{
		return computeWorkingRange(DateTime.fromJava(date));
	}

	final DateRange computeWorkingRange(DateTime date)
	{
		ExchangeUserWorkingHours workingHoursObject = null;
		// The first entry whose weekday matches wins; later entries for the same weekday are
		// ignored.
		for (int i = 0; i < workingHours.size(); i++)
		{
			if (((ExchangeUserWorkingHours)workingHours.get_Item(i)).getDayOfWeek() == date.getDayOfWeek())
			{
				workingHoursObject = (ExchangeUserWorkingHours)workingHours.get_Item(i);
				break;
			}
		}

		// With no entry for that weekday, an empty DateRange is returned, skipping the local-time
		// conversion below.
		if (workingHoursObject == null)
		{
			return new DateRange();
		}

		DateRange dateRange = new DateRange();
		// Both ends take the date's year, month and day, with hours, minutes and seconds from the
		// matched entry.
		dateRange.setStart(new DateTime(date.getYear(), date.getMonth(), date.getDay(), workingHoursObject.getStartTimeSpan().getHours(), workingHoursObject.getStartTimeSpan().getMinutes(), workingHoursObject.getStartTimeSpan().getSeconds(), 1L));
		dateRange.setEnd(new DateTime(date.getYear(), date.getMonth(), date.getDay(), workingHoursObject.getEndTimeSpan().getHours(), workingHoursObject.getEndTimeSpan().getMinutes(), workingHoursObject.getEndTimeSpan().getSeconds(), 1L));

		if (endTimeZone != null && startTimeZone != null)
		{
			dateRange.setStart(dateRange.getStart().addMinutes(offsetMinutes).Clone());
			dateRange.setEnd(dateRange.getEnd().addMinutes(offsetMinutes).Clone());

			// An InvalidOperationException anywhere in this block keeps the adjustments already
			// made, including the offsetMinutes shift above.
			try
			{
				DateTime startTime = startTimeZone.toDateTime(date.getYear()).Clone();
				DateTime endTime = endTimeZone.toDateTime(date.getYear()).Clone();

				// Adds the index of the rule whose transition the start most recently passed. For
				// example, with startTime in March and endTime in November, a July start gets
				// startTimeZone's index, a December start gets endTimeZone's, and a February
				// start, being before both, also gets endTimeZone's. When endTime precedes
				// startTime, a start before endTime takes startTimeZone's.
				if (DateTime.op_GreaterThan(dateRange.getStart(), startTime))
				{
					if (DateTime.op_GreaterThan(endTime, startTime) && DateTime.op_GreaterThan(dateRange.getStart(), endTime))
					{
						dateRange.setStart(dateRange.getStart().addMinutes(endTimeZone.getIndex()).Clone());
					}
					else
					{
						dateRange.setStart(dateRange.getStart().addMinutes(startTimeZone.getIndex()).Clone());
					}
				}
				else
				{
					if (DateTime.op_LessThan(endTime, startTime) && DateTime.op_LessThan(dateRange.getStart(), endTime))
					{
						dateRange.setStart(dateRange.getStart().addMinutes(startTimeZone.getIndex()).Clone());
					}
					else
					{
						dateRange.setStart(dateRange.getStart().addMinutes(endTimeZone.getIndex()).Clone());
					}
				}

				// The end goes through the same selection separately, so start and end can get
				// different indexes when a transition falls between them.
				if (DateTime.op_GreaterThan(dateRange.getEnd(), startTime))
				{
					if (DateTime.op_GreaterThan(endTime, startTime) && DateTime.op_GreaterThan(dateRange.getEnd(), endTime))
					{
						dateRange.setEnd(dateRange.getEnd().addMinutes(endTimeZone.getIndex()).Clone());
					}
					else
					{
						dateRange.setEnd(dateRange.getEnd().addMinutes(startTimeZone.getIndex()).Clone());
					}
				}
				else
				{
					if (DateTime.op_LessThan(endTime, startTime) && DateTime.op_LessThan(dateRange.getEnd(), endTime))
					{
						dateRange.setEnd(dateRange.getEnd().addMinutes(startTimeZone.getIndex()).Clone());
					}
					else
					{
						dateRange.setEnd(dateRange.getEnd().addMinutes(endTimeZone.getIndex()).Clone());
					}
				}
			}
			catch (InvalidOperationException ex)
			{
				// keep the range as computed so far
			}
		}

		dateRange.setStart(dateRange.getStart().toLocalTime().Clone());
		dateRange.setEnd(dateRange.getEnd().toLocalTime().Clone());

		return dateRange;
	}
}

package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentException;

/** 
 Defines the appointment recurrence pattern for an appointment that recurs every month,
 either on a day of the month (StartOffset) or on a weekday of a week of the month
 (StartDay with StartPosition).
*/
public class MonthlyRecurrencePattern extends RecurrencePattern
{
	/** 
	 Gets or sets the days of the week used for monthly recurrence.
	*/
	private int startDay;
	final int startDayValue() { return this.startDay;}
	final int getStartDayValue() { return this.startDay;}
	public final int getStartDay()
	{
		return startDay;
	}
	public final void setStartDay(int value)
	{
		startDay = value;
	}

	/**
	 Gets the day of the month on which the appointment occurs. 
	 The StartOffset value ranges from 1 to 31.
	*/
	private int startOffset;
	public final int getStartOffset()
	{
		return startOffset;
	}
	public final void setStartOffset(int value)
	{
		if (value > 31 || value <= 0)
		{
			throw new ArgumentException("The day of the month must be from 1 to 31.");
		}
		if (startPosition > 0 || startDay > 0)
		{
			throw new ArgumentException("A day of the month cannot be set with a weekday position.");
		}
		startOffset = value;
	}

	/** 
	 Gets the week of the month (1 to 4, 5 for the last) the appointment occurs in.
	*/
	private int startPosition = -1;
	public final int getStartPosition()
	{
		return startPosition;
	}
	public final void setStartPosition(int value)
	{
		startPosition = value;
	}

	/** 
	 Instantiates the <see cref="MonthlyRecurrencePattern" /> class.
	*/
	public MonthlyRecurrencePattern()
	{
		this.setStartDay(-1);
	}

	/** 
	 Instantiates the <see cref="MonthlyRecurrencePattern" /> class for a recurrence on a day of the month.
	 
	 @param startOffset The day of the month, from 1 to 31.
	*/
	public MonthlyRecurrencePattern(int startOffset)
	{
		this();
		this.startOffset = startOffset;
	}

	/** 
	 Instantiates the <see cref="MonthlyRecurrencePattern" /> class for a recurrence on a weekday of a week of the month.
	 
	 @param startDay The days of the week.
	 @param startPosition The week of the month (1 to 4, 5 for the last).
	*/
	public MonthlyRecurrencePattern(int startDay, int startPosition)
	{
		this();
		this.startDay = startDay;
		this.startPosition = startPosition;
	}
}

package com.aspose.email;

import com.aspose.email.system.TimeSpan;

/**
* Represents user working hours.
*/
public final class ExchangeUserWorkingHours
{

	/**
	* Initializes a new instance of the ExchangeUserWorkingHours class.
	*/
	public ExchangeUserWorkingHours()
	{
	}

	ExchangeUserWorkingHours(int dayOfWeek, TimeSpan startTime, TimeSpan endTime)
	{
		this.dayOfWeek = dayOfWeek;
		startTime.CloneTo(startTimeSpan);
		endTime.CloneTo(endTimeSpan);
	}

	/**
	* Gets the day of week.
	*/
	private int dayOfWeek;
	public final int getDayOfWeek()
	{
		return dayOfWeek;
	}
	/**
	* Gets the start time.
	*/
	private final TimeSpan startTimeSpan = new TimeSpan();

	final TimeSpan getStartTimeSpan()
	{
		return startTimeSpan;
	}

	public final double getStartTime() 
	{
		return TimeSpan.toMilliseconds(getStartTimeSpan()); 
	}

	/**
	* Gets the end time.
	*/
	private final TimeSpan endTimeSpan = new TimeSpan();

	final TimeSpan getEndTimeSpan()
	{
		return endTimeSpan;
	}

	public final double getEndTime() 
	{
		return TimeSpan.toMilliseconds(getEndTimeSpan()); 
	}
}

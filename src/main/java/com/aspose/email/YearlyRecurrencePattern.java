package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

/** 
 Defines the appointment recurrence pattern which is used by 
 <see cref="AppointmentRecurrenceManager">
*/
public class YearlyRecurrencePattern extends RecurrencePattern
{
	/** 
	 Gets or sets the day used for yearly recurrence.
	*/
	private int startDay;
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
	 Gets month of the year used for yearly recurrence.
	*/
	private int startMonth = DateTime.getNow().getMonth();
	public final int getStartMonth()
	{
		return startMonth;
	}
	public final void setStartMonth(int value)
	{
		startMonth = value;
	}

	/**
	 Gets the date on which the appointment occurs.
	 For example, the value 30th day of the month 
	 would result in the appointment occurring on the 30th day of the selected months. 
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
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		if (startPosition > 0 || startDay > 0)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}
		startOffset = value;
	}

	/** 
	 Gets the week of the month beginning from the first week i.e January.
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
	 Initializes a new instance of YearlyRecurrencePattern and sets it for pattern based on yearly occurrence of the same date of the specified month in the recurrence.
	 
	 @param startDay Start day of the month.
	 @param startMonth Represented month.
	*/
	public YearlyRecurrencePattern(int startDay, int startMonth)
	{
		this();
		this.startOffset = startDay;
		this.startMonth = startMonth;
	}

	/** 
	 Instantiates the 
	 <see cref="YearlyRecurrencePattern" /> 
	 class.
	*/
	public YearlyRecurrencePattern()
	{
		this.setStartDay(-1);
	}

	/** 
	 Instantiates the 
	 <see cref="YearlyRecurrencePattern" /> 
	 class, which is for the pattern for yearly recurrence of a day of a specified month.
	 
	 @param startDay 
	 @param startMonth 
	 @param startPosition The occurrence per specified month for maximum 5 occurrences in month beginning for the first occurrence.
	*/
	public YearlyRecurrencePattern(int startDay, int startMonth, int startPosition)
	{
		this();
		this.startDay = startDay;
		this.startMonth = startMonth;
		this.startPosition = startPosition;
	}
}

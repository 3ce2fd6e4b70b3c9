package com.aspose.email;

import com.aspose.email.system.DateTime;

/** 
 Defines the appointment recurrence pattern which is used by 
 <see cref="AppointmentRecurrenceManager" /> 
 to define the appointment recurrence. 
 <p>The WeeklyRecurrencePattern is used to set the recurrence to repeat once 
 or more weeks on selected by the StartDays property . The days on which 
 the appointment occurs. For example, selecting Monday and Thursday 
 would result in the appointment occurring each week on Monday and Thursday</p>
 <p>Moreover, this class with help of aspose.email api can either be one of the following:</p>
 <ul>
 <li>
 <p>One or more days in a week. The first day in a week is determined in the culture-specific setting of 
 the internal calendar.</p></li>
 <li>
 <p>WeeklyInterval, an integer that represents the number of weeks between successive occurrences</p></li>
 <li>
 <p>Start DateTime, a value that is useful if need to specify the exact date on which the 
 appointment must first occur in order to change the recurrence pattern by maintaing the same date and time.</p></li>
 </ul>
*/
public class WeeklyRecurrencePattern extends RecurrencePattern
{
	private int[] startDays;
	/** 
	 Gets or sets the days of the week on which the appointment occurs.
	*/

	public final int[] getStartDays()
	{
		return startDays;
	}
	public final void setStartDays(int[] value)
	{
		startDays = value;
	}

	/** 
	 Initializes an instance of WeeklyRecurrencePattern class.
	 
	*/

	public WeeklyRecurrencePattern(int interval)
	{
		super(interval);
	}

	WeeklyRecurrencePattern()
	{
	}

	/** 
	 Initializes an instance of WeeklyRecurrencePattern class. Besides defining the interval, it also sets the date and time of the recurring appointment.
	 Example: If WeeklyRecurrencePattern weeklyOccurance = new WeeklyRecurrencePattern(DateTime.Now,1); 
	 Then the recurring appointment should take place on the same date 
	 and time every week.
	 
	 <returns>Weekly occurance</returns>

	*/
	public WeeklyRecurrencePattern(java.util.Date startDate)
	{
		this(DateTime.fromJava(startDate));
	}

	WeeklyRecurrencePattern(DateTime startDate)
	{
		super(startDate.Clone());
	}

	/** 
	 Initializes an instance of WeeklyRecurrencePattern class. Besides defining the interval, it also sets the date and time of the recurring appointment.
	 <returns>Weekly recurrence pattern</returns>

	*/
	public WeeklyRecurrencePattern(java.util.Date startDate, int interval)
	{
		this(DateTime.fromJava(startDate), interval);
	}

	WeeklyRecurrencePattern(DateTime startDate, int interval)
	{
		super(startDate.Clone(), interval);
	}

	
	public WeeklyRecurrencePattern(int year, int month)
	{
		super(year, month);
	}
}

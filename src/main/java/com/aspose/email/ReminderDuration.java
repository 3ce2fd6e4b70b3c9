package com.aspose.email;

import com.aspose.email.system.TimeSpan;

/// <summary>
/// Represents a time duration within a reminder derived from an alarm entry.
/// </summary>
public class ReminderDuration 
{
	private TimeSpan timeSpan = new TimeSpan();

	/// <summary>
	/// Initializes a new instance of the ReminderDuration class
	/// </summary>
	/// <param name="millis">Millis of the alarm's duration offset from the calendar entry's event time</param>
	public ReminderDuration(double millis)
	{
		this(TimeSpan.fromMilliseconds(millis));
	}

	/// <summary>
	/// Initializes a new instance of the ReminderDuration class
	/// </summary>
	/// <param name="timeSpan">TimeSpan of the alarm's duration offset from the calendar entry's event time</param>
	ReminderDuration(TimeSpan timeSpan)
	{
		timeSpan.CloneTo(this.timeSpan);
	}

	/// <summary>
	/// Initializes a new instance of the ReminderDuration class
	/// </summary>
	/// <param name="alarmDuration">Duration of the alarm's offset from the calendar entry's event time</param>
	ReminderDuration(Duration alarmDuration)
	{
		Arguments.requireNonNull(alarmDuration,StringDecoder.decode(new byte[]{}));

		if (alarmDuration.getWeeks() != 0)
		{
			timeSpan = new TimeSpan(7 * alarmDuration.getWeeks(), 0, 0, 0);
		}
		else
		{
			timeSpan = new TimeSpan(alarmDuration.getDays(), alarmDuration.getHours(), alarmDuration.getMinutes(), alarmDuration.getSeconds());
		}
	}

	/// <summary>
	/// Gets the alarm's duration offset from the calendar entry's event time in milliseconds
	/// </summary>
	/// <value>Returns duration of the alarm's duration offset from the calendar entry's event time in milliseconds</value>
	public final double getDuration()
	{
		return TimeSpan.toMilliseconds(getTimeSpan());
	}

	TimeSpan getTimeSpan()
	{
		return timeSpan;
	}
               

	final Duration toComponents()
	{
		final int days = timeSpan.getDays();
		final int hours = timeSpan.getHours();
		final int minutes = timeSpan.getMinutes();
		final int seconds = timeSpan.getSeconds();

		return new Duration(days, hours, minutes, seconds);
	}
}

package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Date;

/// <summary>
/// Represents a trigger for a reminder.
/// </summary>
public class ReminderTrigger 
{
	private ReminderDuration duration;

	//Used when there is no duration defined
	private DateTime dateTime = DateTime.MinValue.Clone();

	private int related = 0;

	private ReminderTrigger()
	{
	}

	/// <summary>
	/// Initializes a new instance of ReminderTrigger class
	/// </summary>
	ReminderTrigger( ParsedHeaderValue eventBasedTrigger )
	{
		Arguments.requireNonNull(eventBasedTrigger, StringDecoder.decode(new byte[]{})); 
		if (eventBasedTrigger.getParsed () != null) 
		{
			duration = new ReminderDuration(eventBasedTrigger.getParsed ());
			related = ReminderRelated.Start;
		} 
		else 
		{
			eventBasedTrigger.getDateTime().getValue().CloneTo( dateTime );
		}
    }

	/// <summary>
	/// Initializes a new instance of the ReminderTrigger class
	/// </summary>
	/// <param name="triggerTime">The date and time the alarm will be fired</param>
	public ReminderTrigger(Date triggerTime)
	{
		this(DateTime.fromJava(triggerTime));
	}

	/// <summary>
	/// Initializes a new instance of the ReminderTrigger class
	/// </summary>
	/// <param name="triggerTime">The date and time the alarm will be fired</param>
	ReminderTrigger(DateTime triggerTime)
	{
		triggerTime.CloneTo(dateTime);
	}

	/// <summary>
	/// Initializes a new instance of the ReminderTrigger class
	/// </summary>
	/// <param name="duration">Duration of the alarm's delay offset from the calendar entry's event time</param>
	/// <param name="related">Indicates whether the <paramref name="duration">Duration</paramref> is relative to either the start or the
	/// end of the calendar entry</param>
	public ReminderTrigger(ReminderDuration duration, int related)
	{
		this.duration = duration;
		this.related = related;
	}

	/// <summary>
	/// Gets duration of the alarm's delay offset from the calendar entry's event time.
	/// </summary>
	/// <value>Returns duration of the alarm's delay offset from the calendar entry's event time</value>
	public final ReminderDuration getDuration()
	{
		return duration;
	}
	public final void setDuration(ReminderDuration value)
	{
		duration = value;
		if (duration != null) 
		{
			DateTime.MinValue.CloneTo( dateTime );
		}
	}

	/// <summary>
	/// Gets or sets a value indicating whether Date and time of the alarm's delay offset from the calendar entry's event time.
	/// </summary>
	/// <value>A value indicating whether Date and time of the alarm's delay offset from the calendar entry's event time.</value>
	public final Date getDateTime()
	{		
		return DateTime.toJava(getDateTimeValue());		
	}
    DateTime getDateTimeValue()
	{
		return dateTime;
	}
    public final void setDateTime(Date value)
	{
		assignDateTime(DateTime.fromJava(value));
	}
    void assignDateTime(DateTime value)
	{
		value.CloneTo(dateTime);
		if (DateTime.op_Inequality( dateTime , DateTime.MinValue ))
		{
			duration = null;
		}
	}

	/// <summary>
	/// Gets or sets a value indicating whether the start or end of the calendar
	/// entry the duration is relative to.
	/// </summary>
	/// <value>A value indicating whether the start or end of the calendar
	/// entry the duration is relative to.</value>
	public final int getRelated()
	{
		return related;
	}
	public final void setRelated(int value)
	{
		related = value;
	}

	final ParsedHeaderValue toRecord()
	{
		ParsedHeaderValue result = new ParsedHeaderValue();

		if (duration != null)
		{
			result.setParsed(duration.toComponents());

			if (related == ReminderRelated.Start)
			{
				result.getParameters().add(TriggerRelationship.firstToken);
			}
			else
			{
				result.getParameters().add(TriggerRelationship.secondToken);
			}
		}
		else if (DateTime.op_Inequality( dateTime , DateTime.MinValue ))
		{
			ZonedDateTime value = new ZonedDateTime(dateTime.toUniversalTime().Clone(), true);

			result = new ParsedHeaderValue(value);
		}
		else
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}

		return result;
	}
}

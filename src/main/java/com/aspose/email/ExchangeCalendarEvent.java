package com.aspose.email;

/**
* Represents a calendar event of a user, as told by the free/busy information of the server.
*/
public final class ExchangeCalendarEvent
{
	/**
	* Initializes a new instance of the ExchangeCalendarEvent class.
	*/
	public ExchangeCalendarEvent()
	{
	}

	/**
	* Gets the time range of the event.
	*/
	private DateRange duration;
	public final DateRange getDuration()
	{
		return duration;
	}
	final void setDuration(DateRange value)
	{
		duration = value;
	}

	/**
	* Gets the free/busy state of the user during the event, one of the {@link ExchangeUserBusyness} values.
	*/
	private int busyType;
	public final int getBusyType()
	{
		return busyType;
	}
	final void setBusyType(int value)
	{
		busyType = value;
	}

	/**
	* Gets the subject of the event.
	*/
	private String subject;
	public final String getSubject()
	{
		return subject;
	}
	final void setSubject(String value)
	{
		subject = value;
	}

	/**
	* Gets the location of the event.
	*/
	private String location;
	public final String getLocation()
	{
		return location;
	}
	final void setLocation(String value)
	{
		location = value;
	}
}

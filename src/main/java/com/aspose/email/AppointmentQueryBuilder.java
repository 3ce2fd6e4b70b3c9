package com.aspose.email;

/** Class that represents query builder searching query.*/
public final class AppointmentQueryBuilder
{
	private ExchangeQueryBuilder queryBuilder;

	private final DateComparisonField start;

	private final DateComparisonField originalStart;

	private final DateComparisonField end;

	private final StringComparisonField startTimeZoneId;

	private final StringComparisonField endTimeZoneId;

	private final StringComparisonField location;

	private final BoolComparisonField recurring;

	private final BoolComparisonField cancelled;

	private final BoolComparisonField organizer;

	private final BoolComparisonField allDayEvent;

	private final BoolComparisonField meeting;

	AppointmentQueryBuilder(ExchangeQueryBuilder builder)
	{
		queryBuilder = builder;
		start = new DateComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
		originalStart = new DateComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
		end = new DateComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
		startTimeZoneId = new StringComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
		endTimeZoneId = new StringComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
		location = new StringComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
		recurring = new BoolComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
		cancelled = new BoolComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
		organizer = new BoolComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
		allDayEvent = new BoolComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
		meeting = new BoolComparisonField(StringDecoder.decode(new byte[]{}), queryBuilder);
	}

	/**
	 * Gets the appointment start date.
	 * 
	 * @return The appointment start date.
	 */
	public final DateComparisonField getStart()
	{
		return this.start;
	}

	/**
	 * Gets the appointment original start date.
	 * 
	 * @return The appointment original start date.
	 */
	public final DateComparisonField getOriginalStart()
	{
		return this.originalStart;
	}

	/**
	 * Gets the appointment end date.
	 * 
	 * @return The appointment end date.
	 */
	public final DateComparisonField getEnd()
	{
		return this.end;
	}

	/**
	 * Gets the Outlook time zone Id indicating the start time.
	 * 
	 * @return The outlook time zone Id indicating the start time.
	 */
	public final StringComparisonField getStartTimeZoneId()
	{
		return this.startTimeZoneId;
	}

	/**
	 * Gets the Outlook time zone Id indicating the end time.
	 * 
	 * @return The outlook time zone Id indicating the end time.
	 */
	public final StringComparisonField getEndTimeZoneId()
	{
		return this.endTimeZoneId;
	}

	/**
	 * Gets a location of the event.
	 * 
	 * @return A location of the event.
	 */
	public final StringComparisonField getLocation()
	{
		return this.location;
	}

	/**
	 * Gets a {@link  boolean} indicating that the appointment is a recurring event.
	 * 
	 * @return The {@link  boolean} indicating that the appointment is a recurring event.
	 */
	public final BoolComparisonField isRecurring()
	{
		return this.recurring;
	}

	/**
	 * Gets a {@link  boolean} indicating whether the appointment is cancelled.
	 * 
	 * @return The {@link  boolean} indicating whether the appointment is cancelled.
	 */
	public final BoolComparisonField isCancelled()
	{
		return this.cancelled;
	}

	/**
	 * Gets a {@link  boolean} indicating whether the current user is an organizer of the appointment.
	 * 
	 * @return A {@link  boolean} indicating whether the current user is an organizer of the appointment.
	 */
	public final BoolComparisonField isOrganizer()
	{
		return this.organizer;
	}

	/**
	 * Gets a {@link  boolean} indicating whether the appointment is an all day event.
	 * 
	 * @return A {@link  boolean} indicating whether the appointment is an all day event.
	 */
	public final BoolComparisonField isAllDayEvent()
	{
		return this.allDayEvent;
	}

	/**
	 * Gets a {@link  boolean} indicating whether the appointment is a meeting event.
	 * 
	 * @return A {@link  boolean} indicating whether the appointment is a meeting event.
	 */
	public final BoolComparisonField isMeeting()
	{
		return this.meeting;
	}
}

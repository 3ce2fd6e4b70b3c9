package com.aspose.email;

/**
 * The calendar field of a task that holds a further start date (and time), read after the start
 * field and taking its place: a date-valued {@link TypedHeader} named
 * {@link ComponentParameters#HEADERS}.
 */
class HeadersValue extends TypedHeader
{
	public HeadersValue()
	{
		super(ComponentParameters.HEADERS);
	}

	public HeadersValue(CalendarTimeZone timeZone)
	{
		super(ComponentParameters.HEADERS, timeZone);
	}

	/**
	 * Gets the date value of the field.
	 *
	 * @return The date value, or null when none is set.
	 */
	public final NowStampedProperty getDate()
	{
		return getValue2();
	}
}

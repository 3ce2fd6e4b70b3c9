package com.aspose.email;

/**
 * The calendar field that holds the date (and time) by which a task is due: a date-valued
 * {@link TypedHeader} with an optional time zone parameter.
 */
class DueDateProperty extends TypedHeader
{
	/** The name of the field. */
	static final String NAME = StringDecoder.decode(new byte[]{});

	public DueDateProperty(CalendarTimeZone timeZone)
	{
		super(NAME, timeZone);
	}

	/**
	 * Gets the due date of the field.
	 *
	 * @return The date value, or null when none is set.
	 */
	public final NowStampedProperty getDate()
	{
		return getValue2();
	}
}

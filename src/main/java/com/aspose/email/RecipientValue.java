package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 * The calendar field that holds the start date (and time) of an event: a date-valued
 * {@link TypedHeader} named {@link HeaderField#RECIPIENTS}, with an optional time zone parameter.
 */
class RecipientValue extends TypedHeader
{
	public RecipientValue()
	{
		super(RECIPIENTS);
	}

	public RecipientValue(HeaderParameters parameters, String value)
	{
		super(RECIPIENTS, parameters);
		setValue(value);
	}

	public RecipientValue(String value)
	{
		super(RECIPIENTS);
		setValue(value);
	}

	public RecipientValue(CalendarTimeZone timeZone)
	{
		super(RECIPIENTS, timeZone);
	}

	public RecipientValue(NowStampedProperty value)
	{
		super(RECIPIENTS);
		setValue(value);
	}

	public RecipientValue(DateTime value)
	{
		super(RECIPIENTS);
		setDate(value.Clone());
	}

	/**
	 * Sets the date value of the field.
	 *
	 * @param value The date value.
	 */
	public final void add(NowStampedProperty value)
	{
		setValue(value);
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

	/**
	 * Gets the date value of the field.
	 *
	 * @return The date value, or null when none is set.
	 */
	public final NowStampedProperty getDateValue()
	{
		return getValue2();
	}

	/**
	 * Sets the date and whether it is written in UTC form.
	 *
	 * @param date The date.
	 * @param utc {@code true} to write the date in UTC form.
	 */
	public final void setDateTime(DateTime date, boolean utc)
	{
		setDateWithFlag(date.Clone(), utc);
	}

	/**
	 * Gets a value indicating whether the value is marked as UTC.
	 *
	 * @return {@code true} when the value is in UTC.
	 */
	public final boolean isUtc()
	{
		return isDefault();
	}

	/**
	 * Sets the time zone parameter of the field, replacing one already set.
	 *
	 * @param value The time zone parameter.
	 */
	public final void setTimeZone(TimeZoneParameter value)
	{
		getParameters().setItem(value);
	}
}

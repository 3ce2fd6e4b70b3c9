package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 * The calendar field that holds the end date (and time) of an event: a date-valued
 * {@link TypedHeader} named {@link HeaderField#END_TIME}, with an optional time zone parameter.
 */
class FlagValue extends TypedHeader
{
	public FlagValue()
	{
		super(END_TIME);
	}

	public FlagValue(HeaderParameters parameters, String value)
	{
		super(END_TIME, parameters);
		setValue(value);
	}

	public FlagValue(NowStampedProperty value)
	{
		super(END_TIME);
		setValue(value);
	}

	public FlagValue(DateTime value)
	{
		super(END_TIME);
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

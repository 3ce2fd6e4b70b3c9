package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 * The calendar field that holds the time stamp of an item (as read for DTSTAMP and LAST-MODIFIED): a date-valued
 * {@link TypedHeader} named {@link HeaderField#DEFAULT_RECORD}.
 */
class DefaultRecord extends TypedHeader
{
	public DefaultRecord()
	{
		super(DEFAULT_RECORD);
	}

	public DefaultRecord(HeaderParameters parameters, String value)
	{
		super(DEFAULT_RECORD, parameters);
		setValue(value);
	}

	public DefaultRecord(String value)
	{
		super(DEFAULT_RECORD);
		setValue(value);
	}

	public DefaultRecord(DateTime value)
	{
		super(DEFAULT_RECORD);
		setDate(value.Clone());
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
}

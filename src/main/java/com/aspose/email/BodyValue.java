package com.aspose.email;

/**
 * The calendar field that holds a date (and time) of an item, such as when it was created or where an alarm ends: a date-valued
 * {@link TypedHeader} named {@link HeaderField#BODY_VALUE}.
 */
class BodyValue extends TypedHeader
{
	public BodyValue(HeaderParameters parameters, String value)
	{
		super(BODY_VALUE, parameters);
		setValue(value);
	}

	public BodyValue(NowStampedProperty value)
	{
		super(BODY_VALUE);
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
	public final NowStampedProperty getTime()
	{
		return getValue2();
	}
}

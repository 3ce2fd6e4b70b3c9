package com.aspose.email;

/**
 * The calendar field that identifies one occurrence of a recurring event by its original start
 * date (and time): a date-valued {@link TypedHeader} named {@link HeaderField#ID}.
 */
class IdValue extends TypedHeader
{
	public IdValue()
	{
		super(ID);
	}

	public IdValue(HeaderParameters parameters, String value)
	{
		super(ID, parameters);
		setValue(value);
	}

	public IdValue(NowStampedProperty value)
	{
		super(ID);
		setValue(value);
	}
}

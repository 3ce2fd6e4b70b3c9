package com.aspose.email;

import com.aspose.email.system.DateTime;

class NowStampedProperty extends TimedProperty
{
	private static final String DEFAULT_NAME;

	public NowStampedProperty()
	{
		super(DateTime.getNow().Clone(), DEFAULT_NAME);
	}

	public NowStampedProperty(DateTime dateTime)
	{
		super(dateTime.Clone(), DEFAULT_NAME);
	}

	/**
	 * Gets the date and time of the value.
	 */
	public final DateTime getDateTime()
	{
		return getTime();
	}

	/**
	 * Gets the date and time of the value.
	 */
	public final DateTime getValue()
	{
		return getTime();
	}

	static
	{
		DEFAULT_NAME = StringDecoder.decode(new byte[]{});
	}
}

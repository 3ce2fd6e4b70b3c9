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

	static
	{
		DEFAULT_NAME = StringDecoder.decode(new byte[]{});
	}
}

package com.aspose.email;

/**
 * A calendar component that the calendar parser creates for its name
 * ({@link ContentComponent#DATE_KIND}), keeping the fields read.
 */
class DateProperty extends ContentComponent
{
	public DateProperty()
	{
		super(DATE_KIND);
	}

	public DateProperty(HeaderList parameters)
	{
		super(DATE_KIND, parameters);
	}
}

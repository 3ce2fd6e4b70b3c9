package com.aspose.email;

/**
 * The task (to-do) component as the calendar parser creates it: an {@link ItemData} built from
 * the fields read.
 */
class ListProperty extends ItemData
{
	public ListProperty(HeaderList parameters)
	{
		super(parameters);
	}
}

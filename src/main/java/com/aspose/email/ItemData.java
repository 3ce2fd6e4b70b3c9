package com.aspose.email;

/**
 * The calendar component of a task (a to-do): its fields, and the components nested in it.
 */
class ItemData extends ContentComponent
{
	/** The name of the component. */
	static final String COMPONENT_NAME = StringDecoder.decode(new byte[]{});

	public ItemData()
	{
		super(COMPONENT_NAME);
	}

	public ItemData(HeaderList parameters)
	{
		super(COMPONENT_NAME, parameters);
	}
}

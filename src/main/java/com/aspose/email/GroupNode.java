package com.aspose.email;

/**
 * A calendar component that groups the fields of one time zone rule (the standard time rule of a
 * time zone), named {@link ContentComponent#KEY_E}.
 */
class GroupNode extends ContentComponent
{
	public GroupNode()
	{
		super(KEY_E);
	}

	public GroupNode(HeaderList parameters)
	{
		super(KEY_E, parameters);
	}
}

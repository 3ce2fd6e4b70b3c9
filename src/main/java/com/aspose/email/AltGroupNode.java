package com.aspose.email;

/**
 * A calendar component that groups the fields of one time zone rule (the daylight saving time
 * rule of a time zone), named {@link ContentComponent#DAYLIGHT_KIND}: the offset in use before
 * the rule starts ({@link LabelNode}) and the offset it changes to ({@link ValueNode}).
 */
class AltGroupNode extends ContentComponent
{
	public AltGroupNode()
	{
		super(DAYLIGHT_KIND);
	}

	public AltGroupNode(HeaderList parameters)
	{
		super(DAYLIGHT_KIND, parameters);
	}

	/**
	 * Gets the field with the offset in use before the rule starts.
	 *
	 * @return The field, or null when none is set.
	 */
	public final LabelNode getStart()
	{
		return (LabelNode)getParameter(HeaderField.LABEL_NODE);
	}

	/**
	 * Gets the field with the offset that the rule changes to.
	 *
	 * @return The field, or null when none is set.
	 */
	public final ValueNode getTimeOffset()
	{
		return (ValueNode)getParameter(HeaderField.VALUE_NODE);
	}
}

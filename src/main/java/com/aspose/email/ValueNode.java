package com.aspose.email;

/**
 * The calendar field holding a UTC offset of a time zone rule (the offset from or to which the
 * rule changes the time), kept as a {@link UtcOffset}.
 */
class ValueNode extends HeaderField
{
	private UtcOffset child;

	public ValueNode()
	{
		super(VALUE_NODE);
	}

	public ValueNode(UtcOffset offset)
	{
		super(VALUE_NODE);
		this.child = offset;
	}

	public ValueNode(HeaderParameters parameters, String value)
	{
		super(VALUE_NODE, parameters);
		setValue(value);
	}

	/**
	 * Gets the UTC offset held by the field.
	 */
	public final UtcOffset getChild()
	{
		return child;
	}

	@Override
	protected void setValue(String value)
	{
		child = value == null ? null : new UtcOffset(value);
	}

	@Override
	protected String getValue()
	{
		return child == null ? null : child.toString();
	}
}

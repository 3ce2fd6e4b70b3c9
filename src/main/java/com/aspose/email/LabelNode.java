package com.aspose.email;

/**
 * The calendar field that holds a UTC offset of a time zone rule (such as the offset in use before
 * the rule starts), written as {@code +hhmm} or {@code -hhmm}.
 */
class LabelNode extends HeaderField
{
	private UtcOffset offset;

	public LabelNode()
	{
		super(LABEL_NODE);
	}

	public LabelNode(String value)
	{
		super(LABEL_NODE);
		setValue(value);
	}

	public LabelNode(Owner owner, String value)
	{
		super(LABEL_NODE, owner);
		setValue(value);
	}

	public LabelNode(UtcOffset offset)
	{
		super(LABEL_NODE);
		this.offset = offset;
	}

	@Override
	protected void setValue(String value)
	{
		this.offset = value == null ? null : new UtcOffset(value);
	}

	@Override
	protected String getValue()
	{
		return this.offset == null ? null : this.offset.toString();
	}
}

package com.aspose.email;

/**
 * The calendar field holding the revision sequence number of an event.
 */
class SequenceProperty extends HeaderField
{
	private String value;

	public SequenceProperty()
	{
		super(SEQUENCE);
	}

	public SequenceProperty(int value)
	{
		super(SEQUENCE);
		this.value = Integer.toString(value);
	}

	public SequenceProperty(HeaderParameters parameters, String value)
	{
		super(SEQUENCE, parameters);
		setValue(value);
	}

	@Override
	protected void setValue(String value)
	{
		this.value = value;
	}

	@Override
	protected String getValue()
	{
		return value;
	}
}

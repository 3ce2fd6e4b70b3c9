package com.aspose.email;

/**
 * The calendar field holding how much of a task is done, as a percentage from 0 to 100.
 */
class PercentCompleteProperty extends HeaderField
{
	/** The name of the field. */
	static final String NAME = StringDecoder.decode(new byte[] {});

	private String value;

	public PercentCompleteProperty()
	{
		super(NAME);
	}

	public PercentCompleteProperty(int value)
	{
		super(NAME);
		this.value = Integer.toString(value);
	}

	public PercentCompleteProperty(HeaderParameters parameters, String value)
	{
		super(NAME, parameters);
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

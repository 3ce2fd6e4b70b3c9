package com.aspose.email;

/**
 * The calendar field holding the priority of a task or event.
 */
class PriorityProperty extends HeaderField
{
	private String value;

	public PriorityProperty()
	{
		super(PRIORITY);
	}

	public PriorityProperty(int value)
	{
		super(PRIORITY);
		this.value = Integer.toString(value);
	}

	public PriorityProperty(HeaderParameters parameters, String value)
	{
		super(PRIORITY, parameters);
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

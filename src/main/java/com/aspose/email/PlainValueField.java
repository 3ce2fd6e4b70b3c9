package com.aspose.email;

/**
 * A calendar property without parameters whose value is kept as text; made by {@link PlainValueFieldFactory}.
 */
class PlainValueField extends HeaderField
{
	private String value;

	public PlainValueField()
	{
		super(PLAIN_VALUE_FIELD);
	}

	public PlainValueField(String value)
	{
		super(PLAIN_VALUE_FIELD);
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

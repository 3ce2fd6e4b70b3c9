package com.aspose.email;

/**
 * A calendar property without parameters whose value is kept as text; made by {@link ValueOnlyFieldFactory}.
 */
class ValueOnlyField extends HeaderField
{
	private String value;

	public ValueOnlyField()
	{
		super(VALUE_ONLY_FIELD);
	}

	public ValueOnlyField(String value)
	{
		super(VALUE_ONLY_FIELD);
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

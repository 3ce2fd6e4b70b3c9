package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link ExtendedValueFieldFactory}.
 */
class ExtendedValueField extends HeaderField
{
	private String value;

	public ExtendedValueField()
	{
		super(EXTENDED_VALUE_FIELD);
	}

	public ExtendedValueField(HeaderParameters parameters, String value)
	{
		super(EXTENDED_VALUE_FIELD, parameters);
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

package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link CustomValueFieldFactory}.
 */
class CustomValueField extends HeaderField
{
	private String value;

	public CustomValueField()
	{
		super(CUSTOM_VALUE_FIELD);
	}

	public CustomValueField(HeaderParameters parameters, String value)
	{
		super(CUSTOM_VALUE_FIELD, parameters);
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

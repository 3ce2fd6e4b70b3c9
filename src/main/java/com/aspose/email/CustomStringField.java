package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link CustomStringFieldFactory}.
 */
class CustomStringField extends HeaderField
{
	private String value;

	public CustomStringField()
	{
		super(CUSTOM_STRING_FIELD);
	}

	public CustomStringField(HeaderParameters parameters, String value)
	{
		super(CUSTOM_STRING_FIELD, parameters);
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

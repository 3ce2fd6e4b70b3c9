package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link CustomTextFieldFactory}.
 */
class CustomTextField extends HeaderField
{
	private String value;

	public CustomTextField()
	{
		super(CUSTOM_TEXT_FIELD);
	}

	public CustomTextField(HeaderParameters parameters, String value)
	{
		super(CUSTOM_TEXT_FIELD, parameters);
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

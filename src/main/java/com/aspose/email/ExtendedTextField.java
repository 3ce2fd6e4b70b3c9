package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link ExtendedTextFieldFactory}.
 */
class ExtendedTextField extends HeaderField
{
	private String value;

	public ExtendedTextField()
	{
		super(EXTENDED_TEXT_FIELD);
	}

	public ExtendedTextField(HeaderParameters parameters, String value)
	{
		super(EXTENDED_TEXT_FIELD, parameters);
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

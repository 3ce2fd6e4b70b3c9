package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link GeneralTextFieldFactory}.
 */
class GeneralTextField extends HeaderField
{
	private String value;

	public GeneralTextField()
	{
		super(GENERAL_TEXT_FIELD);
	}

	public GeneralTextField(HeaderParameters parameters, String value)
	{
		super(GENERAL_TEXT_FIELD, parameters);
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

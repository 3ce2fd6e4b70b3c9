package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link ParameterTextFieldFactory}.
 */
class ParameterTextField extends HeaderField
{
	private String value;

	public ParameterTextField()
	{
		super(PARAMETER_TEXT_FIELD);
	}

	public ParameterTextField(HeaderParameters parameters, String value)
	{
		super(PARAMETER_TEXT_FIELD, parameters);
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

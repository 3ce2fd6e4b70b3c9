package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link ParameterValueFieldFactory}.
 */
class ParameterValueField extends HeaderField
{
	private String value;

	public ParameterValueField()
	{
		super(PARAMETER_VALUE_FIELD);
	}

	public ParameterValueField(HeaderParameters parameters, String value)
	{
		super(PARAMETER_VALUE_FIELD, parameters);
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

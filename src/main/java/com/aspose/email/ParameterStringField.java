package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link ParameterStringFieldFactory}.
 */
class ParameterStringField extends HeaderField
{
	private String value;

	public ParameterStringField()
	{
		super(PARAMETER_STRING_FIELD);
	}

	public ParameterStringField(HeaderParameters parameters, String value)
	{
		super(PARAMETER_STRING_FIELD, parameters);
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

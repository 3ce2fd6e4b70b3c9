package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link GeneralStringFieldFactory}.
 */
class GeneralStringField extends HeaderField
{
	private String value;

	public GeneralStringField()
	{
		super(GENERAL_STRING_FIELD);
	}

	public GeneralStringField(HeaderParameters parameters, String value)
	{
		super(GENERAL_STRING_FIELD, parameters);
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

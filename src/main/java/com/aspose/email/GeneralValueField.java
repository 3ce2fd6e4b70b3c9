package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link GeneralValueFieldFactory}.
 */
class GeneralValueField extends HeaderField
{
	private String value;

	public GeneralValueField()
	{
		super(GENERAL_VALUE_FIELD);
	}

	public GeneralValueField(HeaderParameters parameters, String value)
	{
		super(GENERAL_VALUE_FIELD, parameters);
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

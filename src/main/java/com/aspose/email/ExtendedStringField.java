package com.aspose.email;

/**
 * A calendar property with parameters whose value is kept as text; made by {@link ExtendedStringFieldFactory}.
 */
class ExtendedStringField extends HeaderField
{
	private String value;

	public ExtendedStringField()
	{
		super(EXTENDED_STRING_FIELD);
	}

	public ExtendedStringField(HeaderParameters parameters, String value)
	{
		super(EXTENDED_STRING_FIELD, parameters);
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

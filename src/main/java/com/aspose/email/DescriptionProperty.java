package com.aspose.email;

/**
 * The calendar field that holds the description text of an item or alarm.
 */
class DescriptionProperty extends HeaderField
{
	/** The name of the field. */
	static final String NAME = HeaderField.DESCRIPTION;

	private String value;

	public DescriptionProperty(String value)
	{
		super(NAME);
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

package com.aspose.email;

/**
 * The calendar field that holds the summary (subject) text of an item or alarm.
 */
class SummaryProperty extends HeaderField
{
	/** The name of the field. */
	static final String NAME = HeaderField.SUMMARY;

	private String value;

	public SummaryProperty(String value)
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

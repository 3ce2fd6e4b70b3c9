package com.aspose.email;

/**
 * The calendar field that holds the keywords (categories) of an item, as one comma-delimited text.
 */
class KeywordsProperty extends HeaderField
{
	private String text;

	public KeywordsProperty()
	{
		super(CATEGORIES);
	}

	public KeywordsProperty(String keywords)
	{
		super(CATEGORIES);
		setValue(keywords);
	}

	@Override
	protected void setValue(String value)
	{
		this.text = value;
	}

	@Override
	protected String getValue()
	{
		return this.text;
	}
}

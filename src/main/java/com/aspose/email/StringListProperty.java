package com.aspose.email;

/**
 * The calendar field that holds the categories of an item as a list of texts, written
 * comma-separated.
 */
class StringListProperty extends HeaderField
{
	private StringList list;

	public StringListProperty()
	{
		super(CATEGORIES_LIST);
		this.list = new StringList();
	}

	public StringListProperty(StringList list)
	{
		super(CATEGORIES_LIST);
		this.list = list == null ? new StringList() : list;
	}

	public StringListProperty(HeaderParameters parameters, String value)
	{
		super(CATEGORIES_LIST, parameters);
		setValue(value);
	}

	/**
	 * Gets the list of texts.
	 */
	public final StringList getList()
	{
		return list;
	}

	@Override
	protected void setValue(String value)
	{
		this.list = value == null ? new StringList() : new StringList(value);
	}

	@Override
	protected String getValue()
	{
		return list.toString();
	}
}

package com.aspose.email;

/**
 * The calendar field that holds the HTML form of an item's description.
 */
class HtmlBodyProperty extends HeaderField
{
	private String html;

	public HtmlBodyProperty()
	{
		super(HTML_BODY);
	}

	public HtmlBodyProperty(Owner owner, String html)
	{
		super(HTML_BODY, owner);
		setValue(html);
	}

	@Override
	protected void setValue(String value)
	{
		this.html = value;
	}

	@Override
	protected String getValue()
	{
		return this.html;
	}
}

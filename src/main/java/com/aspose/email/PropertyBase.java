package com.aspose.email;

/**
 * A calendar field whose value is kept as its text, as the base of fields that read some
 * values in a richer form and keep the others as text.
 */
class PropertyBase extends HeaderField
{
	private String text;

	protected PropertyBase(String name)
	{
		super(name);
	}

	protected PropertyBase(String name, Owner owner)
	{
		super(name, owner);
	}

	@Override
	protected void setValue(String value)
	{
		this.text = value;
	}

	@Override
	protected String getValue()
	{
		return text;
	}
}

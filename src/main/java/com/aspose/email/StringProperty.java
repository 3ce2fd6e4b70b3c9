/*
 * A string-valued HeaderField that can be toggled on or off. The text is stored as is through
 * setValue.
 */
package com.aspose.email;

class StringProperty extends HeaderField implements Toggleable
{
	private String text;

	/**
	 * Each property starts enabled, whichever constructor is used.
	 */
	private boolean enabled = true;

	/**
	 * Leaves text null until setValue is called.
	 */
	public StringProperty()
	{
		super(STRING_TYPE);
	}

	public StringProperty(String text)
	{
		super(STRING_TYPE);
		setValue(text);
	}

	public StringProperty(Owner parent, String text)
	{
		super(STRING_TYPE, parent);
		setValue(text);
	}

	@Override
	protected void setValue(String value)
	{
		text = value;
	}

	@Override
	protected String getValue()
	{
		return text;
	}

	@Override
	public boolean isEnabled()
	{
		return enabled;
	}

	@Override
	public void setEnabled(boolean value)
	{
		enabled = value;
	}
}

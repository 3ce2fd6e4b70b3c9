/*
 * Header field of kind NAMED_STRING_PROPERTY whose value is a plain string held in text, with a
 * Toggleable enabled switch that starts true and changes only through setEnabled.
 */
package com.aspose.email;

class NamedStringProperty extends HeaderField implements Toggleable
{
	private String text;
	private boolean enabled = true;

	public NamedStringProperty()
	{
		super(NAMED_STRING_PROPERTY);
	}

	public NamedStringProperty(String s)
	{
		super(NAMED_STRING_PROPERTY);

		setValue(s);
	}

	public NamedStringProperty(Owner owner, String s)
	{
		super(NAMED_STRING_PROPERTY, owner);

		setValue(s);
	}

	@Override
	protected void setValue(String s)
	{
		text = s;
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
	public void setEnabled(boolean b)
	{
		enabled = b;
	}
}

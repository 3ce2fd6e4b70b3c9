package com.aspose.email;

/**
 * Header parameter holding an unquoted name plus an enabled flag.
 */
class NamedSetting extends HeaderParameter implements Toggleable
{
	private final String text;
	private boolean enabled;

	@Override
	protected String getValue()
	{
		return text;
	}

	public NamedSetting(String name)
	{
		super(tokenU);
		enabled = true;
		// The name is stored unquoted, so getValue returns it without its quotes.
		text = HeaderText.unquote(name);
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

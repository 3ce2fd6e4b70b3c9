/*
 * A header parameter whose value is passed through CsvFormat.unquote once at construction and then
 * cannot change. It can be toggled on and off and starts enabled.
 */
package com.aspose.email;

class EncodedStringProperty extends HeaderParameter implements Toggleable
{
	private final String value;
	private boolean enabled;

	public EncodedStringProperty(String text)
	{
		// The name passed to HeaderParameter is an empty string, and only the value is kept here.
		super("");
		this.enabled = true;
		value = CsvFormat.unquote(text);
	}

	@Override
	protected String getValue()
	{
		return value;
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

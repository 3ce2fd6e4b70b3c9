/*
 * A header field of the BOOLEAN_ATTRIBUTE kind that stores one string value, read and written
 * through the HeaderField getValue and setValue overrides. It also carries an on/off flag through
 * Toggleable, and the flag starts true.
 */
package com.aspose.email;

class BooleanAttribute extends HeaderField implements Toggleable
{
	private String value;
	private boolean enabled = true;

	public BooleanAttribute()
	{
		super(BOOLEAN_ATTRIBUTE);
	}

	public BooleanAttribute(HeaderParameters headerParameterList, String key)
	{
		super(BOOLEAN_ATTRIBUTE, headerParameterList);
		// The key goes through setValue, so it lands in the same field that getValue returns.
		setValue(key);
	}

// Implementation of Toggleable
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

// Implementation of HeaderField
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

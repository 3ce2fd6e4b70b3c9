/*
 * A HeaderField of kind PROPERTY_ENTRY that holds a plain string value and an on/off flag. Entries
 * start enabled, and the owner-taking constructor stores its value through the overridable
 * setValue.
 */
package com.aspose.email;

class PropertyEntry extends HeaderField implements Toggleable
{
	private String value;
	private boolean enabled = true;

    public PropertyEntry()
    {
        super(PROPERTY_ENTRY);
    }

	public PropertyEntry(Owner owner, String value)
	{
		super(PROPERTY_ENTRY, owner);
		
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
        return this.value;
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

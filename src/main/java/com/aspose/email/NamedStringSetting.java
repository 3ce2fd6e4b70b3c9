/*
 * A header field of kind NAMED_STRING_SETTING that stores a single string value and an enabled
 * flag, which starts true and is switched through the Toggleable interface.
 */
package com.aspose.email;

class NamedStringSetting extends HeaderField implements Toggleable
{
    public NamedStringSetting()
    {
        super(NAMED_STRING_SETTING);
    }

    public NamedStringSetting(Owner owner, String value)
    {
        super(NAMED_STRING_SETTING, owner);
        // The owner form sets the value straight away; the no-argument form leaves it null.
        setValue(value);
        return;
    }
    
    private String value;
    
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
    private boolean enabled = true;
    
    @Override
    public boolean isEnabled()
    {
        return enabled;
    }
    
    @Override
    public void setEnabled(boolean value)
    {
        this.enabled = value;
    }
}

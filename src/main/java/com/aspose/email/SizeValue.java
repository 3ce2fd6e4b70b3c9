/*
 * A header field of kind SIZE_VALUE holding one string value and an enabled flag that starts true
 * and is switched through Toggleable.
 */
package com.aspose.email;

class SizeValue extends HeaderField implements Toggleable
{
    public SizeValue()
    {
        super(SIZE_VALUE);
    }

    /**
     * Without an owner the value is still set, unlike the no-argument form, which leaves it null.
     */
    public SizeValue(String value)
    {
        super(SIZE_VALUE);
        setValue(value);
        return;
    }

    public SizeValue(Owner owner, String value)
    {
        super(SIZE_VALUE, owner);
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

/*
 * A header field that keeps its own string value and an enabled switch, which starts as true until
 * setEnabled changes it.
 */
package com.aspose.email;

class NamedSetting2 extends HeaderField implements Toggleable
{
    public NamedSetting2()

    {
        super(NAMED_SETTING2);
    }

    public NamedSetting2(Owner namedSetting2Owner, String value)

    {
        super(NAMED_SETTING2, namedSetting2Owner);
        setValue(value);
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
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean value) {
        enabled = value;
    }

}

/*
 * A string-valued header field that can be switched on and off. Each value that is set is
 * normalized by replacing one fixed decoded substring with another, and null stays null.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class NamedStringNode extends HeaderField implements Toggleable
{
    private String value;
    /**
     * New nodes start enabled.
     */
    private boolean enabled = true;

    public NamedStringNode()
    {
        super(STRING_KIND);
    }

    public NamedStringNode(String value)
    {
        super(STRING_KIND);

        setValue(value);
    }

    public NamedStringNode(Owner owner, String value)
    {
        super(STRING_KIND, owner);

        setValue(value);
    }

    @Override
    protected void setValue(String value)
    {
        // The value constructors go through this override, so values given at construction are
        // normalized too.
        this.value = value != null ? StringFormatter.replace(value, StringDecoder.decode(new byte[] { -105, -102 }), StringDecoder.decode(new byte[] { -58, -2 })) : null;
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
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
}

/*
 * Header field that holds a URI value as a ByteSequence. setValue parses the text, and getValue
 * returns its string form.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.system.exceptions.UriFormatException;

class UriAttribute extends HeaderField
{
    private ByteSequence uri;

    public UriAttribute()
    {
        super(URI_ATTRIBUTE);
    }

    public UriAttribute(Owner owner, String value)
    {
        super(URI_ATTRIBUTE, owner);
        setValue(value);
    }

    @Override protected void setValue(String s)
    {
        try
        {
            uri = new ByteSequence(s, 0);
        }
        catch (UriFormatException e)
        {
            uri = null;
        }
    }

    @Override protected String getValue()
    {
        return uri == null ? null : uri.toString();
    }
}

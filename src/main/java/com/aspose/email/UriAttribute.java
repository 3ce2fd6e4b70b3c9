package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.system.exceptions.UriFormatException;

class UriAttribute extends HeaderField
{
    private ByteSequence uri;

    public UriAttribute()
    {
        super(uriType);
    }

    public UriAttribute(Owner owner, String value)
    {
        super(uriType, owner);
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

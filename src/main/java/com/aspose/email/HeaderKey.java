/*
 * Pairs a short key with a byte tag as a small value struct. copy, clone and Clone duplicate both
 * fields through copyTo, and equals and hashCode use both. Loading the class registers a
 * HeaderKeyFactory with TypeCast.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class HeaderKey extends Struct
{
    short key;

    byte tag;

    static
    {
        TypeCast.registerFactory(HeaderKey.class, new HeaderKeyFactory());
    }

    public HeaderKey()
    {
    }

    public void copyTo(final HeaderKey dst)
    {
        dst.key = this.key;
        dst.tag = this.tag;
    }

    public HeaderKey copy()
    {
        HeaderKey dst = new HeaderKey();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean Equals(HeaderKey comparand)
    {
        if ( (comparand.key == key) && (comparand.tag == tag))
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Worked example: key 2 and tag 3 give 31*(31*1+2)+3 = 31*33+3 = 1026.
        result = prime * result + (key);
        result = prime * result + (tag);
        return result;

    }

    @Override
    public boolean equals(Object obj)
    {
        assert obj != null;

        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof HeaderKey))
            return false;
        return Equals((HeaderKey)obj);
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }


    @Override
    public void CloneTo(Object dst)
    {
        // Casts dst to HeaderKey, so an argument of any other type throws ClassCastException.
        copyTo((HeaderKey)dst);
    }

}

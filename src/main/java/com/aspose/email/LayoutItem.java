/*
 * Holds a byte kind and a short length as a value struct. copyTo is the one copying path behind
 * copy, clone and Clone, equals compares both fields, and hashCode mixes them. Class loading
 * registers a LayoutItemFactory with TypeCast.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class LayoutItem extends Struct
{
    byte kind;

    short length;

    static
    {
        TypeCast.registerFactory(LayoutItem.class, new LayoutItemFactory());
    }

    public LayoutItem()
    {
    }

    public void copyTo(final LayoutItem dst)
    {
        dst.kind = this.kind;
        dst.length = this.length;
    }

    public LayoutItem copy()
    {
        LayoutItem dst = new LayoutItem();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean Equals(LayoutItem comparand)
    {
        if ( (comparand.kind == kind) && (comparand.length == length))
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // length is mixed before kind; for example, length 10 and kind 1 give 31*(31+10)+1 = 1272.
        // Negative values widen and are added as they are.
        result = prime * result + (length);
        result = prime * result + (kind);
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
        if (!(obj instanceof LayoutItem))
            return false;
        return Equals((LayoutItem)obj);
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }


    @Override
    public void CloneTo(Object dst)
    {
        // Casts dst to LayoutItem, so an argument of any other type throws ClassCastException.
        copyTo((LayoutItem)dst);
    }

}

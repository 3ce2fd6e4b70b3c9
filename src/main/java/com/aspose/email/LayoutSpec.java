/*
 * Combines an int list id, byte flags and an array of LayoutItem into a struct registered with
 * TypeCast through LayoutSpecFactory. copyTo assigns the items array reference, so every copy made
 * by copy, clone or Clone shares the same array with its source.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

import java.util.Arrays;

class LayoutSpec extends Struct
{
    int listId;

    byte flags;

    LayoutItem[] items;

    static
    {
        TypeCast.registerFactory(LayoutSpec.class, new LayoutSpecFactory());
    }

    public LayoutSpec()
    {
    }

    public void copyTo(final LayoutSpec dst)
    {
        dst.listId = this.listId;
        dst.flags = this.flags;
        // Shares the array: replacing an element through either instance is visible in both, and
        // an independent array has to be copied separately.
        dst.items = this.items;
    }

    public LayoutSpec copy()
    {
        LayoutSpec dst = new LayoutSpec();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean Equals(LayoutSpec comparand)
    {
        if ( (comparand.listId == listId) && (comparand.flags == flags) &&
                (ObjectHelper.equalsObjects(comparand.items, items)))
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (listId);
        result = prime * result + (flags);
        // Arrays.hashCode hashes the elements in order and gives 0 for a null array; each
        // LayoutItem contributes its own hashCode.
        result = prime * result + (Arrays.hashCode(items));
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
        if (!(obj instanceof LayoutSpec))
            return false;
        return Equals((LayoutSpec)obj);
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }


    @Override
    public void CloneTo(Object dst)
    {
        // Casts dst to LayoutSpec, so an argument of any other type throws ClassCastException.
        copyTo((LayoutSpec)dst);
    }

}

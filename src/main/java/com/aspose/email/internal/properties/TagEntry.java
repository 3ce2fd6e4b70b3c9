/*
 * Holds a data type and component count pair that behaves like a value: copy, clone and Clone all
 * build a new entry through copyTo, and equals and hashCode both depend on exactly those two
 * fields.
 */
package com.aspose.email.internal.properties;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class TagEntry extends Struct
{
    public int componentCount;
    public int dataType;

    public TagEntry()
    {
    }

    public TagEntry(int dataType, int componentCount)
    {
        this.dataType = dataType;
        this.componentCount = componentCount;
    }

    /**
     * Overwrites both fields of target, which must be non-null.
     */
    public void copyTo(TagEntry target)
    {
        target.componentCount = this.componentCount;
        target.dataType = this.dataType;
    }

    public TagEntry copy()
    {
        TagEntry retVal = new TagEntry();
        copyTo(retVal);
        return retVal;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean valuesEqual(TagEntry other)
    {
        if (other.componentCount != this.componentCount || other.dataType != this.dataType)
        {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj)
    {
        // With assertions enabled, a null argument fails here with AssertionError instead of
        // reaching the false result below.
        assert(obj != null);
        if (ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }
        if (!(obj instanceof TagEntry))
        {
            return false;
        }
        return valuesEqual((TagEntry)obj);
    }

    @Override
    public int hashCode()
    {
        int hash;
        hash = this.componentCount;
        // For dataType 3 and componentCount 1 this gives 1 * 31 + 3 = 34.
        hash = hash * 31 + this.dataType;
        return hash;
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object copy)
    {
        // A non-TagEntry argument throws ClassCastException.
        copyTo(((TagEntry)copy));
    }
}

/*
 * Holds seven primitive values as a value-like struct. copyTo copies every field onto an existing
 * instance, and copy and both clone variants build a fresh instance through it. equals and
 * hashCode cover the same seven fields, so equal copies hash alike.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class CellStyle extends Struct
{
    short mode;

    byte level;

    byte depth;

    boolean enabled;

    short start;

    short end;

    short step;

    public CellStyle()
    {
    }

    /**
     * Overwrites all seven fields of dst in place; dst keeps its identity, so every holder of that
     * reference sees the new values.
     */
    public void copyTo(final CellStyle dst)
    {
        dst.mode = this.mode;
        dst.level = this.level;
        dst.depth = this.depth;
        dst.enabled = this.enabled;
        dst.start = this.start;
        dst.end = this.end;
        dst.step = this.step;
    }

    public CellStyle copy()
    {
        CellStyle dst = new CellStyle();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean Equals(CellStyle comparand)
    {
        if ( (comparand.mode == mode) && (comparand.level == level) &&
                (comparand.depth == depth) && (comparand.enabled == enabled) &&
                (comparand.start == start) && (comparand.end == end) &&
                (comparand.step == step))
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        // The mixing order differs from the declaration order, but every field that Equals
        // compares is included, so equal instances get equal hashes.
        final int prime = 31;
        int result = 1;
        result = prime * result + (step);
        result = prime * result + (start);
        result = prime * result + (mode);
        result = prime * result + (level);
        result = prime * result + (depth);
        result = prime * result + (end);
        // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
        result = prime * result + ((enabled) ? 1231 : 1237);
        return result;

    }

    @Override
    public boolean equals(Object obj)
    {
        // With assertions enabled a null argument stops here; otherwise the reference check below
        // returns false for it.
        assert obj != null;

        if (ObjectHelper.referenceEquals(null, obj))
            return false;
        if (ObjectHelper.referenceEquals(this, obj))
            return true;
        if (!(obj instanceof CellStyle))
            return false;
        return Equals((CellStyle)obj);
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }


    /**
     * Casts dst to CellStyle, so an argument of any other type throws ClassCastException.
     */
    @Override
    public void CloneTo(Object dst)
    {
        copyTo((CellStyle)dst);
    }

}

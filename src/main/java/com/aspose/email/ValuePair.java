package com.aspose.email;

import com.aspose.email.system.Struct;

/**
 * The state of one open list level of the RTF writer: the numbering kind of the list and the
 * number of the next item.
 */
class ValuePair extends Struct
{
    /** The numbering kind of the list (2 for a numbered list). */
    byte kind;
    /** The number of the next item. */
    short weight;

    public ValuePair()
    {
    }

    /** Clears the level for a new list. */
    final void reset()
    {
        this.kind = 0;
        this.weight = 0;
    }

    public final void copyTo(ValuePair target)
    {
        target.kind = this.kind;
        target.weight = this.weight;
    }

    public final ValuePair copy()
    {
        ValuePair target = new ValuePair();
        copyTo(target);
        return target;
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object that)
    {
        copyTo((ValuePair) that);
    }

    @Override
    public boolean equals(Object that)
    {
        if (!(that instanceof ValuePair))
        {
            return false;
        }
        ValuePair other = (ValuePair) that;
        return other.kind == this.kind && other.weight == this.weight;
    }

    @Override
    public int hashCode()
    {
        return this.kind * 31 + this.weight;
    }
}

/*
 * Four Object slots, first to fourth, with setAll for bulk assignment and struct-style copy,
 * equality and hashing. DecoderState, ExtendedHeader and StateSlot hold instances of it as fields,
 * filled mostly with boxed numbers.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class ObjectTuple extends Struct
{
    Object first;

    Object second;

    Object third;

    Object fourth;

    public ObjectTuple()
    {
    }

    /**
     * Assigns the same reference to all four slots; the reset methods in StateSlot and
     * DecoderState call it with one boxed number.
     */
    final void setAll(Object value) {
        fourth = value;
        second = value;
        third = value;
        first = value;
    }


    /**
     * Copies the four references, so the objects held are shared between the source and dst.
     */
    public void copyTo(final ObjectTuple dst)
    {
        dst.first = this.first;
        dst.second = this.second;
        dst.third = this.third;
        dst.fourth = this.fourth;
    }

    public ObjectTuple copy()
    {
        ObjectTuple dst = new ObjectTuple();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean Equals(ObjectTuple comparand)
    {
        if ( (ObjectHelper.equalsObjects(comparand.first, first)) &&
                (ObjectHelper.equalsObjects(comparand.second, second)) &&
                (ObjectHelper.equalsObjects(comparand.third, third)) &&
                (ObjectHelper.equalsObjects(comparand.fourth, fourth)))
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Null slots add 0. The hashing order (fourth, first, third, second) changes only the hash
        // value, not equality.
        result = prime * result + (((fourth == null) ? 0 : fourth.hashCode()));
        result = prime * result + (((first == null) ? 0 : first.hashCode()));
        result = prime * result + (((third == null) ? 0 : third.hashCode()));
        result = prime * result + (((second == null) ? 0 : second.hashCode()));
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
        if (!(obj instanceof ObjectTuple))
            return false;
        return Equals((ObjectTuple)obj);
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }


    @Override
    public void CloneTo(Object dst)
    {
        // Casts dst to ObjectTuple, so an argument of any other type throws ClassCastException.
        copyTo((ObjectTuple)dst);
    }

}

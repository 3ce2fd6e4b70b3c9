/*
 * Groups short, byte and int header values with three ObjectTuple members into a struct with value
 * semantics. copyTo assigns the primitives and copies each tuple's contents into the destination's
 * own tuple objects, so the two instances never share a tuple. copy, clone and Clone build on
 * copyTo, and equals and hashCode cover all fifteen fields. Loading the class registers an
 * ExtendedHeaderFactory with TypeCast.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;

class ExtendedHeader extends Struct
{
    short id;

    byte type;

    byte subtype;

    short x;

    short y;

    short w;

    short h;

    short extra;

    /**
     * Created with the instance so copyTo can write into it without a null check; the same holds
     * for pairTwo and pairThree.
     */
    ObjectTuple pairOne = new ObjectTuple();

    ObjectTuple pairTwo = new ObjectTuple();

    ObjectTuple pairThree = new ObjectTuple();

    int total;

    short limit;

    byte alphaLevel;

    byte betaLevel;

    /**
     * Runs once at class initialisation, so the factory is registered as soon as ExtendedHeader is
     * first used.
     */
    static
    {
        TypeCast.registerFactory(ExtendedHeader.class, new ExtendedHeaderFactory());
    }

    public ExtendedHeader()
    {
    }

    public void copyTo(final ExtendedHeader dst)
    {
        dst.id = this.id;
        dst.type = this.type;
        dst.subtype = this.subtype;
        dst.x = this.x;
        dst.y = this.y;
        dst.w = this.w;
        dst.h = this.h;
        dst.extra = this.extra;
        // Copies into dst's existing tuple rather than assigning this one, so reassigning a slot
        // of this.pairOne later does not show up in dst.
        this.pairOne.copyTo(dst.pairOne);
        this.pairTwo.copyTo(dst.pairTwo);
        this.pairThree.copyTo(dst.pairThree);
        dst.total = this.total;
        dst.limit = this.limit;
        dst.alphaLevel = this.alphaLevel;
        dst.betaLevel = this.betaLevel;
    }

    public ExtendedHeader copy()
    {
        ExtendedHeader dst = new ExtendedHeader();
        copyTo(dst);
        return dst;
    }

    @Override
    public Object clone()
    {
        return copy();
    }

    private boolean Equals(ExtendedHeader comparand)
    {
        // Compares every primitive with == and the three tuples through
        // ObjectHelper.equalsObjects; the && chain stops at the first mismatch.
        if ( (comparand.id == id) && (comparand.type == type) &&
                (comparand.subtype == subtype) && (comparand.x == x) &&
                (comparand.y == y) && (comparand.w == w) &&
                (comparand.h == h) && (comparand.extra == extra) &&
                (ObjectHelper.equalsObjects(comparand.pairOne, pairOne)) &&
                (ObjectHelper.equalsObjects(comparand.pairTwo, pairTwo)) &&
                (ObjectHelper.equalsObjects(comparand.pairThree, pairThree)) &&
                (comparand.total == total) && (comparand.limit == limit) &&
                (comparand.alphaLevel == alphaLevel) && (comparand.betaLevel == betaLevel))
            return true;
        return false;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result + (subtype);
        result = prime * result + (total);
        // The null guards give 0 for a missing tuple; the field initialisers set all three tuples.
        result = prime * result + (((pairTwo == null) ? 0 : pairTwo.hashCode()));
        result = prime * result + (((pairThree == null) ? 0 : pairThree.hashCode()));
        result = prime * result + (((pairOne == null) ? 0 : pairOne.hashCode()));
        result = prime * result + (id);
        result = prime * result + (x);
        result = prime * result + (type);
        result = prime * result + (y);
        result = prime * result + (limit);
        result = prime * result + (alphaLevel);
        result = prime * result + (betaLevel);
        result = prime * result + (w);
        result = prime * result + (extra);
        result = prime * result + (h);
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
        if (!(obj instanceof ExtendedHeader))
            return false;
        return Equals((ExtendedHeader)obj);
    }


    @Override
    public Object Clone()
    {
        return this.copy();
    }


    @Override
    public void CloneTo(Object dst)
    {
        // Casts dst to ExtendedHeader, so an argument of any other type throws ClassCastException.
        copyTo((ExtendedHeader)dst);
    }

}

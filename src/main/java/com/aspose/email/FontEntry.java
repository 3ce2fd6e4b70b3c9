/*
 * Holds a font entry made of a name, a UnitValue and a point size, and gives it value semantics.
 * Copies, clones and equality cover all three fields. The static block registers a factory so the
 * type-cast layer can create default instances.
 */
package com.aspose.email;

import com.aspose.email.system.Struct;

class FontEntry extends Struct
{
    public String name;

    public UnitValue value;

    /** The font size in points, where the entry names a font of a given size. */
    public float size;

    /**
     * Runs once when the class loads, so FontEntryFactory is registered before the type-cast layer
     * needs to create a FontEntry.
     */
    static
    {
        com.aspose.email.internal.types.TypeCast.registerFactory(FontEntry.class, new FontEntryFactory());
    }


    public FontEntry()
    {
        // Always allocates value, because copyInto writes into target.value through copyTo and
        // needs a non-null target.
        value = new UnitValue();
    }


    public FontEntry(String text)
    {
        this.name = text;
        value = new UnitValue();
    }


    /**
     * Creates the entry of a font of the given name and size.
     */
    public FontEntry(String name, float size)
    {
        this(name);
        this.size = size;
    }

    /** The font name; the same as {@code name}. */
    public final String getName()
    {
        return name;
    }

    /** The font size in points. */
    public final float getSize()
    {
        return size;
    }

    /**
     * The name string is shared by reference, while the UnitValue contents go into the target's
     * own value object, so later changes to this.value do not reach the target.
     */
    public void copyInto(FontEntry target)
    {
        target.name = name;
        target.size = size;
        value.copyTo(target.value);
    }


    public FontEntry copy()
    {
        FontEntry target = new FontEntry();
        copyInto(target);
        return target;
    }


    @Override
    public Object clone()
    {
        return copy();
    }


    private boolean contentEquals(FontEntry otherStruct) {
    	if (com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(otherStruct.name, name) && com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(otherStruct.value, value) && otherStruct.size == size) {
            return true;
        }

        return false;
    }


    /**
     * Mixes name, value and size with the prime 31. The size goes through floatToIntBits, so equal
     * floats give equal bits.
     */
    @Override
    public int hashCode()
    {
        int prime = 31;
        int result = 1;
        result = prime * result + (name == null ? 0 : name.hashCode());

        result = prime * result + (value == null ? 0 : value.hashCode());
        result = prime * result + Float.floatToIntBits(size);


        return result;
    }


    @Override
    public boolean equals(Object obj)
    {
        // When assertions are enabled, a null argument fails here. Otherwise the reference check
        // below returns false.
        assert(obj != null);
        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, obj))
        {
            return false;
        }

        if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, obj))
        {
            return true;
        }

        if (!(obj instanceof FontEntry))
        {
            return false;
        }

        return contentEquals((FontEntry) obj);
    }

    @Override
    public Object Clone()
    {
        return copy();
    }

    /**
     * The argument must be a FontEntry; any other type throws ClassCastException.
     */
    @Override
    public void CloneTo(Object other)
    {
        copyInto((FontEntry) other);
    }
}

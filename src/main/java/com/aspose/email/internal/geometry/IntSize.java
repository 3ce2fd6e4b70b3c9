package com.aspose.email.internal.geometry;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Struct;

/**
 Stores a pair of integers that represent the width and height of a size
*/
public class IntSize extends Struct
{
    private final static IntSize empty = new IntSize();

    private int width;

    private int height;

    public IntSize()
    {
    }

    public IntSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    @Override()
    public boolean equals(Object obj)
    {
        if (!(obj instanceof IntSize))
        {
            return false;
        }
        IntSize comp = ((IntSize) obj).copy();

        if ((comp.width == this.width) && (comp.height == this.height))
        {
            return true;
        }
        return false;
    }

    /**
     <p>Returns a hash code for this {@link IntSize}
     * structure.</p>
     */
    @Override()
    public int hashCode()
    {
        // XOR makes a size and its transpose collide, for example 3x5 and 5x3.
        return width ^ height;
    }

    /**
     <p>Converts the attributes of this {@link IntSize}
     * to a human-readable string.</p>
     */
    @Override()
    public String toString()
    {
        return StringFormatter
                .format(KeyComparerProvider.getFormatProvider(), "{{Width={0}, Height={1}}}",
                        new Object[]{width, height});
    }

    /**
     <p>Creates a deep copy of current {@link IntSize}
     * object.</p>
    
     @param to The target instance.
    */
    public void copyTo(IntSize to)
    {
        to.width = width;
        to.height = height;
    }

    /**
     <p>Creates a deep copy of current {@link IntSize}
     * object.</p>
    
     @return Returns the copy of current {@link IntSize}
     * object.
    */
    public IntSize copy()
    {
        IntSize to = new IntSize();
        this.copyTo(to);
        return to;
    }

    /**
     <p>Creates a deep copy of current {@link IntSize}
     * object.</p>
    
     @return Returns the copy of current {@link IntSize}
     * object.
    */
    @Override()
    public Object clone()
    {
        return copy();
    }

    /**
     <p>Creates a deep copy of current {@link IntSize}
     * object.</p>
    
     @return Returns the copy of current {@link IntSize}
     * object.
    */
    @Override()
    public Object Clone()
    {
        return copy();
    }

    /**
     <p>Creates a deep copy of current {@link IntSize}
     * object.</p>
    
     @param to The target object.
    */
    @Override()
    public void CloneTo(Object to)
    {
        this.copyTo((IntSize) to);
    }
}

package com.aspose.email.internal.geometry;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Struct;

/**
 Stores a set of four numbers that represent the location and size of a rectangle
*/
public class FloatRectangle extends Struct
{
    private float height;

    private float width;

    private float left;

    private float top;

    private final static FloatRectangle empty = new FloatRectangle();

    public FloatRectangle()
    {
    }

    public FloatRectangle(float left, float top, float width, float height)
    {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /**
     Gets or sets the x-coordinate of the upper-left corner of this Rectangle.
    */
    public float getLeft()
    {
        return left;
    }

    /**
     Gets or sets the x-coordinate of the upper-left corner of this Rectangle.
    */
    public void setLeft(float value)
    {
        left = value;
    }

    /**
     Gets or sets the y-coordinate of the upper-left corner of this Rectangle.
    */
    public float getTop()
    {
        return top;
    }

    /**
     Gets or sets the y-coordinate of the upper-left corner of this Rectangle.
    */
    public void setTop(float value)
    {
        top = value;
    }

    /**
     Gets or sets the horizontal size of this Rectangle.
    */
    public float getWidth()
    {
        return width;
    }

    /**
     Gets or sets the horizontal size of this Rectangle.
    */
    public void setWidth(float value)
    {
        width = value;
    }

    /**
     Gets or sets the vertical size of this Rectangle.
    */
    public float getHeight()
    {
        return height;
    }

    /**
     Gets or sets the vertical size of this Rectangle.
    */
    public void setHeight(float value)
    {
        height = value;
    }

    /**
     <p>Resulting right side coordinate.</p>
     */
    public float getRight()
    {
        return (getLeft() + getWidth());
    }

    /**
     Gets the second Y coordinate.
    
     @return The second Y coordinate.
    */
    public float getBottom()
    {
        return (getTop() + getHeight());
    }

    /**
     Tests whether <i>obj</i> is a Rectangle
     * with the same location and size of this Rectangle.
    */
    @Override()
    public boolean equals(Object obj)
    {
        if (!(obj instanceof FloatRectangle))
        {
            return false;
        }

        FloatRectangle comp = ((FloatRectangle) obj).copy();

        // Uses exact float equality, so NaN fields never compare equal.
        if ((comp.getLeft() == this.getLeft()) && (comp.getTop() == this.getTop()) &&
                (comp.getWidth() == this.getWidth()) && (comp.getHeight() == this.getHeight()))
        {
            return true;
        }
        return false;
    }

    /**
     <p>Returns a hash code for this Rectangle
     * structure.</p>
     */
    @Override()
    public int hashCode()
    {
        // Fields are truncated to integers before mixing, so values that differ only by a fraction
        // hash alike; this stays consistent with exact equals.
        return (int) ((long) getLeft() ^ ((((long) getTop() << 13) & 0xffffffffL) | ((long) getTop() >> 19)) ^
                ((((long) getWidth() << 26) & 0xffffffffL) | ((long) getWidth() >> 6)) ^
                ((((long) getHeight() << 7) & 0xffffffffL) | ((long) getHeight() >> 25)));
    }

    /**
     <p>Converts the attributes of this Rectangle
     * to a human-readable string.</p>
     */
    @Override()
    public String toString()
    {
        return StringFormatter
                .format(KeyComparerProvider.getFormatProvider(), "{{X={0}, Y={1}, Width={2}, Height={3}}}",
                        new Object[]{left, top, width, height});
    }

    /**
     <p>Creates a deep copy of current Rectangle
     * object.</p>
    
     @param to The target instance.
    */
    public void copyTo(FloatRectangle to)
    {
        to.height = height;
        to.width = width;
        to.left = left;
        to.top = top;
    }

    /**
     <p>Creates a deep copy of current Rectangle
     * object.</p>
    
     @return Returns the copy of current Rectangle
     * object.
    */
    public FloatRectangle copy()
    {
        FloatRectangle to = new FloatRectangle();
        this.copyTo(to);
        return to;
    }

    /**
     <p>Creates a deep copy of current Rectangle
     * object.</p>
    
     @return Returns the copy of current Rectangle
     * object.
    */
    @Override()
    public Object clone()
    {
        return copy();
    }

    /**
     <p>Creates a deep copy of current Rectangle
     * object.</p>
    
     @return Returns the copy of current Rectangle
     * object.
    */
    @Override()
    public Object Clone()
    {
        return copy();
    }

    /**
     <p>Creates a deep copy of current Rectangle
     * object.</p>
    
     @param to The target object.
    */
    @Override()
    public void CloneTo(Object to)
    {
        copyTo((FloatRectangle) to);
    }
}

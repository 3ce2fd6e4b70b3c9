package com.aspose.email.internal.geometry;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Struct;

/**
 Stores a set of four integers that represent the location and size of a rectangle
*/
public class IntRectangle extends Struct
{
    private int height;

    private int width;

    private int left;

    private int top;

    /**
     * A shared instance that intersect returns; callers copy it before changing it.
     */
    private final static IntRectangle empty = new IntRectangle();

    public IntRectangle()
    {
    }

    public IntRectangle(int left, int top, int width, int height)
    {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public IntRectangle(Point location, IntSize size)
    {
        this.left = location.getX();
        this.top = location.getY();
        this.width = size.getWidth();
        this.height = size.getHeight();
    }

    /**
     <p>Specifies a {@link IntRectangle}
     * structure that has
     * {@link #getWidth} value of zero, a
     * {@link #getHeight} value of
     * zero, and a
     * {@link #getLeft} value of zero.</p>
     */
    public
    final static IntRectangle getEmpty()

    {
        return empty;
    }

    /**
     Returns the coordinates of upper-left corner of this IntRectangle
    */
    public Point getLocation()
    {
        return new Point(getLeft(), getTop());
    }

    /**
     Gets or sets the x-coordinate of the upper-left corner of this IntRectangle.
    */
    public int getLeft()
    {
        return left;
    }

    /**
     Gets or sets the x-coordinate of the upper-left corner of this IntRectangle.
    */
    public void setLeft(int value)
    {
        left = value;
    }

    /**
     Gets or sets the y-coordinate of the upper-left corner of this IntRectangle.
    */
    public int getTop()
    {
        return top;
    }

    /**
     Gets or sets the y-coordinate of the upper-left corner of this IntRectangle.
    */
    public void setTop(int value)
    {
        top = value;
    }

    /**
     Gets or sets the horizontal size of this IntRectangle.
    */
    public int getWidth()
    {
        return width;
    }

    /**
     Gets or sets the horizontal size of this IntRectangle.
    */
    public void setWidth(int value)
    {
        width = value;
    }

    /**
     Gets or sets the vertical size of this IntRectangle.
    */
    public int getHeight()
    {
        return height;
    }

    /**
     Gets or sets the vertical size of this IntRectangle.
    */
    public void setHeight(int value)
    {
        height = value;
    }

    /**
     <p>Gets or sets the x-coordinate of the left edge of this rectangle
     * structure.</p>
     */
    public void setLeftEdge(int value)
    {
        // Moves the left edge and keeps the right edge fixed. Example: left 10, width 20, new left
        // 15 gives width 15.
        int dist = (value - left);
        setLeft(value);
        setWidth(width - dist);
    }

    /**
     <p>Gets the x-coordinate of the left edge of this rectangle
     * structure.</p>
     */
    public int getLeftEdge()
    {
        return getLeft();
    }

    /**
     <p>Sets the x-coordinate that is the sum of the {@link #getLeft}
     * and {@link #getWidth} properties
     * of this rectangle structure.</p>
     */
    public void setRightEdge(int value)
    {
        // Moves the right edge and keeps the left fixed.
        int dist = value - getRight2();
        setWidth(width + dist);
    }

    /**
     <p>Resulting right side coordinate.</p>
     */
    public int getRight2()
    {
        // Exclusive right coordinate.
        return (getLeft() + getWidth());
    }

    /**
     The x-coordinate just past the right edge (left plus width); same as {@link #getRight2()}.
    */
    public int getRight()
    {
        return getRight2();
    }

    /**
     The y-coordinate just past the bottom edge (top plus height); same as {@link #getBottom2()}.
    */
    public int getBottom()
    {
        return getBottom2();
    }

    /**
     <p>Gets the y-coordinate of the top edge of this rectangle
     * structure.</p>
     */
    public int getTopEdge()
    {
        return getTop();
    }

    /**
     <p>Gets or sets the y-coordinate of the bottom edge of this rectangle
     * structure.</p>
     */
    public void setBottomEdge(int value)
    {
        // Moves the bottom edge and keeps the top fixed.
        int dist = value - getBottom2();
        setHeight(height + dist);
    }

    /**
     Gets the second Y coordinate.
    
     @return The second Y coordinate.
    */
    public int getBottom2()
    {
        // Exclusive bottom coordinate.
        return (getTop() + getHeight());
    }

    /**
     <p>Gets or sets the y-coordinate of the top edge of this rectangle
     * structure.</p>
     */
    public void setTopEdge(int value)
    {
        // Moves the top edge and keeps the bottom fixed.
        int dist = (value - top);
        setTop(value);
        setHeight(height - dist);
    }

    /**
     Tests whether all numeric properties of this {@link IntRectangle}
     * have values of zero.
     */
    public boolean isEmpty()
    {
        // Only the all-zero rectangle counts; a zero-size rectangle at a non-zero position is not
        // empty.
        if (((height == 0) && (width == 0)) && ((left == 0) && (top == 0)))
        {
            return true;
        }
        return false;
    }

    /**
     <p>Returns the intersection of two {@link IntRectangle}
     * structures.</p>
     */
    public static IntRectangle intersect(IntRectangle a, IntRectangle b)
    {
        int x1 = MathUtil.max(a.getLeft(), b.getLeft());
        int x2 = MathUtil.min((a.getLeft() + a.getWidth()), (b.getLeft() + b.getWidth()));
        int y1 = MathUtil.max(a.getTop(), b.getTop());
        int y2 = MathUtil.min((a.getTop() + a.getHeight()), (b.getTop() + b.getHeight()));

        // Edges that only touch give a zero-width or zero-height result at the shared edge. When
        // there is no overlap the shared empty instance is returned.
        if ((x2 >= x1) && (y2 >= y1))
        {
            return new IntRectangle(x1, y1, (x2 - x1), (y2 - y1));
        }
        return empty;
    }

    /**
     Indicates whether two {@link IntRectangle}
     * objects are identical.
    */
    public static boolean areEqual(IntRectangle a, IntRectangle b)
    {
        if ((a.getLeft() == b.getLeft()) && (a.getTop() == b.getTop()) &&
                (a.getWidth() == b.getWidth()) && (a.getHeight() == b.getHeight()))
        {
            return true;
        }
        return false;
    }

    /**
     <p>Creates a {@link IntRectangle} from the <i>left</i>, <i>top</i>,
     * <i>right</i>, and <i>bottom</i> coordinates.</p>
     */
    public static IntRectangle fromBounds(int left, int top, int right, int bottom)
    {
        return new IntRectangle(left, top, (right - left), (bottom - top));
    }

    /**
     <p>Determines whether the specified point is contained within the rectangular
     * region defined by this {@link IntRectangle}
     * .</p>
    */
    public boolean contains(int x, int y)
    {
        // The right and bottom edges are exclusive.
        if ((getLeft() <= x) && (x < (getLeft() + getWidth())) && (getTop() <= y) &&
                (y < (getTop() + getHeight())))
        {
            return true;
        }
        return false;
    }

    /**
     <p>Determines if the rectangular region defined by this
     * {@link IntRectangle}
     *
     * overlaps with the rectangular region defined by the one of another rectangle.</p>
     *
     * @param other rectangle to test
    
     @return
     * {@code true} if overlaps with the
     * rectangular region defined by other rectangle; otherwise
     * {@code false}.
     */
    public boolean intersects(IntRectangle other)
    {
        // Strict comparisons, so rectangles that only share an edge do not intersect.
        if (((other.getLeft() < (getLeft() + getWidth())) && (getLeft() < (other.getLeft() + other.getWidth())) &&
                (other.getTop() < (getTop() + getHeight()))) &&
                (getTop() < (other.getTop() + other.getHeight())))
        {
            return true;
        }
        return false;
    }

    /**
     Moves this {@link IntRectangle}
     * by the specified point.
     */
    public void offsetBy(Point point)
    {
        offset(point.getX(), point.getY());
    }

    /**
     <p>Moves this {@link IntRectangle}
     * by a specified amount.</p>
    */
    public void offset(int x, int y)
    {
        setLeft(getLeft() + x);
        setTop(getTop() + y);
    }

    /**
     Tests whether <i>obj</i> is a {@link IntRectangle}
     * with the same location and size of this Rectangle.
    */
    @Override()
    public boolean equals(Object obj)
    {
        if (!(obj instanceof IntRectangle))
        {
            return false;
        }

        IntRectangle comp = ((IntRectangle) obj).copy();

        if ((comp.getLeft() == this.getLeft()) && (comp.getTop() == this.getTop()) &&
                (comp.getWidth() == this.getWidth()) && (comp.getHeight() == this.getHeight()))
        {
            return true;
        }
        return false;
    }

    /**
     <p>Returns a hash code for this {@link IntRectangle}
     * structure.</p>
     */
    @Override()
    public int hashCode()
    {
        // Rotates each field by a different amount so that swapped values hash differently.
        return getLeft() ^ ((getTop() << 13) | (getTop() >> 19)) ^ ((getWidth() << 26) | (getWidth() >> 6)) ^
                ((getHeight() << 7) | (getHeight() >> 25));
    }

    /**
     <p>Converts the attributes of this {@link IntRectangle}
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
     <p>Creates a deep copy of current {@link IntRectangle}
     * object.</p>
    
     @param to The target instance.
    */
    public void copyTo(IntRectangle to)
    {
        to.height = height;
        to.width = width;
        to.left = left;
        to.top = top;
    }

    /**
     <p>Creates a deep copy of current {@link IntRectangle}
     * object.</p>
    
     @return Returns the copy of current {@link IntRectangle}
     * object.
    */
    public IntRectangle copy()
    {
        IntRectangle to = new IntRectangle();
        this.copyTo(to);
        return to;
    }

    /**
     <p>Creates a deep copy of current {@link IntRectangle}
     * object.</p>
    
     @return Returns the copy of current {@link IntRectangle}
     * object.
    */
    @Override()
    public Object clone()
    {
        return copy();
    }

    /**
     <p>Creates a deep copy of current {@link IntRectangle}
     * object.</p>
    
     @return Returns the copy of current {@link IntRectangle}
     * object.
    */
    @Override()
    public Object Clone()
    {
        return copy();
    }

    /**
     <p>Creates a deep copy of current {@link IntRectangle}
     * object.</p>
    
     @param to The target object.
    */
    @Override()
    public void CloneTo(Object to)
    {
        copyTo((IntRectangle) to);
    }
}

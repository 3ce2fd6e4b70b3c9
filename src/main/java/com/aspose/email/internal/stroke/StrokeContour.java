package com.aspose.email.internal.stroke;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

/**
 * Left items are written forward and right items backward, which together give one closed outline.
 */
public class StrokeContour
{
    private StrokeItemList left = new LinkedStrokeItemList();
    private StrokeItemList right = new LinkedStrokeItemList();

    /**
     * The items of the first side; its count tells whether the contour has been started.
     */
    public StrokeItemList segments = left;

    /**
     * The pen that gives this contour's offsets, and the joiner that joins its segments.
     */
    public Alignment pen;
    public ContourJoiner joiner;

    /**
     * The join the joiner found for the current segment on each side (null: no join), set anew for
     * every segment.
     */
    public FloatPoint firstJoinStart;
    public FloatPoint firstJoinEnd;
    public FloatPoint secondJoinStart;
    public FloatPoint secondJoinEnd;

    /**
     * The offsets of the subpath's first segment and of the last segment drawn.
     */
    public final CornerOffsets startOffsets = new CornerOffsets();
    public final CornerOffsets lastOffsets = new CornerOffsets();

    /**
     * The side of the path each offset side lies on, classified once from the first segment.
     */
    public RenderContext firstSide;
    public RenderContext secondSide;

    /**
     * True once the subpath of this contour has been closed, until the contour is written out.
     */
    public boolean closed;

    public StrokeContour()
    {
    }

    public StrokeContour(Alignment pen, ContourJoiner joiner)
    {
        this.pen = pen;
        this.joiner = joiner;
    }

    /**
     * Deep copy through the list copies, so the copy shares no items with this contour.
     */
    public StrokeContour copy()
    {
        StrokeContour c = new StrokeContour(pen, joiner);
        c.left = left.copy();
        c.right = right.copy();
        c.segments = c.left;
        return c;
    }
    
    public StrokeItemList getLeft()
    {
        return left;
    }
    
    public StrokeItemList getRight()
    {
        return right;
    }
    
    public void addLeftFirst( StrokeItem item )
    {
        left.addFirst( item );
    }
    
    public void addLeftLast( StrokeItem item )
    {
        left.addLast( item );
    }
    
    public void addRightFirst( StrokeItem item )
    {
        right.addFirst( item );
    }

    public void addRightLast( StrokeItem item )
    {
        right.addLast( item );
    }

}

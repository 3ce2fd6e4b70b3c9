package com.aspose.email.internal.stroke;

/**
 * Left items are written forward and right items backward, which together give one closed outline.
 */
public class StrokeContour
{
    private StrokeItemList left = new LinkedStrokeItemList();
    private StrokeItemList right = new LinkedStrokeItemList();

    /**
     * Deep copy through the list copies, so the copy shares no items with this contour.
     */
    public StrokeContour copy()
    {
        StrokeContour c = new StrokeContour();
        c.left = left.copy();
        c.right = right.copy();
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

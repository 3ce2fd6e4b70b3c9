/*
 * Collects the outline of a stroke as contours, each holding a left-side list and a right-side
 * list of path items, and writes them to the sink when flushed. outlineSegment builds a left and a
 * right shape from StrokeFactory and passes this writer to both. The writer also offers moveTo,
 * lineTo, curveTo and the cap edge methods for adding contours and side points. Each flush writes
 * a contour as its left side forwards, then its right side backwards, then a close. It then
 * empties the list, so the list only holds contours not yet written.
 */
package com.aspose.email.internal.stroke;

import com.aspose.email.internal.capping.CapEdges;
import com.aspose.email.internal.caps.PathShape;
import com.aspose.email.internal.caps.StrokeFactory;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.curves.PathListener;

import java.awt.geom.IllegalPathStateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractStrokeWriter
implements StrokeWriter
{
    private final float tolerance;
    protected final PathListener sink;
    /**
     * Contours in order of creation, emptied by each flush. The *Last methods and the cap edge
     * methods create a contour when the list is empty. firstContour and lastContour throw
     * IndexOutOfBoundsException on an empty list.
     */
    protected final List contours = new ArrayList();
    protected final int leftType;
    protected final int rightType;
    protected final int joinType;
    
    protected AbstractStrokeWriter( 
            float tolerance, 
            PathListener sink, 
            int leftType,
            int rightType, 
            int joinType )
    {
        this.tolerance = tolerance;
        this.sink = sink;
        this.leftType = leftType;
        this.rightType = rightType;
        this.joinType = joinType;
    }

    /**
     * Unlike the *Last methods, this method and lineRightFirst need an existing contour, because
     * firstContour calls get(0).
     */
    @Override
    public void moveLeftFirst( float x, float y )
    {
        firstContour().addLeftFirst(StrokeItem.moveTo( x, y ));
    }

    @Override
    public void lineRightFirst( float x, float y )
    {
        firstContour().addRightFirst(StrokeItem.lineTo( x, y ));
    }

    @Override
    public void moveLeftLast( float x, float y )
    {
        lastOrNewContour().addLeftLast(StrokeItem.moveTo( x, y ));
    }

    @Override
    public void lineLeftLast( float x, float y )
    {
        lastOrNewContour().addLeftLast(StrokeItem.lineTo( x, y ));
    }

    @Override
    public void quadLeftLast( float xold, float yold, float cx, float cy, float x, float y )
    {
        // xold and yold are not stored for the left side, which is written forwards and so
        // continues from the end of the previous item.
        lastOrNewContour().addLeftLast(StrokeItem.quadTo( cx, cy, x, y ));
    }

    @Override
    public void cubicLeftLast( float xold, float yold, float cx1, float cy1, float cx2, float cy2, float x, float y )
    {
        lastOrNewContour().addLeftLast(StrokeItem.cubicTo( cx1, cy1, cx2, cy2, x, y ));
    }

    @Override
    public void lineRightLast( float x, float y )
    {
        lastOrNewContour().addRightLast(StrokeItem.lineTo( x, y ));
    }

    @Override
    public void quadRightLast( float xold, float yold, float cx, float cy, float x, float y )
    {
        // The right side is written backwards, so its curves are stored reversed and end at
        // (xold,yold), the point before them. Example: a quad from (0,0) through (1,2) to (2,0) is
        // stored as quadTo(1,2,0,0).
        lastOrNewContour().addRightLast(StrokeItem.quadTo( cx, cy, xold, yold ));
    }

    @Override
    public void cubicRightLast( float xold, float yold, float cx1, float cy1, float cx2, float cy2, float x, float y )
    {
        // Cubics are reversed the same way: the two control points swap order, and the curve ends
        // at (xold,yold).
        lastOrNewContour().addRightLast(StrokeItem.cubicTo( cx2, cy2, cx1, cy1, xold, yold ));
    }
    
    @Override
    public void startContour()
    {
        addContour();
    }

    @Override
    public StrokeContour firstContour()
    {
        return (StrokeContour) contours.get( 0 );
    }

    @Override
    public StrokeContour lastContour()
    {
        return (StrokeContour) contours.get( contours.size()-1 );
    }
    
    /*
     * implementation
     */
    
    protected StrokeContour lastOrNewContour()
    {
        if (contours.isEmpty() )
            addContour();
        return (StrokeContour) contours.get( contours.size()-1 );
    }

    protected void addContour()
    {
        contours.add(new StrokeContour());
    }
    
    @Override
    public void outlineSegment(
            FloatPoint pdown, 
            FloatPoint p,
            FloatPoint pup,
            FloatPoint pprevious, 
            FloatPoint pin, 
            FloatPoint lastPin )
    {
        // there are no contours
        if (contours.isEmpty() )
            return;
        
        PathShape left = StrokeFactory.create( tolerance, true, leftType, joinType, this, pdown, p, pup, pprevious, pin, lastPin );
        PathShape right = StrokeFactory.create( tolerance, false, rightType, joinType, this, pdown, p, pup, pprevious, pin, lastPin );
        
        // Both shapes are prepared and built before the first flush empties the contour list, so
        // the stroke's contours are still held while these steps run.
        left.prepare();
        right.prepare();
        left.build();
        right.build();

        // Each flush writes whatever the list holds at that moment: first the stroke's contours,
        // then anything held after the left emit, then anything held after the right emit.
        flush();
        left.emit();        

        flush();
        right.emit();        

        flush();
    }
    
    /**
     * Emit the accumulated contours:
     * for every contour its left side in order, then its right side in reverse order;
     * afterwards the list of contours is cleared.
     */
    protected void flush()
    {
        Iterator it1 = contours.iterator();
        while (it1.hasNext()) {
            StrokeContour contour = (StrokeContour) it1.next();
            
            // contour closes?
            boolean closes = contour.getLeft().size() > 0 || contour.getRight().size() > 0;
            
            // first emit the left sides
            emitLeft( contour );
            
            // then emit right sides
            emitRight( contour );
            
            // closes is read before emitting, because emitLeft and emitRight remove each item they
            // write. A contour with no items writes nothing and gets no close.
            if (closes) {
                sink.close();
            }
        }
        contours.clear();
    }

    protected void emitLeft( StrokeContour contour )
    {
        Iterator it = contour.getLeft().iterator();
        while (it.hasNext()) {
            StrokeItem item = (StrokeItem) it.next();
            item.apply( sink );
            it.remove();
        }
    }
    
    protected void emitRight( StrokeContour contour )
    {
        // Walking from the end writes items added with addRightLast newest first. Items added with
        // addRightFirst come out last, just before the close in flush.
        Iterator it = contour.getRight().descendingIterator();
        while (it.hasNext()) {
            
            StrokeItem item = (StrokeItem) it.next();
            
            try {
                item.apply( sink );
            } catch (IllegalPathStateException ex) {
                
                // the sink rejected the item:
                // switch item to move to, apply, set to original type, apply.
                int type = item.getType();
                item.setType( StrokeItem.MOVETO );
                item.apply( sink );
                item.setType( type );
                // The type is restored before the retry. If the sink rejects this call too, the
                // exception leaves the method, and the item stays in the list.
                item.apply( sink );
            }
            
            it.remove();
        }
    }

    /*
     * the cap target: caps draw their shapes as contours of their own
     */

    @Override
    public void moveTo( float x, float y )
    {
        // Each moveTo starts a new contour, so a cap's figure is written as a contour of its own,
        // with its own close.
        startContour();
        moveLeftLast( x, y );
    }

    @Override
    public void lineTo( float x, float y )
    {
        lineLeftLast( x, y );
    }

    @Override
    public void curveTo( float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3 )
    {
        cubicLeftLast( x0, y0, x1, y1, x2, y2, x3, y3 );
    }

    /**
     * The first points of the first contour's left and right sides (the right side is stored
     * backwards, so its first item is where it ends up when written).
     */
    @Override
    public CapEdges getStartEdges()
    {
        // With no contours both edges are null. A side with no items gives null for that side
        // through pointOf.
        if (contours.isEmpty())
            return new CapEdges( null, null );
        StrokeContour contour = firstContour();
        return new CapEdges( pointOf( contour.getLeft().iterator() ), pointOf( contour.getRight().iterator() ) );
    }

    /**
     * The last points of the last contour's left and right sides.
     */
    @Override
    public CapEdges getEndEdges()
    {
        if (contours.isEmpty())
            return new CapEdges( null, null );
        StrokeContour contour = lastContour();
        // Reading the right side from its end gives the item written first on that side, which
        // directly follows the left side.
        return new CapEdges( pointOf( contour.getLeft().descendingIterator() ),
                pointOf( contour.getRight().descendingIterator() ) );
    }

    @Override
    public void addStartLeft( float x, float y )
    {
        // A contour is created when none exists, so a cap can add a start point before any
        // segment.
        StrokeContour contour = firstContourOrNew();
        Iterator it = contour.getLeft().iterator();
        // the side's old start move becomes a line from the new start
        if (it.hasNext()) {
            StrokeItem first = (StrokeItem) it.next();
            if (first.getType() == StrokeItem.MOVETO)
                first.setType( StrokeItem.LINETO );
        }
        contour.addLeftFirst( StrokeItem.moveTo( x, y ) );
    }

    @Override
    public void addStartRight( float x, float y )
    {
        // At the front of the right list, this line is written last, so the right side ends at
        // (x,y) before flush closes the contour.
        firstContourOrNew().addRightFirst( StrokeItem.lineTo( x, y ) );
    }

    @Override
    public void addEndLeft( float x, float y )
    {
        lineLeftLast( x, y );
    }

    @Override
    public void addEndRight( float x, float y )
    {
        lineRightLast( x, y );
    }

    private StrokeContour firstContourOrNew()
    {
        if (contours.isEmpty())
            addContour();
        return firstContour();
    }

    private static FloatPoint pointOf( Iterator it )
    {
        // Returns the point of the iterator's first item, or null when the side is empty. The
        // iterator advances, but no item is removed.
        return it.hasNext() ? ((StrokeItem) it.next()).getPoint() : null;
    }
}

/*
 * Holds one path command, a type code and its coordinates, so stroke sides can be stored,
 * reordered and replayed later onto any PathListener. The factory methods fix the coordinate
 * layout as x,y pairs with the end point last. apply replays the command, and getPoint returns
 * where the command ends. setType changes a command in place, for example turning a move into a
 * line.
 */
package com.aspose.email.internal.stroke;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.curves.PathListener;

import java.util.Arrays;

public class StrokeItem
{
    private int type;
    private float[] coords;
    
    public static StrokeItem moveTo( float x, float y )
    {
        return new StrokeItem(MOVETO, new float[] { x, y });
    }
    
    public static StrokeItem lineTo( float x, float y )
    {
        return new StrokeItem(LINETO, new float[] { x, y });
    }
    
    public static StrokeItem quadTo( float cx, float cy, float x, float y )
    {
        return new StrokeItem(QUADTO, new float[] { cx, cy, x, y });
    }

    public static StrokeItem cubicTo( float cx1, float cy1, float cx2, float cy2, float x, float y )
    {
        return new StrokeItem(CUBICTO, new float[] { cx1, cy1, cx2, cy2, x, y });
    }
    
    /**
     * The coordinate array is copied, so the new item shares no array with item.
     */
    public StrokeItem(StrokeItem item)
    {
        this( item.getType(), Arrays.copyOf( item.coords, item.coords.length ) );
    }
    
    /**
     * Only the five type constants are accepted. The array length is not checked against the type.
     */
    private StrokeItem( int type, float[] coords )
    {
        if (type != MOVETO && type != LINETO && type != QUADTO && type != CUBICTO && type != CLOSE)
            throw new IllegalArgumentException(new StringBuilder("Illegal type ").append(type).append(" for StrokeItem").toString());
        this.type = type;
        this.coords = coords;
    }

    public int getType()
    {
        return type;
    }
    
    /**
     * No check is made here. An unknown type makes apply do nothing and getPoint throw. A type
     * that needs more coordinates than are stored makes apply or getPoint fail with
     * ArrayIndexOutOfBoundsException; for example, a line item set to CUBICTO reads coords[4].
     */
    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * Returns a new FloatPoint on each call; a CLOSE item has no point and gives null.
     */
    public FloatPoint getPoint()
    {
        switch (type) {
            case MOVETO:
                return new FloatPoint( coords[0], coords[1] );
                
            case LINETO:
                return new FloatPoint( coords[0], coords[1] );
                
            case QUADTO:
                // control point (0,1), end point(2,3)
                return new FloatPoint( coords[2], coords[3] );
                
            case CUBICTO:
                // control points (0,1), (2,3), end point(4,5)
                return new FloatPoint( coords[4], coords[5] );
                
            case CLOSE:
                return null;
                
            default:
                throw new IllegalArgumentException(new StringBuilder("Illegal type ").append(type).append(" for StrokeItem ").toString());
        } 
    }

    public void apply( PathListener sink )
    {
        switch (type) {
            case MOVETO:
                sink.moveTo( coords[0], coords[1] );
                break;
                
            case LINETO:
                sink.lineTo( coords[0], coords[1] );
                break;
                
            case QUADTO:
                // control point (0,1), end point(2,3)
                sink.quadTo( coords[0], coords[1], coords[2], coords[3] );
                break;
                
            case CUBICTO:
                // control points (0,1), (2,3), end point(4,5)
                sink.cubicTo( coords[0], coords[1], coords[2], coords[3], coords[4], coords[5] );
                break;
                
            case CLOSE:
                sink.close();
                break;
        
            // Unknown types can only come through setType, and they are skipped without an error.
            default:
                break;
        }
    }
    
    public static final int MOVETO = 2;
    public static final int LINETO = 4;
    public static final int QUADTO = 6;
    public static final int CUBICTO = 8;
    public static final int CLOSE = 10;
}

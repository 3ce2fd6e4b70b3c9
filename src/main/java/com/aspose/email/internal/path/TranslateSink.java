/*
 * Shifts each point of a path, control points included, by a fixed offset and forwards the same
 * kind of call to the wrapped listener. The shape and direction of the path are unchanged. Close
 * and finish pass straight through, and the offset is fixed at construction.
 */
package com.aspose.email.internal.path;

import com.aspose.email.internal.curves.PathListener;

final class TranslateSink
implements PathListener
{
    private final PathListener sink;
    private final float translateX;
    private final float translateY;
    
    TranslateSink( PathListener sink, float translateX, float translateY )
    {
        this.sink = sink;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    @Override
    public final void moveTo( float x, float y )
    {
        // Example: with offset (10,-5), the point (1,1) becomes (11,-4).
        sink.moveTo(x + translateX, y + translateY);
    }

    @Override
    public final void lineTo( float x, float y )
    {
        sink.lineTo( x + translateX, y + translateY );
    }

    @Override
    public final void quadTo( float x0, float y0, float x, float y )
    {
        sink.quadTo( x0 + translateX, y0 + translateY, x + translateX, y + translateY );
    }

    @Override
    public final void cubicTo( float x0, float y0, float x1, float y1, float x, float y )
    {
        sink.cubicTo( 
                x0 + translateX, 
                y0 + translateY, 
                x1 + translateX, 
                y1 + translateY, 
                x + translateX, 
                y + translateY );
    }
    
    @Override
    public final void close()
    {
        sink.close();;
    }

    @Override
    public final void finish()
    {
        sink.finish();;
    }
}

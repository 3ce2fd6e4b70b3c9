/*
 * Forwards every path command to a wrapped PathListener after mapping each coordinate as
 * x*scaleX+translateX and y*scaleY+translateY, so a producer can emit points in its own units
 * while the downstream listener receives them scaled and offset. Commands pass through in the
 * order received, and close and finish, which carry no coordinates, are forwarded unchanged.
 */
package com.aspose.email.internal.path;

import com.aspose.email.internal.curves.PathListener;

/*
 * scale and translate
 */

final class ScaleTranslateSink
implements PathListener
{
    private final PathListener sink;
    private final float scaleX;
    private final float scaleY;
    private final float translateX;
    private final float translateY;
    
    /**
     * Scaling comes before translation: with scaleX 2 and translateX 10, an incoming x of 3
     * reaches the sink as 16.
     */
    ScaleTranslateSink( PathListener sink, float scaleX, float scaleY, float translateX, float translateY )
    {
        this.sink = sink;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
    }

    @Override
    public final void moveTo( float x, float y )
    {
        sink.moveTo(
                x*scaleX + translateX, 
                y*scaleY + translateY);
    }

    @Override
    public final void lineTo( float x, float y )
    {
        sink.lineTo( 
                x*scaleX + translateX, 
                y*scaleY + translateY );
    }

    @Override
    public final void quadTo( float x0, float y0, float x, float y )
    {
        // Control points get the same mapping as end points, so the curve keeps its shape under
        // this affine transform.
        sink.quadTo( 
                x0*scaleX + translateX, 
                y0*scaleY + translateY, 
                x*scaleX + translateX, 
                y*scaleY + translateY );
    }

    @Override
    public final void cubicTo( float x0, float y0, float x1, float y1, float x, float y )
    {
        sink.cubicTo( 
                x0*scaleX + translateX, 
                y0*scaleY + translateY, 
                x1*scaleX + translateX, 
                y1*scaleY + translateY,
                x*scaleX + translateX, 
                y*scaleY + translateY );
    }
    
    @Override
    public final void close()
    {
        sink.close();;
    }

    @Override
    public final void finish()
    {
        sink.finish();
    }
}

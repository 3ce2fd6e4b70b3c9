/*
 * Applies a full affine transform to each point of a path and passes the result on to the wrapped
 * listener. Each call maps its points with the same six entries and forwards them in the same kind
 * of call, so the structure of the path is kept. Curve control points are mapped the same way as
 * end points, and an affine map keeps Bézier curves exact. Close and finish pass straight through.
 */
package com.aspose.email.internal.path;

import com.aspose.email.internal.curves.PathListener;

/*
 * 3x3 matrix for affine transform:
 * m00*x + m01*y  +  m02         m00 m01 m02   x
 * m10*x + m11*y  +  m12    =    m10 m11 m12 * y
 *                                0   0   1     1
 */

final class AffineSink
implements PathListener
{
    private final PathListener sink;
    private final float m00;
    private final float m01;
    private final float translateX;
    private final float m10;
    private final float m11;
    private final float translateY;
    
    AffineSink( PathListener sink, float m00, float m01, float translateX, float m10, float m11, float translateY)
    {
        this.sink = sink;
        this.m00 = m00;
        this.m01 = m01;
        this.translateX = translateX;
        this.m10 = m10;
        this.m11 = m11;
        this.translateY = translateY;
    }

    @Override
    public final void moveTo( float x, float y )
    {
        // Example: with m00=0, m01=-1, m10=1, m11=0, translateX=10 and translateY=0, the point
        // (2,3) becomes (0*2-1*3+10, 1*2+0*3+0) = (7,2).
        sink.moveTo( 
                m00*x+m01*y + translateX, 
                m10*x+m11*y + translateY );
    }

    @Override
    public final void lineTo( float x, float y )
    {
        sink.lineTo( 
                m00*x+m01*y + translateX, 
                m10*x+m11*y + translateY );
    }

    @Override
    public final void quadTo( float x0, float y0, float x, float y )
    {
        // The control point and the end point go through the same map, so no point is left in
        // source coordinates.
        sink.quadTo( 
                m00*x0+m01*y0 + translateX, 
                m10*x0+m11*y0 + translateY, 
                m00*x +m01*y  + translateX, 
                m10*x +m11*y  + translateY );
    }

    @Override
    public final void cubicTo( float x0, float y0, float x1, float y1, float x, float y )
    {
        sink.cubicTo( 
                m00*x0+m01*y0 + translateX, 
                m10*x0+m11*y0 + translateY, 
                m00*x1+m01*y1 + translateX, 
                m10*x1+m11*y1 + translateY,
                m00*x +m01*y  + translateX, 
                m10*x +m11*y  + translateY );
    }
    
    @Override
    public final void close()
    {
        sink.close();
    }
    
    @Override
    public final void finish()
    {
        sink.finish();
    }
}

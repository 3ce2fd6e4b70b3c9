/*
 * Applies a 2x2 linear map with no translation to each point of a path, so the origin stays fixed,
 * and forwards the mapped points to the wrapped listener in the same kind of call. Close and
 * finish pass straight through.
 */
package com.aspose.email.internal.path;

import com.aspose.email.internal.curves.PathListener;

/*
 * matrix:
 * m00*x + m01*y  +  m02         m00 m01 m02   x
 * m10*x + m11*y  +  m12    =    m10 m11 m12 * y
 *                                0   0   1     1
 */

final class MatrixSink
implements PathListener
{
    private final PathListener sink;
    private final float m00;
    private final float m01;
    private final float m10;
    private final float m11;
    
    MatrixSink( PathListener sink, float m00, float m01, float m10, float m11)
    {
        this.sink = sink;
        this.m00 = m00;
        this.m01 = m01;
        this.m10 = m10;
        this.m11 = m11;
    }

    @Override
    public final void moveTo( float x, float y )
    {
        // Example: with m00=1, m01=2, m10=0, m11=1 (a horizontal shear), (3,4) becomes (1*3+2*4,
        // 0*3+1*4) = (11,4).
        sink.moveTo( m00*x+m01*y, m10*x+m11*y );
    }

    @Override
    public final void lineTo( float x, float y )
    {
        sink.lineTo( m00*x+m01*y, m10*x+m11*y );
    }

    @Override
    public final void quadTo( float x0, float y0, float x, float y )
    {
        sink.quadTo( 
                m00*x0+m01*y0, m10*x0+m11*y0, 
                m00*x +m01*y,  m10*x +m11*y );
    }

    @Override
    public final void cubicTo( float x0, float y0, float x1, float y1, float x, float y )
    {
        sink.cubicTo( 
                m00*x0+m01*y0, m10*x0+m11*y0, 
                m00*x1+m01*y1, m10*x1+m11*y1,
                m00*x +m01*y,  m10*x +m11*y );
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

/*
 * Multiplies x by scaleX and y by scaleY for each point, control points included, and forwards
 * each call to the wrapped listener. The factors are stored exactly as given, which lets
 * wrapInverse pass reciprocal scales. Close and finish pass through.
 */
package com.aspose.email.internal.path;

import com.aspose.email.internal.curves.PathListener;

final class ScalingSink
implements PathListener
{
    private final float scaleX;
    private final float scaleY;
    private final PathListener sink;
    
    public ScalingSink( PathListener sink, float scaleX, float scaleY )
    {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.sink = sink;
    }

    @Override
    public final void moveTo( float x, float y )
    {
        // Example: scales (0.5, 2) take the point (4,3) to (2,6).
        sink.moveTo( x*scaleX, y*scaleY );
    }

    @Override
    public final void lineTo( float x, float y )
    {
        sink.lineTo( x*scaleX, y*scaleY );
    }

    @Override
    public final void quadTo( float x0, float y0, float x, float y )
    {
        sink.quadTo( x0*scaleX, y0*scaleY, x*scaleX, y*scaleY );
    }

    @Override
    public final void cubicTo( float x0, float y0, float x1, float y1, float x, float y )
    {
        sink.cubicTo( x0*scaleX, y0*scaleY, x1*scaleX, y1*scaleY, x*scaleX, y*scaleY );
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

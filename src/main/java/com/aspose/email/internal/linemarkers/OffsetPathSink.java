/*
 * Wraps a PathListener and forwards moves, lines and curves with a fixed (x, y) offset added to
 * every coordinate, while dropping closePath and finish.
 */
package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;

class OffsetPathSink implements PathListener
{
    final PathListener sink;
    final float offsetX;
    final float offsetY;
    final LineEndingRenderer owner;

    OffsetPathSink(LineEndingRenderer owner, PathListener sink, float x, float y)
    {
        this.owner = owner;
        this.sink = sink;
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public void moveTo(float x, float y)
    {
        this.sink.moveTo(this.offsetX + x, this.offsetY + y);
    }

    @Override
    public void lineTo(float x, float y)
    {
        this.sink.lineTo(this.offsetX + x, this.offsetY + y);
    }

    @Override
    public void quadTo(float c1, float c2, float c3, float c4)
    {
        // Offsets pair up as x, y per point: with offset (10, 5), quadTo(1, 2, 3, 4) becomes
        // quadTo(11, 7, 13, 9).
        this.sink.quadTo(this.offsetX + c1, this.offsetY + c2, this.offsetX + c3, this.offsetY + c4);
    }

    @Override
    public void curveTo(float c1, float c2, float c3, float c4, float c5, float c6)
    {
        this.sink.curveTo(this.offsetX + c1, this.offsetY + c2, this.offsetX + c3, this.offsetY + c4, this.offsetX + c5, this.offsetY + c6);
    }

    /**
     * Not forwarded, so the wrapped sink receives no closePath or finish from this wrapper.
     */
    @Override
    public void closePath()
    {
    }

    @Override
    public void finish()
    {
    }

}

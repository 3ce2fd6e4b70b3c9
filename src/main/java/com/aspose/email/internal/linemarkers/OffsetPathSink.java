/*
 * Wraps a path listener and forwards moves, lines and curves to it with a fixed x/y offset added
 * to every point, so a path built around the origin is drawn at a chosen position. Close and
 * finish calls are not passed on to the wrapped listener.
 */
package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;

class OffsetPathSink implements PathListener
{
    final PathListener sink;
    /**
     * For example, an offset of (10, 20) turns moveTo(1, 2) into moveTo(11, 22) on the wrapped
     * sink.
     */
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
    public void quadTo(float x1, float y1, float x2, float y2)
    {
        // Control and end points get the same offset, so the curve keeps its shape and is only
        // moved.
        this.sink.quadTo(this.offsetX + x1, this.offsetY + y1, this.offsetX + x2, this.offsetY + y2);
    }

    @Override
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3)
    {
        this.sink.curveTo(this.offsetX + x1, this.offsetY + y1, this.offsetX + x2, this.offsetY + y2, this.offsetX + x3, this.offsetY + y3);
    }

    @Override
    public void closePath()
    {
    }

    @Override
    public void finish()
    {
    }

}

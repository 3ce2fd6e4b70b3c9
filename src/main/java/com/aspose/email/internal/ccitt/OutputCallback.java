package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point2;

/**
 Defines a pixel output that shifts data by an offset before passing it to another output.
 */
class OutputCallback implements IntPixelConsumer
{
    public OutputCallback(Point2 offset, IntPixelConsumer output)
    {
        offset.copyTo(_state);
        _output = output;
    }

    private final Point2 _state = new Point2();
    private final IntPixelConsumer _output;

    @Override
    public void write(IntRectangle buffer, int[] pixels, Point2 start, Point2 end)
    {
        // The given buffer and points are changed in place before forwarding, so callers see them
        // moved.
        buffer.offsetBy(_state.copy());
        start.offset2(_state.copy());
        end.offset2(_state.copy());

        _output.write(buffer.copy(), pixels, start.copy(), end.copy());
    }
}

package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;

/**
 Defines a pixel output that shifts data by an offset before passing it to another output.
 */
class OutputCallback implements IntPixelConsumer
{
    public OutputCallback(Point offset, IntPixelConsumer output)
    {
        offset.copyTo(_state);
        _output = output;
    }

    private final Point _state = new Point();
    private final IntPixelConsumer _output;

    @Override
    public void write(IntRectangle buffer, int[] pixels, Point start, Point end)
    {
        // The given buffer and points are changed in place before forwarding, so callers see them
        // moved.
        buffer.offsetBy(_state.copy());
        start.offset2(_state.copy());
        end.offset2(_state.copy());

        _output.write(buffer.copy(), pixels, start.copy(), end.copy());
    }
}

/*
 * Serves pixel rectangles out of one reference array that covers a fixed area, stored row by row
 * with that area's width as the stride. A request equal to the whole area gets the array passed on
 * directly. Any other request gets its rows and columns copied into a new array sized to the
 * request.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;

/**  Defines a tile writer.
 */
class TileWriter implements FrameWriter
{
    public TileWriter(int[] reference, IntPixelConsumer output, IntRectangle area)
    {
        _output = output;
        _reference = reference;

        area.copyTo(_lastRect);
    }

    private final IntPixelConsumer _output;
    private final int[] _reference;
    private final IntRectangle _lastRect = new IntRectangle();

    @Override
    public void writeTile(IntRectangle buffer)
    {
        // The whole area needs no copy.
        if (IntRectangle.areEqual(buffer, _lastRect))
        {
            _output.write(buffer.copy(), _reference, buffer.getLocation().copy(),
                    new Point(buffer.getRight2(), buffer.getBottom2()));
            return;
        }
        else
        {
            int[] tile = new int[buffer.getWidth() * buffer.getHeight()];

            // Reference row where the request begins; the request must lie inside the reference
            // area, since arraycopy throws on indices outside the array.
            int rowIndex = buffer.getTop() - _lastRect.getTop();
            int refStride = _lastRect.getWidth();

            // With matching left and right edges, the requested rows sit next to each other in the
            // reference, so one copy covers them all.
            if (buffer.getLeft() == _lastRect.getLeft() &&
                buffer.getRight2() == _lastRect.getRight2())
            {
                System.arraycopy(_reference, rowIndex * refStride, tile, 0, tile.length);
            }
            else
            {
                // copy each row from the reference buffer, starting at the column offset
                int offset = buffer.getLeft() - _lastRect.getLeft();
                // For example, with reference left 10 and width 100 and a request at left 30
                // starting five rows down, the first source index is 5*100+20 = 520.
                int stride = buffer.getWidth();

                for (int i = 0; i < buffer.getHeight(); i++)
                {
                    int srcIndex = rowIndex++ * refStride + offset;
                    System.arraycopy(_reference, srcIndex, tile, i * stride, stride);
                }
            }

            _output.write(buffer.copy(), tile, buffer.getLocation().copy(),
                    new Point(buffer.getRight2(), buffer.getBottom2()));
        }
    }
}

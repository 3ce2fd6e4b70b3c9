/*
 * Collects pixel regions into one full-image buffer and passes them to another FrameSink only as a
 * whole image. A region of full size goes straight through. Smaller regions are copied row by row
 * into a buffer allocated on first use, and once the received bytes add up to the buffer size the
 * whole buffer is sent in one call. Partial regions must not overlap, and their arrays must hold
 * exactly the copied rows, because completion is judged by byte count alone.
 */
package com.aspose.email.internal.pngencoding;

import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.IntSize;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.gif4.GifFrameInfo;

public class RowBufferEncoder implements FrameSink
{
    private final GifFrameInfo header;

    private final FrameSink rowSink;

    private int bytesReceived;

    /**
     * Full image bounds at the origin; the first size argument comes from getHeight and the second
     * from getWidth, matching the point passed on flush.
     */
    private IntRectangle fullRegion = new IntRectangle();

    private byte[] buffer;

    public RowBufferEncoder(GifFrameInfo header, FrameSink rowSink)
    {
        this.header = header;
        this.rowSink = rowSink;
        fullRegion = new IntRectangle(new Point(), new IntSize(com.aspose.email.internal.types.TypeCast.toInt(header.getHeight(), 10), com.aspose.email.internal.types.TypeCast.toInt(header.getWidth(), 10)));
    }

    @Override
    public void encode(IntRectangle rect, byte[] srcPixels, Point offsetIn, Point offsetOut)
    {
        // A full-size region is forwarded as is and never touches the buffer or the byte count.
        if (rect.getWidth() == fullRegion.getWidth() && rect.getHeight() == fullRegion.getHeight())
        {
            rowSink.encode(rect.copy(), srcPixels, offsetIn.copy(), offsetOut.copy());
        }
        else
        {
            if (buffer == null)
            {
                try
                {
                    // An OutOfMemoryError here is rethrown as ImageException.
                    buffer = new byte[fullRegion.getHeight() * header.getBytesPerPixel() * fullRegion.getWidth()];
                }
                catch (OutOfMemoryError ex)
                {
                    throw new com.aspose.email.internal.errors.ImageException("Not enough memory to process image.", ex);
                }
            }

            // Collects partial regions until the whole image has been received.
            for (int i = 0; i < rect.getHeight(); i++)
                          System.arraycopy(srcPixels, i * header.getRowSize(rect.getWidth()), buffer, (rect.getTop() + i) * header.getRowSize(fullRegion.getWidth()) + header.getRowSize(rect.getLeft()), header.getRowSize(rect.getWidth()));

            // Sums array lengths: a 4 by 3 image at 3 bytes per pixel needs 36 bytes, so partial
            // arrays of 24 and 12 bytes trigger the flush.
            bytesReceived += srcPixels.length;
            if (bytesReceived == buffer.length)
            {
                rowSink.encode(fullRegion.copy(), buffer, new Point(), new Point(com.aspose.email.internal.types.TypeCast.toInt(header.getHeight(), 10), com.aspose.email.internal.types.TypeCast.toInt(header.getWidth(), 10)));
            }
        }
    }
}

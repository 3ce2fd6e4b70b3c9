/*
 * Splits a full image into the seven Adam7 passes and compresses them one after another into one
 * shared DeflateWriter, so the passes land in the stream in pass order. For each pass it copies
 * the pixels on that pass's start-and-step grid into a dense buffer. It then hands that buffer to
 * a new RowFilterEncoder, wrapped in a BitPackingEncoder when the bit depth is below 8. The static
 * helpers work out each pass's start row, start column, steps and size from the pass index alone.
 */
package com.aspose.email.internal.pngencoding;

import com.aspose.email.internal.compression.DeflateWriter;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.gif4.GifFrameInfo;
import com.aspose.email.internal.png2.RowFilterEncoder;

class Adam7Encoder implements FrameSink
{
    private final DeflateWriter deflater;

    private final GifFrameInfo header;

    public Adam7Encoder(DeflateWriter deflater, GifFrameInfo header)
    {
        this.deflater = deflater;
        this.header = header;
    }

    /**
     * Writes the image as the seven Adam7 interlace passes.
     */
    @Override
    public void encode(IntRectangle rect, byte[] input, Point offsetIn, Point offsetOut)
    {
        for (int pass = 0; pass < 7; pass++)
        {
            // The header's getHeight supplies the column count and getWidth the row count, the
            // same pairing the copy loops use; a small image can give a pass zero rows or columns
            // and so an empty buffer.
            int width = columnsInPass((int)header.getHeight(), pass);
            int height = rowsInPass((int)header.getWidth(), pass);
            int verticalSkip = columnStep(pass);
            int horizontalSkip = passBlockSize(pass);
            byte[] data = new byte[height * header.getChannelCount() * width];
            // Both bounds are masked to their low 32 bits so they compare as unsigned values; src
            // is the write position in data.
            for (int src = 0, row = rowStart(pass); row < (header.getWidth() & 4294967295L); row += verticalSkip)
            {
                for (int column = columnStart(pass); column < (header.getHeight() & 4294967295L); column += horizontalSkip)
                {
                    // Copies one whole pixel, channel-count bytes, from its row-major place in the
                    // full image to the next free slot in data.
                    System.arraycopy(input, row * header.getChannelCount() * (int)header.getHeight() + column * header.getChannelCount(), data, src, header.getChannelCount());
                    src += header.getChannelCount();
                }
            }

            // Each pass gets a filter encoder sized to that pass, but all passes share the
            // deflater.
            RowFilterEncoder sink = new RowFilterEncoder(deflater, header.getRowSize(width), height, header.getBytesPerPixel(), header.getDelayTime());
            if ((header.getBitDepth() & 255) < 8)
            {
                BitPackingEncoder packer = new BitPackingEncoder(header, sink);
                packer.encode(new IntRectangle(new Point(), new com.aspose.email.internal.geometry.IntSize(width, height)), data, new Point(), new Point(width, height));
            }
            else
            {
                sink.encode(new IntRectangle(new Point(), new com.aspose.email.internal.geometry.IntSize(width, height)), data, new Point(), new Point(width, height));
            }
        }
    }

    private static int passBlockSize(int pass)
    {
        // Column step: 8, 8, 4, 4, 2, 2, 1 for passes 0 to 6.
        return (1 << ((7 - pass) >> 1));
    }

    private static int passShift(int pass)
    {
        // Base-2 log of the column step: 3, 3, 2, 2, 1, 1, 0.
        return pass > 1 ? ((7 - pass) >> 1) : 3;
    }

    private static int columnsInPass(int width, int pass)
    {
        // Rounds up the count of columns from the start column: width 10, pass 1 (start 4, shift
        // 3) gives (10 + 7 - 4) >> 3 = 1, the single column 4.
        return (width + ((1 << passShift(pass)) - 1 - columnStart(pass))) >> passShift(pass);
    }

    private static int columnStep(int pass)
    {
        // Row step: 8, 8, 8, 4, 4, 2, 2.
        return pass > 2 ? 8 >> ((pass - 1) >> 1) : 8;
    }

    private static int rowShift(int pass)
    {
        return pass > 2 ? (8 - pass) >> 1 : 3;
    }

    private static int rowsInPass(int height, int pass)
    {
        // Height 5, pass 2 (start row 4, shift 3) gives (5 + 7 - 4) >> 3 = 1.
        return (height + ((1 << rowShift(pass)) - 1 - rowStart(pass))) >> rowShift(pass);
    }

    private static int columnStart(int pass)
    {
        // Start column: 0, 4, 0, 2, 0, 1, 0.
        return ((1 & pass) << (3 - ((pass + 1) >> 1))) & 7;
    }

    private static int rowStart(int pass)
    {
        // Start row: 0, 0, 4, 0, 2, 0, 1; for pass 0 the shift yields 8, which & 7 turns into 0.
        return ((1 & ~pass) << (3 - (pass >> 1))) & 7;
    }
}

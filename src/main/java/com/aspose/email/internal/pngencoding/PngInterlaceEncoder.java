/*
 * Compresses one frame's pixels through a DeflateWriter opened on the given stream for the
 * header's frame number. encode picks the layout from header.getFlags(). A value of 0 writes rows
 * through one RowFilterEncoder, 1 hands off to Adam7Encoder, and any other value throws
 * ImageException. In mode 0, bit depths below 8 pass through BitPackingEncoder first. finish
 * flushes the deflater and belongs after the last encode call.
 */
package com.aspose.email.internal.pngencoding;

import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.compression.DeflateWriter;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.gif4.BigEndianStreamWriter;
import com.aspose.email.internal.gif4.GifFrameInfo;
import com.aspose.email.internal.png2.RowFilterEncoder;

public class PngInterlaceEncoder implements FrameSink
{
    private final DeflateWriter deflater;

    private final GifFrameInfo header;

    public PngInterlaceEncoder(BigEndianStreamWriter stream, GifFrameInfo header)
    {
        this.header = header;
        deflater = new DeflateWriter(stream, header.getFrameNumber());
    }

    @Override
    public void encode(IntRectangle rect, byte[] input, Point offsetIn, Point offsetOut)
    {
        switch (header.getFlags())
        {
            case 0:
                // Sized to the whole image: getHeight gives the pixels per row and getWidth the
                // row count.
                RowFilterEncoder sink = new RowFilterEncoder(deflater, header.getRowSize(com.aspose.email.internal.types.TypeCast.toInt(header.getHeight(), 10)), com.aspose.email.internal.types.TypeCast.toInt(header.getWidth(), 10), header.getBytesPerPixel(), header.getDelayTime());
                if (com.aspose.email.internal.types.TypeCast.toInt(header.getBitDepth(), 6) < 8)
                {
                    BitPackingEncoder packer = new BitPackingEncoder(header, sink);
                    packer.encode(rect.copy(), input, offsetIn.copy(), offsetOut.copy());
                    // The break skips the unpacked encode below so the rows are not written twice.
                    break;
                }

                sink.encode(rect.copy(), input, offsetIn.copy(), offsetOut.copy());
                break;
            case 1:
                // Adam7Encoder reads the header itself and builds its own filter encoders per
                // pass, all writing into this deflater.
                Adam7Encoder fallback = new Adam7Encoder(deflater, header);
                fallback.encode(rect.copy(), input, offsetIn.copy(), offsetOut.copy());

                break;
            default:
                throw new com.aspose.email.internal.errors.ImageException("Unsupported png interlace mode.", new com.aspose.email.system.exceptions.NotSupportedException());
        }
    }

    public void finish()
    {
        deflater.finish();
    }
}

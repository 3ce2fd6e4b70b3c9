/*
 * Image decoder for JPEG-compressed strips. decodeTile wraps the reader, the output and the table
 * bytes in a StripDataDecoder and lets RectangleSplitter process the area with it. The table bytes
 * are captured when that decoder is created, so setCompressedData must be called before decodeTile
 * to take effect.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.BaseImageDecoder;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.RectangleSplitter;

public class StreamDecoder extends BaseImageDecoder
{
    // jpeg tables read for every strip, if present
    private byte[] compressedData;

    public StreamDecoder(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    public void setCompressedData(byte[] value)
    {
        compressedData = value;
    }

    @Override
    public void decodeTile(BinaryStreamIO reader, IntRectangle area, IntPixelConsumer output)
    {
        StripDataDecoder action = new StripDataDecoder(this, reader, output, compressedData);
        RectangleSplitter.processArea(area.copy(), action);
    }
}

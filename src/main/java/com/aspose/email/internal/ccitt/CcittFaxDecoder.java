/*
 * Image decoder for CCITT-coded images that keeps the decode params for StripDecoder, which reads
 * them straight from the field. decodeTile builds one StripDecoder over the reader, output and
 * area, and lets RectangleSplitter process the area with it.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.BaseImageDecoder;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.RectangleSplitter;

public class CcittFaxDecoder extends BaseImageDecoder
{
    public CcittFaxDecoder(TiffDirectory directory, int width, int height, DecodeParams decodeParams)
    {
        super(directory, width, height);
        this.params = decodeParams;
    }

    final DecodeParams params;

    /**
     * Pixel limit checked by StripDecoder.writeTile; a value of 0 or less turns the check off.
     */
    private static int _maxMemory = 0;

    public static int getMaxMemory()
    {
        return _maxMemory;
    }

    @Override
    public void decodeTile(BinaryStreamIO reader, IntRectangle rect, IntPixelConsumer output)
    {
        StripDecoder action = new StripDecoder(this, reader, output, rect.copy());
        RectangleSplitter.processArea(rect.copy(), action);
    }
}

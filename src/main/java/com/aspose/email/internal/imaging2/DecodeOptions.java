package com.aspose.email.internal.imaging2;

import com.aspose.email.internal.drawing2.IntRectangle;

/**
 * What a pixel lock asks for: the region of the bitmap, the number of bands and the pixel format
 * code of the buffer handed out (and written back on unlock).
 */
public class DecodeOptions
{
    private final IntRectangle region;
    private final int bandCount;
    private final int formatCode;

    public DecodeOptions(IntRectangle region, int bandCount, int formatCode)
    {
        this.region = region;
        this.bandCount = bandCount;
        this.formatCode = formatCode;
    }

    public IntRectangle getRegion()
    {
        return region;
    }

    public int getBandCount()
    {
        return bandCount;
    }

    public int getFormatCode()
    {
        return formatCode;
    }
}

package com.aspose.email.internal.bitmap;

/**
 * META_BITBLT: copies a device-dependent bitmap (or applies a pattern raster operation) to a destination rectangle of the same size.
 */
public final class BitBltRecord extends BltRecord
{
    public BitBltRecord()
    {
    }

    @Override
    public int getRecordType()
    {
        return 0x0922;
    }

    @Override
    protected boolean isStretch()
    {
        return false;
    }

    @Override
    protected boolean isDib()
    {
        return false;
    }
}

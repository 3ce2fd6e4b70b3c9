package com.aspose.email.internal.bitmap;

/**
 * META_DIBBITBLT: copies a device-independent bitmap (or applies a pattern raster operation) to a destination rectangle of the same size.
 */
public final class DibBitBltRecord extends BltRecord
{
    public DibBitBltRecord()
    {
    }

    @Override
    public int getRecordType()
    {
        return 0x0940;
    }

    @Override
    protected boolean isStretch()
    {
        return false;
    }

    @Override
    protected boolean isDib()
    {
        return true;
    }
}

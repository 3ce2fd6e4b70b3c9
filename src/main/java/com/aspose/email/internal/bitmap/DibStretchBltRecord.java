package com.aspose.email.internal.bitmap;

/**
 * META_DIBSTRETCHBLT: stretches a source area of a device-independent bitmap onto a destination rectangle.
 */
public final class DibStretchBltRecord extends BltRecord
{
    public DibStretchBltRecord()
    {
    }

    @Override
    public int getRecordType()
    {
        return 0x0B41;
    }

    @Override
    protected boolean isStretch()
    {
        return true;
    }

    @Override
    protected boolean isDib()
    {
        return true;
    }
}

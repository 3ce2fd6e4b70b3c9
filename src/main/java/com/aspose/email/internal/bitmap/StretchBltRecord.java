package com.aspose.email.internal.bitmap;

/**
 * META_STRETCHBLT: stretches a source area of a device-dependent bitmap onto a destination rectangle.
 */
public final class StretchBltRecord extends BltRecord
{
    public StretchBltRecord()
    {
    }

    @Override
    public int getRecordType()
    {
        return 0x0B23;
    }

    @Override
    protected boolean isStretch()
    {
        return true;
    }

    @Override
    protected boolean isDib()
    {
        return false;
    }
}

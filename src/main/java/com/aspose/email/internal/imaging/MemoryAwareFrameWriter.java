package com.aspose.email.internal.imaging;

import com.aspose.email.internal.geometry.IntRectangle;

/**
 * A frame writer that can tell how much memory a part needs, so that large areas are split into
 * parts that fit before they are processed.
 */
public interface MemoryAwareFrameWriter extends FrameWriter
{
    /**
     * Gets the bytes needed to process the area at once.
     */
    long getRequiredBytes(IntRectangle area);

    /**
     * Gets the bytes one row of the area needs.
     */
    long getBytesPerRow(IntRectangle area);

    /**
     * Gets the bytes one column needs.
     */
    long getBytesPerColumn();
}

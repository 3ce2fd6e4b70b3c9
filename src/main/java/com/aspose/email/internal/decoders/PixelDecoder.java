package com.aspose.email.internal.decoders;

import com.aspose.email.internal.imaging3.RasterBuffer;

/**
 * Reads a locked region of a bitmap into a raster buffer of the requested pixel format.
 */
public interface PixelDecoder
{
    /**
     * Gets the buffer for the region; with metadataOnly the buffer is allocated but not filled.
     */
    RasterBuffer decode(boolean metadataOnly);
}

package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.imaging4.TiffDirectory;

/**
 * A strip decoder whose strips are decompressed by a codec made for each strip.
 */
public abstract class CodecStripDecoder extends StripDecoder
{
    protected CodecStripDecoder(TiffDirectory directory, int width, int height, DecodeParams decodeParams)
    {
        super(directory, width, height, decodeParams);
    }
}

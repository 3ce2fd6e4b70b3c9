package com.aspose.email.internal.decoder;

import com.aspose.email.internal.jpeg.ComponentSpec;
import com.aspose.email.internal.jpeg.JpegState;

/**
 * Makes the block decoder of a frame: the integer inverse DCT with the quantization table of each
 * component.
 */
public final class TileDecoderFactory
{
    private TileDecoderFactory()
    {
    }

    public static TileDecoder create(JpegState state, ComponentSpec component)
    {
        return new IdctDecoder(state);
    }
}

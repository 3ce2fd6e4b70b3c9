package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.colorconvert.RgbPacker;
import com.aspose.email.internal.colorconvert.RgbToCmykConverter;
import com.aspose.email.internal.colorconvert.RgbToGrayConverter;
import com.aspose.email.internal.colorconvert.RgbToYccConverter;
import com.aspose.email.internal.colorconvert.RgbToYcckConverter;
import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.imaging4.JpegSaveOptions;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.system.io.Stream;

/**
 * The first stage of JPEG encoding: turns ARGB pixels into the interleaved samples of the JPEG
 * color type and hands them on to the block sink.
 */
public abstract class ScanEncoder implements IntPixelConsumer
{
    /**
     * Makes the encoder for the color type of the options (the sample factor code): 0 grayscale,
     * 1 YCbCr, 2 CMYK, 3 YCCK (through the options' sRGB and CMYK profiles), 4 RGB.
     */
    public static ScanEncoder create(FrameSink sink, JpegSaveOptions options)
    {
        switch (options.getSampleFactor())
        {
            case 0:
                return new RgbToGrayConverter(sink);
            case 2:
                return new RgbToCmykConverter(sink);
            case 3:
            {
                Stream rgb = options.getLuminanceTable() != null
                        ? options.getLuminanceTable().getStream()
                        : IccProfiles.loadSRgbProfile().getStream();
                Stream cmyk = options.getChrominanceTable() != null
                        ? options.getChrominanceTable().getStream()
                        : IccProfiles.loadRswopProfile().getStream();
                return new RgbToYcckConverter(sink, rgb, cmyk);
            }
            case 4:
                return new RgbPacker(sink);
            default:
                return new RgbToYccConverter(sink);
        }
    }
}

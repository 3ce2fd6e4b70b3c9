package com.aspose.email.internal.decoders;

import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;

/**
 * Converter whose grayscale to RGB color mapping is not supported.
 */
public class GrayscaleToRgbConverter extends ShortPixelConverter {
    /**
     * Init Grayscale To Rgb Converter.
     *
     * @param image source image
     * @param options image options
     * @param channel channel
     */
    public GrayscaleToRgbConverter(BitmapImage image, DecodeOptions options, RasterBuffer channel) {
        super(image, options, channel);
    }

    /**
     * Map color; always throws.
     *
     * @param argb pixel value
     * @return never returns
     */
    @Override
    protected int mapColor(int argb) {
        // Any conversion that reaches this mapping fails on the first pixel, so callers must not
        // pick this converter for images they expect to convert; the exception is not caught here.
        throw new UnsupportedOperationException("Operation converting Grayscale to RGB is not supported");
    }
}

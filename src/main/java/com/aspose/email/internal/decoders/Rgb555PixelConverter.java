package com.aspose.email.internal.decoders;

import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.colorconversion.ColorConverter;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;

/**
 * Pixel converter that maps colors through the RGB555 conversion.
 */
public class Rgb555PixelConverter extends ShortPixelConverter {
    /**
     * Init Rgb555 Pixel Converter.
     *
     * @param image source image
     * @param options image options
     * @param channel channel
     */
    public Rgb555PixelConverter(BitmapImage image, DecodeOptions options, RasterBuffer channel) {
        super(image, options, channel);
    }

    /**
     * Map color.
     *
     * @param argb pixel value
     * @return mapped color
     */
    @Override
    protected int mapColor(int argb) {
        // Only the color mapping differs here; the shared pixel handling of ShortPixelConverter,
        // including the channel it is given, applies unchanged to every value passed to this
        // mapping.
        return ColorConverter.fromRgb555(argb);
    }
}

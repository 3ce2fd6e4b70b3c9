/*
 * Reads one 8-byte pixel of little-endian 16-bit blue, green, red and alpha, and returns packed
 * 8-bit ARGB with the colour channels divided out of the premultiplied alpha. Each channel is
 * first passed, together with the alpha bytes, to ImageCropper.to8BitUnpremultiplied. If that
 * throws IllegalStateException, the channel falls back to to8Bit scaled by 255 over the quantized
 * alpha.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;

public class Rgba64UnpremultiplyDecoder extends QuantizingImageWriter {

    public Rgba64UnpremultiplyDecoder(BitmapImage source, DecodeOptions options, RasterBuffer target) {
        super(source, options, target);
    }

    @Override
    protected int readSample(ByteSink sink) {
        int blue = sink.nextByte() & 0xFF;
        int blueHi = sink.nextByte() & 0xFF;
        int green = sink.nextByte() & 0xFF;
        int greenHi = sink.nextByte() & 0xFF;
        int red = sink.nextByte() & 0xFF;
        int redHi = sink.nextByte() & 0xFF;
        int alpha = sink.nextByte() & 0xFF;
        int alphaHi = sink.nextByte() & 0xFF;

        // Computed up front because any of the three fallback branches may need it.
        int quantizedAlpha = this.quantize(alpha, alphaHi);
        int a;
        int r;
        try {
            // Places alpha's two bytes above the channel's two bytes; the shifts are done in int
            // arithmetic before the value widens to long.
            long alphaWide = alphaHi << 24 | alpha << 16 | redHi << 8 | red;
            int alphaLinear = ImageCropper.to8BitUnpremultiplied(alphaWide);
            // Only the red step takes alpha from the result's bits 8-15; the green and blue steps
            // keep just the low byte.
            a = alphaLinear >> 8 & 0xFF;
            r = alphaLinear & 0xFF;
        } catch (IllegalStateException ex) {
            a = quantizedAlpha;
            r = ImageCropper.to8Bit((redHi << 8) | red) & 0xFF;
            if (quantizedAlpha != 0) {
                // For example, red 128 stays 128 with quantized alpha 255 and becomes 128 * 255 /
                // 128 = 255 with alpha 128; zero alpha skips the division.
                r = r * 255 / quantizedAlpha;
            }
        }
        int g;
        try {
            long alphaWide = alphaHi << 24 | alpha << 16 | greenHi << 8 | green;
            int alphaLinear = ImageCropper.to8BitUnpremultiplied(alphaWide);
            g = alphaLinear & 0xFF;
        } catch (IllegalStateException ex) {
            // A fallback in any channel resets alpha to the quantized value, replacing what the
            // red step produced.
            a = quantizedAlpha;
            g = ImageCropper.to8Bit(greenHi << 8 | green) & 0xFF;
            if (quantizedAlpha != 0) {
                g = g * 255 / quantizedAlpha;
            }

        }
        int b;
        try {
            long alphaWide = alphaHi << 24 | alpha << 16 | blueHi << 8 | blue;
            int alphaLinear = ImageCropper.to8BitUnpremultiplied(alphaWide);
            b = alphaLinear & 0xFF;
        } catch (IllegalStateException ex) {
            a = quantizedAlpha;
            b = ImageCropper.to8Bit((blueHi << 8) | blue) & 0xFF;
            if (quantizedAlpha != 0) {
                b = b * 255 / quantizedAlpha;
            }
        }
        return a << 24 | r << 16 | g << 8 | b;
    }
}

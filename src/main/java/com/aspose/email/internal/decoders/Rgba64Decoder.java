/*
 * Reads one 8-byte pixel and packs it as 8-bit ARGB. Blue, green and red are little-endian 16-bit
 * values, each reduced to 8 bits by ImageCropper.to8Bit. The last two bytes go to the inherited
 * quantize to produce alpha.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging3.RasterBuffer;

public class Rgba64Decoder extends QuantizingImageWriter {

    public Rgba64Decoder(BitmapImage image, DecodeOptions options, RasterBuffer buffer) {
        super(image, options, buffer);
    }

    @Override
    protected int readSample(ByteSink reader) {
        int bLow = reader.nextByte() & 0xFF;
        int bHigh = reader.nextByte() & 0xFF;
        int gLow = reader.nextByte() & 0xFF;
        int gHigh = reader.nextByte() & 0xFF;
        int rLow = reader.nextByte() & 0xFF;
        int rHigh = reader.nextByte() & 0xFF;
        int aValue = reader.nextByte() & 0xFF;
        int aMask = reader.nextByte() & 0xFF;

        int blue = ImageCropper.to8Bit((bHigh << 8) | bLow) & 0xFF;
        int green = ImageCropper.to8Bit((gHigh << 8) | gLow) & 0xFF;
        int red = ImageCropper.to8Bit((rHigh << 8) | rLow) & 0xFF;
        int alpha = quantize(aValue, aMask);

        // Packs alpha into bits 24-31, red into 16-23, green into 8-15 and blue into 0-7, the
        // reverse of the byte order read above.
        return alpha << 24 | red << 16 | green << 8 | blue;
    }
}

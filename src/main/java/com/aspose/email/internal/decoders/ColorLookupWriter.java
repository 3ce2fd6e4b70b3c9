package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.tables.ColorTables;

/**
 * Packed writer that expands ARGB to 16-bit BGRA through lookup tables.
 */
public class ColorLookupWriter extends PackedImageWriter {
    /**
     * Init Color Lookup Writer.
     *
     * @param image source image
     * @param options image options
     */
    public ColorLookupWriter(BitmapImage image, DecodeOptions options) {
        super(image, options);
    }

    /**
     * Emit pixel.
     *
     * @param argb pixel color
     * @param sink output sink
     */
    @Override
    protected void emitPixel(int argb, ByteSink sink) {
        // The unsigned shift keeps alpha in 0..255 even when the sign bit is set; a signed shift
        // would give a negative value.
        int alpha = argb >>> 24;
        int red = (argb >> 16) & 0xff;
        int green = (argb >> 8) & 0xff;
        int blue = argb & 0xff;
        // Components go out blue, green, red, so each pixel is three 16-bit table entries followed
        // by two alpha bytes, eight bytes in all.
        writeLookupEntry(sink, blue, alpha);
        writeLookupEntry(sink, green, alpha);
        writeLookupEntry(sink, red, alpha);
        // Alpha is scaled by 32 and split by 255: for alpha 200, 6400 gives low byte 6400 % 255 =
        // 25 and high byte 6400 / 255 = 25.
        int scaledAlpha = (alpha & 0xff) << 5;
        sink.writeByte((byte) (scaledAlpha % 255));
        sink.writeByte((byte) (scaledAlpha / 255));
    }

    /**
     * Writes the 16-bit table value for a color component at the given alpha, high byte first.
     * @param sink output sink
     * @param component color component
     * @param alpha alpha value
     */
    private void writeLookupEntry(ByteSink sink, int component, int alpha) {
        // The index puts the component in the high byte and alpha in the low byte, so the table
        // must hold 65536 entries; red 1 with alpha 2 reads entry 258.
        int index = (component << 8 | alpha) & 0xffff;
        int value = ColorTables.componentAlphaTable()[(index)];
        // The high byte is written before the low byte, so the entry goes out big-endian.
        sink.writeByte((byte) (value >> 8));
        sink.writeByte((byte) value);
    }
}

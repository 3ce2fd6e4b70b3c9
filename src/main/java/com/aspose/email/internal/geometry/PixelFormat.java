/*
 * Describes a pixel layout by per-channel bit counts, total bits per pixel, a numeric kind and a
 * display name, with one factory per supported layout. The constructor builds the name from the
 * label and the channel list, and equals, hashCode and toString rely on that name alone. Two
 * formats with the same name are therefore equal even if kind or bit counts differ. Each factory
 * call creates a new instance, so compare formats with equals rather than ==.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

public class PixelFormat {
    private final int kind;
    private final int[] channelBits;
    private final int bitsPerPixel;
    private String name;

    /**
     * The loop appends each channel's bit count with commas between entries but none after the
     * last, so {8, 8, 8} appends 8,8,8 after the label text.
     */
    private PixelFormat(int[] channelBits, int bitsPerPixel, int kind, String name) {
        this.kind = kind;
        this.channelBits = channelBits;
        this.bitsPerPixel = bitsPerPixel;
        this.name = StringFormatter.concat(this.name, StringFormatter.concat(new String[]{name, ", used channels: "}));
        for (int i = 0; i < this.channelBits.length; i++) {
            this.name = StringFormatter.concat(this.name, String.valueOf(this.channelBits[i]));
            if (i < this.channelBits.length - 1) {
                this.name = StringFormatter.concat(this.name, ",");
            }
        }
    }

    public static PixelFormat grayscale() {
        return new PixelFormat(new int[]{8}, 8, 0, "Grayscale");
    }

    public static PixelFormat rgb24Bpp() {
        return new PixelFormat(new int[]{8, 8, 8}, 24, 1, "Rgb24Bpp");
    }

    public static PixelFormat rgba32Bpp() {
        return new PixelFormat(new int[]{8, 8, 8, 8}, 32, 2, "RGBA32Bpp");
    }

    public static PixelFormat ycbcr() {
        return new PixelFormat(new int[]{8, 8, 8}, 24, 3, "YCbCr");
    }

    public static PixelFormat cmyk() {
        return new PixelFormat(new int[]{8, 8, 8, 8}, 32, 4, "CMYK");
    }

    public static PixelFormat ycck() {
        return new PixelFormat(new int[]{8, 8, 8, 8}, 32, 5, "YCCK");
    }

    public static PixelFormat rgb32Bpp() {
        // Shares kind 1 with rgb24Bpp, rgbIndexed8Bpp and rgbIndexed1Bpp, so kind alone does not
        // identify a format.
        return new PixelFormat(new int[]{8, 8, 8, 8}, 32, 1, "Rgb32Bpp");
    }

    public static PixelFormat grayscaleAlpha16Bpp() {
        return new PixelFormat(new int[]{8, 8}, 16, 0, "GrayscaleAlpha16Bpp");
    }

    public static PixelFormat rgbIndexed8Bpp() {
        return new PixelFormat(new int[]{8}, 8, 1, "RgbIndexed8Bpp");
    }

    public static PixelFormat rgbIndexed1Bpp() {
        return new PixelFormat(new int[]{1}, 1, 1, "RgbIndexed1Bpp");
    }

    public static PixelFormat rgb24BppAlt() {
        return new PixelFormat(new int[]{8, 8, 8}, 24, 2, "RGB24Bpp");
    }

    public int getKind() {
        return this.kind;
    }

    public int getBitsPerPixel() {
        return this.bitsPerPixel;
    }

    /**
     * Equals the channelBits length, for example 4 for cmyk and 1 for rgbIndexed1Bpp.
     */
    public int getChannelCount() {
        return this.channelBits.length;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (TypeCast.isInstance2(obj, PixelFormat.class)) {
            result = StringFormatter.areEqual(((PixelFormat) obj).name, this.name);
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}

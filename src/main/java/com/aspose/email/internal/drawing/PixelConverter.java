/*
 * Packs 32-bit ARGB ints into 16-bit 1555, 555 and 565 layouts by keeping the top bits of each
 * channel. It unpacks them by copying those top bits into the empty low bits, so a full channel
 * maps back to 255. getChannelMasks returns the channel bit masks for a pixel format code.
 */
package com.aspose.email.internal.drawing;

public class PixelConverter {

    public static int toArgb1555(int rgb) {
        // Each shift moves a channel's top bits into place: alpha bit 31 lands at bit 15, and red
        // bits 19 to 23 land at bits 10 to 14.
        int a1 = rgb >> 16 & 0x8000;
        int r5 = rgb >> 9 & 0x7C00;
        int g5 = rgb >> 6 & 0x3E0;
        int b5 = rgb >> 3 & 0x1F;
        return a1 | r5 | g5 | b5;
    }

    public static int fromArgb1555(int argb1555) {
        int a = (argb1555 >> 15 & 1) == 1 ? 255 : 0;
        int r5 = argb1555 >> 10 & 0x1F;
        // Copying the high bits down fills the low bits, so 31 becomes 248|7 = 255 and 0 stays 0.
        int r = r5 << 3 | r5 >> 2;
        int g5 = argb1555 >> 5 & 0x1F;
        int g = g5 << 3 | g5 >> 2;
        int b5 = argb1555 & 0x1F;
        int b = b5 << 3 | b5 >> 2;
        return a << 24 | r << 16 | g << 8 | b;
    }

    public static int toRgb555(int rgb) {
        // Alpha is dropped. For 0xFF8040 this gives red 31<<10, green 16<<5 and blue 8.
        int red = rgb >> 9 & 0x7C00 & 0xFFFF;
        int green = rgb >> 6 & 0x3E0 & 0xFFFF;
        int blue = rgb >> 3 & 0x1F & 0xFFFF;
        return red | green | blue;
    }

    public static int fromRgb555(int rgb555) {
        int r5 = rgb555 >> 10 & 0x1F;
        int r = r5 << 3 | r5 >> 2;
        int g5 = rgb555 >> 5 & 0x1F;
        int g = g5 << 3 | g5 >> 2;
        int b5 = rgb555 & 0x1F;
        int b = b5 << 3 | b5 >> 2;
        // The 555 layout has no alpha, so the result is always opaque.
        return 0xFF << 24 | r << 16 | g << 8 | b;
    }

    public static int toRgb565(int rgb) {
        // Green keeps six bits here, so it shifts by 5 into 0x7E0 and red moves up to 0xF800.
        int red = rgb >> 8 & 0xF800 & 0xFFFF;
        int green = rgb >> 5 & 0x7E0 & 0xFFFF;
        int blue = rgb >> 3 & 0x1F & 0xFFFF;
        return red | green | blue;
    }

    public static int fromRgb565(int rgb565) {
        int r5 = rgb565 >> 11 & 0x1F;
        int r = r5 << 3 | r5 >> 2;
        int g5 = rgb565 >> 5 & 0x3F;
        // The six-bit green refills its two low bits from its top bits: 63 becomes 252|3 = 255.
        int g = g5 << 2 | g5 >> 4;
        int b5 = rgb565 & 0x1F;
        int b = b5 << 3 | b5 >> 2;
        return 0xFF << 24 | r << 16 | g << 8 | b;
    }

    /**
     * Each call returns a new array. Single-entry cases give one mask; the others list red, green
     * and blue, then alpha when present.
     */
    public static int[] getChannelMasks(int pixelFormat) {
        int masks[] = null;
        switch (pixelFormat) {
            case 198659:
                masks = new int[] { 0xFF };
                break;
            case 196865:
                masks = new int[] { 1 };
                break;
            case 197634:
                masks = new int[] { 15 };
                break;
            case 1052676:
                masks = new int[] { 65535 };
                break;
            case 135173:
                // These are 0x7C00, 0x3E0 and 0x1F, the same fields that toRgb555 packs.
                masks = new int[] { 31744, 992, 31 };
                break;
            case 135174:
                // These are 0xF800, 0x7E0 and 0x1F, matching toRgb565.
                masks = new int[] { 63488, 2016, 31 };
                break;
            case 137224:
                masks = new int[] { 16711680, 65280, 255 };
                break;
            case 139273:
                masks = new int[] { 16711680, 65280, 255, -16777216 };
                break;
            case 2498570:
                masks = new int[] { 16711680, 65280, 255, -16777216 };
                break;
            case 397319:
                masks = new int[] { 31744, 992, 31, 32768 };
                break;
            case 925707:
                masks = new int[] { 16711680, 65280, 255, -16777216 };
                break;
            // Unlisted codes fall back to 8-bit red, green and blue masks plus an alpha mask in
            // the top byte.
            default:
                masks = new int[] { 16711680, 65280, 255, -16777216 };
        }
        return masks;
    }
}

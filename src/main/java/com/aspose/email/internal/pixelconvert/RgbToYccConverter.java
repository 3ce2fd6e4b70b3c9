/*
 * Converts 4-byte pixels into 3-byte YCbCr pixels. The first three bytes are scaled by the fourth
 * through a CMYK to RGB formula. The result goes through fixed-point tables built once in the
 * constructor, so each output channel costs three table reads, a sum and a 16-bit shift.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

public class RgbToYccConverter extends PixelConverter {
    /**
     * 16.16 fixed point rounded to nearest; e.g. 0.299 gives 19595 and 0.5 gives 32768.
     */
    private static int toFixed(double value) {
        return (int) ((value * 65536) + 0.5);
    }

    /**
     * Eight 256-entry tables, one per coefficient, at offsets 0x000 to 0x700.
     */
    private final int[] yccTable = new int[0x800];

    public RgbToYccConverter(int depth, int sourceLineSize, int targetLineSize, PixelFormat sourceFormat,
            IntRectangle bounds, PixelFormat targetFormat, int bitsPerPixel) {
        super(depth, sourceLineSize, targetLineSize, sourceFormat, bounds.copy(), targetFormat, bitsPerPixel);
        /*
         * Calculate YCC tables
         */
        for (int i = 0; i <= 0xFF; ++i) {
            yccTable[i] = toFixed(0.299) * i;
            yccTable[i + 0x100] = toFixed(0.587) * i;
            // The 0x8000 term is one half in 16.16, so the later shift rounds Y instead of
            // truncating it.
            yccTable[i + 0x200] = (toFixed(0.114) * i) + 0x8000;
            // Negative coefficients are stored already negated, so each channel is a plain sum.
            yccTable[i + 0x300] = -(toFixed(0.16874) * i);
            yccTable[i + 0x400] = -(toFixed(0.33126) * i);
            // 0x800000 is 128 in 16.16, which centers Cb and Cr on 128, and 0x7FFF rounds. This
            // table serves both Cb (blue) and Cr (red) because both use 0.5.
            yccTable[i + 0x500] = ((toFixed(0.5) * i) + 0x800000) + 0x8000 - 1;
            yccTable[i + 0x600] = -(toFixed(0.41869) * i);
            yccTable[i + 0x700] = -(toFixed(0.08131) * i);
        }
    }

    @Override
    protected void convertRow(byte[] srcData, int srcStartOffset, int srcX, int srcWidth, int srcHeight,
            byte[] destData, int destStartOffset, int destLineSize) {
        for (int y = 0; y < srcHeight; ++y) {
            int srcPos = srcStartOffset + (sourceLineSize * y);
            int dstPos = (y * destLineSize) + destStartOffset;
            for (int x = 0; x < srcWidth; ++x) {
                // The pixel stride is the source format's channel count, while four bytes are read
                // from each pixel start.
                int pos = (x * sourceFormat.getChannelCount()) + srcPos;
                /*
                 * Convert CMYK to RGB
                 */
                byte red = srcData[pos++];
                byte green = srcData[pos++];
                byte blue = srcData[pos++];
                byte k = srcData[pos];
                // The 1 - (1 - v/255) steps cancel, so each color becomes v × k / 255, clamped to
                // 0 to 255; e.g. 200 with k 255 stays 200, and with k 128 it becomes 100.4, cast
                // to 100.
                double cyan = 1 - ((red & 0xFF) / 255.0);
                double magenta = 1 - ((green & 0xFF) / 255.0);
                double yellow = 1 - ((blue & 0xFF) / 255.0);
                double black = 1 - ((k & 0xFF) / 255.0);
                red = (byte) MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - cyan) * (1 - black)));
                green = (byte) MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - magenta) * (1 - black)));
                blue = (byte) MathUtil.max(0.0, MathUtil.min(255.0, 255 * (1 - yellow) * (1 - black)));
                /*
                 * Convert RGB to YCC
                 */
                destData[dstPos++] = (byte) ((yccTable[red & 0xFF]
                        + yccTable[(green & 0xFF) + 0x100]
                        + yccTable[(blue & 0xFF) + 0x200]) >> 16);
                // Cb. The Y tables 0x000 to 0x200 sum to exactly 65536 in fixed point, so white
                // gives Y 255. The Cb and Cr coefficients each sum to zero, so any input with
                // equal channels gives 128 here and in Cr below.
                destData[dstPos++] = (byte) ((yccTable[(red & 0xFF) + 0x300]
                        + yccTable[(green & 0xFF) + 0x400]
                        + yccTable[(blue & 0xFF) + 0x500]) >> 16);
                destData[dstPos++] = (byte) ((yccTable[(red & 0xFF) + 0x500]
                        + yccTable[(green & 0xFF) + 0x600]
                        + yccTable[(blue & 0xFF) + 0x700]) >> 16);
            }
        }
    }
}

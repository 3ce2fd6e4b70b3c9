/*
 * Decodes rows of 8-bit RGBA samples stored as horizontal differences into ARGB ints. Each pixel's
 * bytes are added to running byte sums, and the summed premultiplied color is divided by the
 * summed alpha.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.geometry.IntRectangle;

/**
 * Converts 8 bit RGBA data with a horizontal predictor to ARGB. The alpha is
 * already premultiplied. When converted to ARGB data for the output, the color values are un-premultiplied.
 * 
 * @internal
 */
class AlphaPremultipliedConverter extends UnassociatedAlphaDecoder {
    public AlphaPremultipliedConverter(int bitsPerSample, int width, int height, IntRectangle bounds) {
        super(bitsPerSample, width, height, bounds.copy());
    }

    @Override
    protected void convertRow(int[] output, int[] x, byte[] data, int index, int y, int count) {
        int xpos = x[0];

        for (int i = 0; i < count; i++) {
            // The sums are byte fields, so each compound addition wraps modulo 256, which is how a
            // difference-coded sample rebuilds its absolute value.
            this.a += data[index + 3] & 0xff;
            this.r += data[index] & 0xff;
            this.g += data[index + 1] & 0xff;
            this.b += data[index + 2] & 0xff;

            // Example: alpha 128 and red sum 64 give 64 * 255 / 128 + .5 = 128. A zero alpha keeps
            // the multiplier at zero, so the color channels come out 0.
            double multiplier = 0;
            if (this.a != 0) {
                multiplier = 255.0 / (a & 0xff);
            }

            int r = (int) ((this.r & 0xff) * multiplier + .5);
            int g = (int) ((this.g & 0xff) * multiplier + .5);
            int b = (int) ((this.b & 0xff) * multiplier + .5);

            // A color sum larger than its alpha would exceed 255, so it is clamped.
            if (r > 255) {
                r = 255;
            }
            if (g > 255) {
                g = 255;
            }
            if (b > 255) {
                b = 255;
            }

            output[xpos++] = ((a & 0xff) << 24) | (r << 16) | (g << 8) | b;

            index += this.stride;
        }

        x[0] = xpos;
    }

    @Override
    protected void accumulate(byte[] data, int index, int x, int count) {
        // Advances the running sums over count pixels without writing output.
        for (int i = 0; i < count; i++) {
            this.a += (data[index + 3] & 0xff);
            this.r += (data[index] & 0xff);
            this.g += (data[index + 1] & 0xff);
            this.b += (data[index + 2] & 0xff);

            index += this.stride;
        }
    }

    private byte r;
    private byte g;
    private byte b;
    private byte a;

    @Override
    protected void reset() {
        a = 0;
        r = 0;
        g = 0;
        b = 0;
    }
}

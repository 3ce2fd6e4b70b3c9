/*
 * Turns bit-packed CIELAB pixels into packed ARGB ints. For each pixel the channel decoder returns
 * three bytes, and lightness is rescaled from 0 to 255 into 0 to 100. The values then pass through
 * a Lab-to-XYZ step and an XYZ-to-sRGB step. reset and accumulate only forward to the decoder,
 * which therefore holds all bit position and predictor state.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.colorconvert.ChannelDecoder;
import com.aspose.email.internal.geometry.ColorUtils;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.palette.ArrayFactory;

import java.awt.Color;

/**
 * Performs conversions for bit packed CIELAB channels through a channel decoder.
 * 
 * @internal
 */
class LabConverter extends ColorConverterBase {
    private final ChannelDecoder packer;

    public LabConverter(int bitsPerColor, int width, int height, IntRectangle bounds,
            ChannelDecoder packer) {
        super(bitsPerColor, width, height, bounds.copy());
        this.packer = packer;
    }

    @Override
    protected void convertRow(int[] output, int[] positionX, byte[] data, int index, int y,
            int count) {
        for (int i = 0; i < count; i++) {
            // A one-element array lets the decoder advance the byte index. Reading it back moves
            // index to the start of the next pixel.
            int[] args = new int[] { index };
            byte[] bytes = packer.convert(data, args);
            index = args[0];

            // Lightness 255 becomes 100, and 128 becomes 50, because 50.196 + 0.5 truncates to 50.
            bytes[0] = (byte) ((100.0 * (bytes[0] & 0xff)) / 255.0 + .5);

            byte[] converted = new byte[bytes.length];
            ArrayFactory.copy(bytes, 0, converted, 0, bytes.length);
            // The bytes widen as signed Java bytes, so a and b lie in -128 to 127 and lightness in
            // 0 to 100.
            Color color = labToRgb(converted[0], converted[1], converted[2]);

            output[positionX[0]++] = ColorUtils.toArgb(color);
        }

    }

    /**
     * Resetting the decoder restarts its stored bits and any predictor values it keeps.
     */
    @Override
    protected void reset() {
        packer.reset();
    }

    /**
     * Hands the row position to the decoder's setRowState. No pixel values are produced here.
     */
    @Override
    protected void accumulate(byte[] data, int index, int x, int y) {
        packer.setRowState(data, index, x, y);
    }

    /**
     * The XYZ result travels through the xyz field rather than a return value, so labToXyz has to
     * run first.
     */
    private Color labToRgb(double l, double a, double b) {
        labToXyz(l, a, b);

        return xyzToRgb(xyz[0], xyz[1], xyz[2]);
    }

    /**
     * Holds the result of the last labToXyz call and is shared by every call on this instance.
     */
    private double[] xyz;

    private void labToXyz(double l, double a, double b) {
        // Y depends only on lightness, while X and Z offset it by a and b. For L = 100 and a = b =
        // 0, all three are 1, and the reference scaling below turns that into the white point.
        double y = (l + 16.0) / 116.0;
        double x = y + a / 500.0;
        double z = y - b / 200.0;

        double y3 = MathUtil.power(y, 3);
        // Above the 0.008856 threshold the cube is used; below it, the linear segment of the curve
        // is inverted instead.
        if (y3 > 0.008856) {
            y = y3;
        } else {
            y = (y - 16.0 / 116.0) / 7.787;
        }

        double x3 = MathUtil.power(x, 3);
        if (x3 > 0.008856) {
            x = x3;
        } else {
            x = (x - 16.0 / 116.0) / 7.787;
        }

        double z3 = MathUtil.power(z, 3);
        if (z3 > 0.008856) {
            z = z3;
        } else {
            z = (z - 16.0 / 116.0) / 7.787;
        }

        // Observer= 2°, Illuminant= D65
        x = 95.047 * x;
        y = 100.0 * y;
        z = 108.883 * z;

        xyz = new double[] { x, y, z };
    }

    private Color xyzToRgb(double x, double y, double z) {
        // The matrix maps XYZ on a 0 to 1 scale to linear RGB. For the white point 95.047, 100,
        // 108.883, each channel comes out close to 1.
        x = x / 100.0;
        y = y / 100.0;
        z = z / 100.0;

        double r = (3.2406 * x + -1.5372 * y + -0.4986 * z);
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z);
        double b = (0.0557 * x + -0.2040 * y + 1.0570 * z);

        // sRGB encoding uses the linear 12.92 slope for small values and the 1/2.4 power curve for
        // larger ones.
        if (r > 0.0031308) {
            r = 1.055 * MathUtil.power(r, (1 / 2.4)) - 0.055;
        } else {
            r = r * 12.92;
        }

        if (g > 0.0031308) {
            g = 1.055 * MathUtil.power(g, (1 / 2.4)) - 0.055;
        } else {
            g = g * 12.92;
        }

        if (b > 0.0031308) {
            b = 1.055 * MathUtil.power(b, (1 / 2.4)) - 0.055;
        } else {
            b = b * 12.92;
        }

        r = r * 255.0;
        g = g * 255.0;
        b = b * 255.0;

        // Clamp out-of-gamut values
        if (r >= 255) {
            r = 255;
        }
        if (g >= 255) {
            g = 255;
        }
        if (b >= 255) {
            b = 255;
        }
        if (r < 0) {
            r = 0;
        }
        if (g < 0) {
            g = 0;
        }
        if (b < 0) {
            b = 0;
        }

        // The clamped doubles are truncated, not rounded, when cast to int, so 254.9 becomes 254.
        return ColorUtils.createColor(
                (byte) (int) r & 0xff, 
                (byte) (int) g & 0xff,
                (byte) (int) b & 0xff);
    }
}

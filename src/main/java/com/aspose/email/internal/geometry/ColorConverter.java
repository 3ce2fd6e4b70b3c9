/*
 * Converts RGB colors to CmykColor in one of two ways. rgbToCmyk uses a plain arithmetic formula.
 * convertWithProfile runs an ICC transform chain and turns its output into CMYK directly, or feeds
 * three-channel output back through the formula.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.icc.ColorTransformChain;
import com.aspose.email.internal.types.TypeCast;

public class ColorConverter {
    public static CmykColor rgbToCmyk(int rgbColor) {
        int b = rgbColor & 0xFF;
        int g = (rgbColor >> 8) & 0xFF;
        int r = (rgbColor >> 16) & 0xFF;
        // k is 255 minus the largest channel. Example: 0x336699 gives r 51, g 102, b 153, so k =
        // 102, c = 255*102/153 = 170, m = 85 and y = 0, with integer division truncating.
        int k = MathUtil.min(MathUtil.min(255 - b, 255 - g), 255 - r);

        if (k < 255) {
            int c = 255 * (255 - r - k) / (255 - k);
            int m = 255 * (255 - g - k) / (255 - k);
            int y = 255 * (255 - b - k) / (255 - k);
            return CmykColor.fromCmyk(c, m, y, k);
        }

        // Pure black has k = 255, and this branch avoids dividing by 255 - k = 0.
        return CmykColor.fromCmyk(0, 0, 0, k);
    }

    public static CmykColor convertWithProfile(int rgb, int r, int g, int b, ColorTransformChain transform) {
        double[] rgbD=new double[3];
        rgbD[0]=r / 255.0;
        rgbD[1]=g / 255.0;
        rgbD[2]=b / 255.0;

        // Any output channel count other than 3 is handled as four-channel CMYK; three channels
        // are taken as RGB.
        boolean isDestCMYK = transform.getOutputChannelCount() != 3;

        double[] cmykD;
        if (isDestCMYK) {
            cmykD=new double[4];
        } else {
            cmykD=new double[3];
        }

        transform.transform(rgbD, cmykD);

        int cByte = TypeCast.toInt(Byte.valueOf(TypeCast.toByte(Double.valueOf(255.0 * cmykD[0]), 14)), 6);
        int mByte = TypeCast.toInt(Byte.valueOf(TypeCast.toByte(Double.valueOf(255.0 * cmykD[1]), 14)), 6);
        int yByte = TypeCast.toInt(Byte.valueOf(TypeCast.toByte(Double.valueOf(255.0 * cmykD[2]), 14)), 6);

        if (isDestCMYK) {
            int kByte = TypeCast.toInt(Byte.valueOf(TypeCast.toByte(Double.valueOf(255.0 * cmykD[3]), 14)), 6);
            return CmykColor.fromCmyk(cByte, mByte, yByte, kByte);
        } else {
            // Three-channel output is packed as an opaque ARGB value and converted with the plain
            // formula.
            int rgbArgb = ArgbColor.fromArgb(255, cByte, mByte, yByte).toArgb();
            return rgbToCmyk(rgbArgb);
        }
    }
}

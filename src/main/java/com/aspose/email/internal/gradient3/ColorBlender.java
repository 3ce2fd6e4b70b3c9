/*
 * Mixes two ARGB colours by weight. Alpha is blended linearly, and each colour channel in
 * proportion to the alpha each side contributes; every result is then clamped to 0–255. The static
 * initializer builds two ColorTransformChain instances over the same two ICC profiles in opposite
 * orders.
 */
package com.aspose.email.internal.gradient3;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.icc.ColorTransformChain;

public class ColorBlender {
    private static ColorTransformChain forwardPalette;
    private static ColorTransformChain reversePalette;

    // Blends alpha by weight and the colour channels weighted by each colour's share of that alpha
    public static ArgbColor blendComponents(
            int alphaA, int redA, int greenA, int blueA,
            int alphaB, int redB, int greenB, int blueB,
            double weightA, double weightB) {
        // sumAlpha is truncated, so cA + cB can exceed 1: opaque red 255 blended with a
        // transparent colour at 0.5/0.5 gives sumAlpha 127, cA 127.5/127 ≈ 1.004 and red (int)
        // 256.5 = 256.
        int sumAlpha = (int) (alphaA * weightA + alphaB * weightB);
        double cA = (alphaA * weightA) / sumAlpha;
        double cB = (alphaB * weightB) / sumAlpha;

        return fromArgb(sumAlpha,
                (int) (cA * redA + cB * redB + 0.5),
                (int) (cA * greenA + cB * greenB + 0.5),
                (int) (cA * blueA + cB * blueB + 0.5));
    }

    public static ArgbColor blend(ArgbColor colorA, ArgbColor colorB, double weightA, double weightB) {
        // The & 0xFF masks read each channel as an unsigned 0–255 value.
        return blendComponents(colorA.getAlpha() & 0xFF, colorA.getRed() & 0xFF, colorA.getGreen() & 0xFF, colorA.getBlue() & 0xFF, colorB.getAlpha() & 0xFF, colorB.getRed() & 0xFF, colorB.getGreen() & 0xFF, colorB.getBlue() & 0xFF, weightA, weightB);
    }

    private static int clampByte(int value) {
        return Math.min(255, Math.max(0, value));
    }

    private static ArgbColor fromArgb(int alpha, int r, int g, int b) {
        // Clamping brings overshoot such as the 256 above back to 255.
        return ArgbColor.fromArgb(clampByte(alpha), clampByte(r), clampByte(g), clampByte(b));
    }

    static {
        // The forward chain adds the RSWOP profile and then sRGB; the reverse chain adds them in
        // the opposite order.
        forwardPalette = new ColorTransformChain();
        forwardPalette.addProfile(IccProfiles.loadRswopProfile().toStream());
        forwardPalette.addProfile(IccProfiles.loadSRgbProfile().toStream());
        reversePalette = new ColorTransformChain();
        reversePalette.addProfile(IccProfiles.loadSRgbProfile().toStream());
        reversePalette.addProfile(IccProfiles.loadRswopProfile().toStream());
    }
}

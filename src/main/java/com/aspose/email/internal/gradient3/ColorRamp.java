/*
 * Builds an array of steps colours running from a start colour towards an end colour. buildRamp
 * sends pairs that are both fully opaque to a per-channel linear interpolation. For other pairs,
 * chooseRamp uses blendRamp when neither alpha is zero, which mixes through ColorBlender's
 * alpha-weighted blend. When an alpha is zero it uses buildTransparentRamp, which fades alpha
 * while keeping the visible end's RGB, or returns all zeros when both ends are transparent.
 */
package com.aspose.email.internal.gradient3;

import com.aspose.email.internal.drawing2.ArgbColor;

public class ColorRamp {
    /**
     * Length of every returned array; the one-sided transparent cases index element 0 and so need
     * at least 1.
     */
    private final int steps;

    public ColorRamp(int steps) {
        this.steps = steps;
    }

    public ArgbColor[] buildRamp(ArgbColor startColor, ArgbColor endColor) {
        boolean opaque = ((startColor.getAlpha() & 0xFF) == 255)
                && ((endColor.getAlpha() & 0xFF) == 255);
        return opaque
                ? this.linearRamp(startColor, endColor)
                : this.chooseRamp(startColor, endColor);
    }

    private ArgbColor[] linearRamp(ArgbColor start, ArgbColor end) {
        ArgbColor[] colors = new ArgbColor[this.steps];
        // Entry i sits i/steps of the way along, so the last entry stops one step short of end: 4
        // steps with red going 0→255 give 0, 64, 128, 191.
        float delta = 1.0F / colors.length;

        int startAlpha = start.getAlpha() & 0xFF;
        int startRed = start.getRed() & 0xFF;
        int startGreen = start.getGreen() & 0xFF;
        int startBlue = start.getBlue() & 0xFF;

        int alphaDiff = (end.getAlpha() & 0xFF) - startAlpha;
        int redDiff = (end.getRed() & 0xFF) - startRed;
        int greenDiff = (end.getGreen() & 0xFF) - startGreen;
        int blueDiff = (end.getBlue() & 0xFF) - startBlue;

        for (int i = 0; i < colors.length; ++i) {
            colors[i] = ArgbColor.fromArgb(
                    (int) (startAlpha + (i * alphaDiff * delta) + 0.5),
                    (int) (startRed + (i * redDiff * delta) + 0.5),
                    (int) (startGreen + (i * greenDiff * delta) + 0.5),
                    (int) (startBlue + (i * blueDiff * delta) + 0.5)
            );
        }
        return colors;
    }

    private ArgbColor[] chooseRamp(ArgbColor start, ArgbColor end) {
        int alphaStart = start.getAlpha() & 0xFF;
        int alphaEnd = end.getAlpha() & 0xFF;

        boolean hasTransparency = (alphaStart == 0) || (alphaEnd == 0);
        if (!hasTransparency) {
            return blendRamp(start, end);
        } else {
            return buildTransparentRamp(alphaStart, alphaEnd, start, end);
        }
    }

    /**
     * One of startAlpha or endAlpha must be 0; otherwise no branch runs and every entry stays
     * null. The alphas are used as passed, not read from the colours.
     */
    public ArgbColor[] buildTransparentRamp(int startAlpha, int endAlpha, ArgbColor startColor, ArgbColor endColor) {
        int lastIndex = steps - 1;
        ArgbColor[] colors = new ArgbColor[lastIndex + 1];
        float deltaAlpha = endAlpha - startAlpha;
        boolean sourceTransparent = (startAlpha == 0);
        boolean targetTransparent = (endAlpha == 0);

        if (sourceTransparent && targetTransparent) {
            for (int i = 0; i < colors.length; ++i) {
                colors[i] = ArgbColor.fromArgbInt(0);
            }
        } else if (sourceTransparent) {
            colors[0] = startColor;
            // With steps 1 both ends are index 0, so endColor replaces startColor.
            colors[lastIndex] = endColor;
            for (int i = 1; i < colors.length - 1; ++i) {
                float t = i / (float) (lastIndex);
                // Alpha goes linearly from startAlpha to endAlpha over lastIndex steps, truncated;
                // the RGB is endColor's.
                int alpha = (int) (startAlpha + deltaAlpha * t) & 0xFF;
                colors[i] = ArgbColor.fromAlphaAndColor(alpha, endColor);
            }
        } else if (targetTransparent) {
            colors[0] = startColor;
            colors[lastIndex] = endColor;
            for (int i = 1; i < colors.length - 1; ++i) {
                float t = i / (float) (lastIndex);
                int alpha = (int) (startAlpha + deltaAlpha * t) & 0xFF;
                colors[i] = ArgbColor.fromAlphaAndColor(alpha, startColor);
            }
        }
        return colors;
    }

    private ArgbColor[] blendRamp(ArgbColor start, ArgbColor end) {
        ArgbColor[] colors = new ArgbColor[this.steps];

        int aStart = start.getAlpha() & 0xFF;
        int rStart = start.getRed() & 0xFF;
        int gStart = start.getGreen() & 0xFF;
        int bStart = start.getBlue() & 0xFF;

        int aEnd = end.getAlpha() & 0xFF;
        int rEnd = end.getRed() & 0xFF;
        int gEnd = end.getGreen() & 0xFF;
        int bEnd = end.getBlue() & 0xFF;

        for (int i = 0; i < colors.length; ++i) {
            // Example: 2 steps from alpha 100, red 200 to alpha 50, red 0. Entry 1 has t 0.5,
            // alpha 75 and red 133, since start supplies 50 of the 75 alpha.
            float t = i / (float) colors.length;
            colors[i] = ColorBlender.blendComponents(
                    aStart, rStart, gStart, bStart,
                    aEnd, rEnd, gEnd, bEnd,
                    1 - t, t
            );
        }
        return colors;
    }
}

/*
 * Precomputes a gradient colour table from a ColorBlend and looks colours up by position.
 * Two-colour blends go straight to a 256-entry ColorRamp. Blends with more colours are first
 * sampled at segment boundaries from their stop positions, and then each segment is filled in
 * evenly. colorAt clamps the position, picks the nearest table entry and can apply a 1/2.2 gamma.
 */
package com.aspose.email.internal.gradient3;

import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.graphics.ColorBlend;

public class GradientPalette {
    private final ArgbColor[] colors;
    private final boolean gammaCorrected;

    public GradientPalette(double contentHint, ColorBlend blend, boolean perceptual) {
        ArgbColor[] blendColors;
        int lastIdx;

        // lastIdx is one less than the number of colours, so exactly two colours take the ramp
        // path.
        if ((lastIdx = (blendColors = blend.getColors()).length - 1) == 1) {
            ColorRamp ramp = new ColorRamp(256);
            this.colors = ramp.buildRamp(blendColors[0], blendColors[1]);
        } else {
            // For example, five colours give lastIdx 4, and a hint of 300 then selects 64
            // segments.
            int bucketCount = segmentCount(lastIdx, contentHint);
            this.colors = buildStops(blend.getColors(), blend.getPositions(), bucketCount);
        }

        this.gammaCorrected = perceptual;
    }

    private int segmentCount(int stopCount, double hint) {
        // Never returns fewer than 16, the count used for three colours.
        if (stopCount == 2) return 16;
        if (stopCount == 3) return (hint < 128) ? 16 : 64;
        if (hint < 128) return 16;
        if (hint < 512) return 64;
        return 256;
    }

    public ArgbColor colorAt(double t) {
        t = Math.max(Math.min(t, 1.0), 0.0);
        int index = this.colors.length - 1;
        double scaled = t * index;
        // For example, with 4096 entries and t 0.5, scaled is 2047.5, which rounds to index 2048.
        int idx = (int) Math.round(scaled);
        ArgbColor result = this.colors[idx];
        if (this.gammaCorrected) {
            // Applies gamma 1/2.2 to the stored colour on every lookup; the table itself stays
            // uncorrected.
            result = ArgbColor.fromArgbInt(GraphicsUtils.applyGammaToArgb(result.toArgb(), 1.0 / 2.2));
        }
        return result;
    }

    public ArgbColor[] buildStops(ArgbColor[] stops, float[] positions, int segments) {
        float[] sortedPos = positions;
        // enforceMonotonic writes into the array it is given, and no copy is made here.
        enforceMonotonic(sortedPos);
        ArgbColor[] sorted = interpolateSorted(segments + 1, stops, sortedPos);
        // Always 4096 for the segment counts segmentCount returns, since even 16 << 8 already
        // reaches 4096.
        int sampleCount = Math.min(4096, segments << 8);
        double step = (double) sampleCount / segments;
        return interpolateUniform(sampleCount, sorted, step);
    }

    private void enforceMonotonic(float[] values) {
        for (int i = 0; i < values.length - 1; i++) {
            float current = values[i];
            float next = values[i + 1];
            // Raises any position that falls below its predecessor; for example, 0, 0.6, 0.4, 1
            // becomes 0, 0.6, 0.6, 1.
            if (next < current) values[i + 1] = current;
        }
    }

    private ArgbColor[] interpolateSorted(int count, ArgbColor[] stops, float[] positions) {
        ArgbColor[] result = new ArgbColor[count];
        int segIdx = 0;
        for (int i = 0; i < result.length; i++) {
            double t = i / (double) (result.length - 1);
            while (positions[segIdx + 1] < t) segIdx++;
            ArgbColor cA = stops[segIdx];
            ArgbColor cB = stops[segIdx + 1];
            double start = positions[segIdx];
            double end = positions[segIdx + 1];
            double u = (t - start) / (end - start);
            result[i] = ColorBlender.blend(cA, cB, 1 - u, u);
        }
        return result;
    }

    private ArgbColor[] interpolateUniform(int count, ArgbColor[] stops, double binWidth) {
        ArgbColor[] result = new ArgbColor[count];
        int segIndex = 0;
        ArgbColor cA = stops[0];
        ArgbColor cB = stops[1];
        double segStart = 0;
        for (int i = 0; i < count; i++) {
            // Switches segment once i passes the segment's end; with binWidth 256, i 256 still
            // blends segment 0 with factor 1, and i 257 starts segment 1 at 256.
            if ((segIndex + 1) * binWidth < i) {
                segIndex++;
                segStart = segIndex * binWidth;
                cA = stops[segIndex];
                cB = stops[segIndex + 1];
            }
            double blendFactor = (i - segStart) / binWidth;
            ArgbColor blended = ColorBlender.blend(cA, cB, 1 - blendFactor, blendFactor);
            result[i] = blended;
        }
        return result;
    }
}

/*
 * Tracks which of two colors the current run has and records the run lengths of a row in buffer,
 * with count as the slot of the open run. The inverse flag swaps which color and which weight
 * belong to phase 0.
 */
package com.aspose.email.internal.bitcodec;

import com.aspose.email.internal.geometry.ColorUtils;
import java.awt.Color;

public class PhaseCounter {
    protected final int[] colors;
    protected int phase;
    private final int[] weights;
    protected int[] buffer;
    protected int count;

    public PhaseCounter(int width, boolean inverse) {
        if (inverse) {
            colors = new int[]{ColorUtils.toArgb(Color.WHITE), ColorUtils.toArgb(Color.BLACK)};
            weights = new int[]{25500, 0};
        } else {
            colors = new int[]{ColorUtils.toArgb(Color.BLACK), ColorUtils.toArgb(Color.WHITE)};
            weights = new int[]{0, 25500};
        }
        // One slot more than the row width, each starting at zero.
        buffer = new int[width + 1];
    }

    public int getWeight() {
        return weights[phase];
    }

    public int nextPhase() {
        // Returns the other phase without changing any state.
        return (phase + 1 > 1 ? 0 : phase + 1);
    }

    public int getPhase() {
        return phase;
    }

    public int[] getBuffer() {
        return buffer;
    }

    public void reset() {
        // Only phase is reset; count and buffer keep their values.
        phase = 0;
    }

    public void advance() {
        ++count;
        ++phase;
        if (phase == 2) {
            phase = 0;
        }
    }
}

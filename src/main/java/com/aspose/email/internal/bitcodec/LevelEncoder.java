/*
 * Turns the run lengths of a two-color bitmap, row by row, into ARGB pixels for a clipped window
 * of the image. level is the current row and position the current column. addRun records each run
 * in the inherited buffer and, once level reaches lowLimit, writes the part that falls between
 * lowStep and highStep into output. fillFrom attaches a new output array for a region and replays
 * the current row, configure pads the rows up to a target row with one color, and nextLevel starts
 * a new row.
 */
package com.aspose.email.internal.bitcodec;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.geometry.IntRectangle;

public class LevelEncoder extends PhaseCounter {
    private final int lowLimit;
    private final int lowStep;
    private final int highStep;
    private final int limit;
    private int level;
    private int position;
    private int target;
    private int[] output;
    private IntRectangle scratch = new IntRectangle();
    private int outputIndex;
    private int fillValue;

    public LevelEncoder(IntRectangle target, int width, int level, boolean init) {
        super(width, init);
        limit = width;
        lowLimit = target.getTop();
        lowStep = target.getLeft();
        highStep = target.getRight2();
        this.level = level;
        fillValue = colors[0];
    }

    public boolean isAtStart() {
        return position == 0;
    }

    public boolean isFull() {
        return position >= limit;
    }

    public boolean hasRoom() {
        return outputIndex < output.length;
    }

    public int getLevel() {
        return level;
    }

    public void fillFrom(int[] src, IntRectangle region) {
        output = src;
        region.copyTo(scratch);
        outputIndex = 0;
        // The pending fill up to target runs first, so it lands at the start of the new array.
        fillToTarget();

        // Replay is needed only when decoding is already partway into the region's first row, past
        // its left edge; those pixels were decoded before this array was attached.
        if (level != region.getTop() || position <= region.getLeft()) {
            return;
        }

        // Replay the runs recorded so far, skipping the part before the region start
        int cutPos = region.getLeft();
        int srcPos = 0;
        int seen = 0;
        int remaining = output.length - outputIndex;
        int phaseIdx = 0;

        for (int i = 0; i < buffer.length; i++) {
            int count = buffer[i];
            seen += count;

            if (count > 0 && seen > cutPos) {
                // take equals seen - cutPos. With runs 5 and 7 and cutPos 8, the first run ends at
                // 5 and is skipped, the second gives 4 pixels of colors[1], and cutPos moves to
                // 12.
                int take = srcPos + count - cutPos;
                take = MathUtil.min(take, remaining);
                int val = colors[phaseIdx];

                for (int j = 0; j < take; j++) {
                    output[outputIndex++] = val;
                }

                remaining -= take;
                if (remaining <= 0) {
                    return;
                }

                cutPos = seen;
            }

            // Zero-length runs still flip the color, in step with how the runs were recorded.
            phaseIdx++;
            if (phaseIdx == 2) {
                phaseIdx = 0;
            }

            srcPos = seen;

            if (srcPos == position) {
                return;
            }
        }
    }

    public void nextLevel() {
        ++level;
        position = 0;
        phase = 0;
        buffer = new int[buffer.length];
        count = 0;
    }

    public void configure(int targetLevel, int color) {
        // Closes the current row by adding the columns not yet decoded to the open run.
        buffer[count] += limit - position;
        fillValue = color;
        target = targetLevel;
        fillToTarget();
    }

    /**
     * Adds a run of the current color, the same as addRun.
     */
    public void advance(int value) {
        addRun(value);
    }

    /**
     * Closes the current run; the next run has the other color.
     */
    public void toggleColor() {
        advance();
    }

    /**
     * Gets the color (phase) of the current run: 0 or 1.
     */
    public int getColor() {
        return getPhase();
    }

    /**
     * Gets the run lengths of the current row, for use as the reference of the next row.
     */
    public int[] getChanges() {
        return getBuffer();
    }

    public void addRun(int value) {
        // The recorded length is capped at the columns left in the row, while position still
        // advances by the full value.
        buffer[count] += MathUtil.min(value, limit - position);

        if (value > 0) {
            if (level >= lowLimit) {
                int end = position + value;
                int clampEnd = MathUtil.min(end, highStep);
                // This is the overlap of the run with the span from lowStep to highStep. Position
                // 10, value 20, lowStep 15 and highStep 25 give 25 - 15 = 10 pixels; a negative
                // result writes nothing.
                int count = clampEnd - MathUtil.max(position, lowStep);
                count = MathUtil.min(output.length - outputIndex, count);

                if (count > 0) {
                    int fillColor = colors[phase];
                    for (int i = outputIndex, len = i + count; i < len; i++) {
                        output[i] = fillColor;
                    }
                    outputIndex += count;
                }
            }

            position += value;
        }
    }

    private void fillToTarget() {
        if (level < target) {
            int baseline = scratch.getTop();
            int rowWidth = highStep - lowStep;
            // Counts the pixels from the region's top row up to, but not including, the target
            // row. With baseline 4, target 6, width 10 and 3 pixels already written, 17 more are
            // filled.
            int totalPixels = (target - baseline) * rowWidth;
            int delta = MathUtil.min(totalPixels - outputIndex, output.length - outputIndex);

            for (int i = 0; i < delta; i++) {
                output[outputIndex++] = fillValue;
            }

            // Row and column are derived again from outputIndex, so 20 written pixels with
            // baseline 4 put decoding at row 6, column scratch.getLeft().
            level = baseline + outputIndex / rowWidth;
            position = scratch.getLeft() + outputIndex % rowWidth;

            // Landing on column 0 of the target row is turned into the end of the row before it,
            // so the next nextLevel call moves onto the target row with a fresh run buffer.
            if (position == 0 && target == level) {
                --level;
                position = limit;
                fillValue = colors[0];
            }
        }
    }
}

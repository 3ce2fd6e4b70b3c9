/*
 * Cuts each figure into dashes by distance travelled and passes them to the segment listener, each
 * dash as a moveTo followed by lineTo calls. The pattern position (index, remaining length, dash
 * or gap, pen state) carries over across the lineTo calls of one figure and is reset by moveTo.
 * quadTo and curveTo turn curves into chords through lineTo, so a dash can run across chord joins.
 */
package com.aspose.email.internal.dashing;

import com.aspose.email.internal.curves.PathListener;

/**
 * Cuts the path it receives into dashes and sends each dash on as a figure of its own (a moveTo
 * followed by lines). The pattern alternates dash and gap lengths, starts again at every figure,
 * and begins the given offset into the pattern. Curves are flattened first.
 */
public class DashStyle implements PathListener {
    private final float offset;
    private final float[] dashes;
    private final PathListener segment;
    /**
     * Sum of the dash entries, with negative entries counted as zero; a period of zero or less
     * makes lineTo draw solid lines.
     */
    private final float period;

    private int index;
    private float remaining;
    private boolean dashOn;
    private boolean penDown;
    private float startX;
    private float startY;
    private float currentX;
    private float currentY;

    public DashStyle(float offset, float[] dashes, PathListener segment) {
        this.offset = offset;
        this.dashes = dashes;
        this.segment = segment;
        float sum = 0;
        for (float dash : dashes)
            sum += Math.max(dash, 0);
        this.period = sum;
        resetPattern();
    }

    /**
     * Starts the pattern over and skips offset modulo period, with a negative offset wrapped into
     * range; for example, dashes {4, 2} with offset 5 use up the first dash, then 1 of the gap, so
     * drawing begins in the gap with 1 unit left.
     */
    private void resetPattern() {
        index = 0;
        dashOn = true;
        remaining = dashes.length > 0 ? dashes[0] : 0;
        penDown = false;
        if (period <= 0)
            return;
        float skip = offset % period;
        if (skip < 0)
            skip += period;
        while (skip > 0) {
            if (skip < remaining) {
                remaining -= skip;
                break;
            }
            skip -= remaining;
            advance();
        }
    }

    /**
     * Even indexes are dashes and odd ones are gaps, by the parity of the index alone.
     */
    private void advance() {
        index = (index + 1) % dashes.length;
        dashOn = (index % 2) == 0;
        remaining = dashes[index];
    }

    @Override
    public void moveTo(float x, float y) {
        resetPattern();
        startX = currentX = x;
        startY = currentY = y;
    }

    @Override
    public void lineTo(float x, float y) {
        if (period <= 0) {
            // A pattern without length draws the line solid.
            if (!penDown) {
                segment.moveTo(currentX, currentY);
                penDown = true;
            }
            segment.lineTo(x, y);
            currentX = x;
            currentY = y;
            return;
        }
        float dx = x - currentX;
        float dy = y - currentY;
        float length = (float) Math.hypot(dx, dy);
        float done = 0;
        // Steps never go past the current dash or gap. For example, a line of length 10 with
        // dashes {4, 2} draws 0 to 4, skips 4 to 6 and draws 6 to 10, leaving 2 of that dash for
        // the next line. A zero-length line skips the loop, so length is never divided by zero.
        while (length - done > 0) {
            float step = Math.min(remaining, length - done);
            float t0 = done / length;
            float t1 = (done + step) / length;
            if (dashOn) {
                if (!penDown) {
                    segment.moveTo(currentX + dx * t0, currentY + dy * t0);
                    penDown = true;
                }
                segment.lineTo(currentX + dx * t1, currentY + dy * t1);
            }
            done += step;
            remaining -= step;
            if (remaining <= 0) {
                advance();
                // Lifting the pen here makes the next dash begin with its own moveTo.
                penDown = false;
            }
        }
        currentX = x;
        currentY = y;
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        float x0 = currentX;
        float y0 = currentY;
        int steps = steps(x0, y0, x1, y1, x2, y2, x2, y2);
        for (int i = 1; i <= steps; i++) {
            float t = (float) i / steps;
            float u = 1 - t;
            lineTo(u * u * x0 + 2 * u * t * x1 + t * t * x2, u * u * y0 + 2 * u * t * y1 + t * t * y2);
        }
    }

    @Override
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        float x0 = currentX;
        float y0 = currentY;
        int steps = steps(x0, y0, x1, y1, x2, y2, x3, y3);
        for (int i = 1; i <= steps; i++) {
            float t = (float) i / steps;
            float u = 1 - t;
            float b0 = u * u * u;
            float b1 = 3 * u * u * t;
            float b2 = 3 * u * t * t;
            float b3 = t * t * t;
            lineTo(b0 * x0 + b1 * x1 + b2 * x2 + b3 * x3, b0 * y0 + b1 * y1 + b2 * y2 + b3 * y3);
        }
    }

    @Override
    public void closePath() {
        lineTo(startX, startY);
        penDown = false;
    }

    @Override
    public void finish() {
        segment.finish();
    }

    /**
     * Chord count grows with the square root of the control polygon's length and is clamped to 2
     * to 256; a length of 100 gives 20 chords.
     */
    private static int steps(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        double length = Math.hypot(x1 - x0, y1 - y0) + Math.hypot(x2 - x1, y2 - y1) + Math.hypot(x3 - x2, y3 - y2);
        return (int) Math.max(2, Math.min(256, Math.ceil(Math.sqrt(length) * 2)));
    }
}

package com.aspose.email.internal.bezier;

/**
 * Small numeric helpers for Bezier curves: tolerant comparison, line intersection and
 * De Casteljau subdivision.
 */
public final class BezierMath {
    private BezierMath() {
    }

    public static boolean approxEquals(float a, float b, float tolerance) {
        return Math.abs(a - b) <= tolerance;
    }

    /**
     * Writes into out[offset], out[offset + 1] the point where the line through (x1,y1)-(x2,y2)
     * meets the line through (x3,y3)-(x4,y4). Parallel lines give non-finite values.
     */
    public static void intersectLines(float x1, float y1, float x2, float y2,
                                      float x3, float y3, float x4, float y4,
                                      float[] out, int offset) {
        float dx1 = x2 - x1;
        float dy1 = y2 - y1;
        float dx2 = x4 - x3;
        float dy2 = y4 - y3;
        float det = dx1 * dy2 - dy1 * dx2;
        float t = ((x3 - x1) * dy2 - (y3 - y1) * dx2) / det;
        out[offset] = x1 + t * dx1;
        out[offset + 1] = y1 + t * dy1;
    }

    /**
     * Splits the curve whose points start at src[srcOffset] at parameter t. Four or more points
     * there make a cubic, fewer a quadratic. The halves are written as full point lists (start to
     * end) into first and second.
     */
    public static void split(float t, float[] src, int srcOffset, float[] first, int firstOffset,
                             float[] second, int secondOffset) {
        int points = Math.min(4, (src.length - srcOffset) / 2);
        float[] work = new float[points * 2];
        System.arraycopy(src, srcOffset, work, 0, points * 2);
        int last = points - 1;
        // first half collects the leading points of each level, second half the trailing ones
        first[firstOffset] = work[0];
        first[firstOffset + 1] = work[1];
        second[secondOffset + last * 2] = work[last * 2];
        second[secondOffset + last * 2 + 1] = work[last * 2 + 1];
        for (int level = 1; level <= last; level++) {
            for (int i = 0; i <= last - level; i++) {
                work[i * 2] = work[i * 2] + (work[i * 2 + 2] - work[i * 2]) * t;
                work[i * 2 + 1] = work[i * 2 + 1] + (work[i * 2 + 3] - work[i * 2 + 1]) * t;
            }
            first[firstOffset + level * 2] = work[0];
            first[firstOffset + level * 2 + 1] = work[1];
            int j = last - level;
            second[secondOffset + j * 2] = work[j * 2];
            second[secondOffset + j * 2 + 1] = work[j * 2 + 1];
        }
    }
}

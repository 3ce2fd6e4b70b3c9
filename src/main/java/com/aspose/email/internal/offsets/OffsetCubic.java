package com.aspose.email.internal.offsets;

/**
 * Both offset sides of a cubic segment. Each side holds its points as x,y pairs: start, two
 * controls and end for a curve, start and end for a line.
 */
public class OffsetCubic {
    public final SegmentKind kind;
    public final float[] first;
    public final float[] second;

    public OffsetCubic(SegmentKind kind, float[] first, float[] second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

package com.aspose.email.internal.offsets;

/**
 * Both offset sides of a quadratic segment. Each side holds its points as x,y pairs: start,
 * control and end for a quadratic, start and end for a line.
 */
public class OffsetQuad {
    public final SegmentKind kind;
    public final float[] first;
    public final float[] second;

    public OffsetQuad(SegmentKind kind, float[] first, float[] second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

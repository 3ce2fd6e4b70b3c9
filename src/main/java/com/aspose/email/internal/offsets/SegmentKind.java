package com.aspose.email.internal.offsets;

/**
 * What an offset side of a segment came out as: a straight line, a quadratic or a cubic curve.
 */
public enum SegmentKind {
    LINE,
    QUAD,
    CURVE
}

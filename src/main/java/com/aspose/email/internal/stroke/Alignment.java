/*
 * Contract for stroke geometry that yields two offsets for a direction vector, two-sided offset
 * copies of quadratic (alignSegment) and cubic (alignCurve) segments, and whether it is composite
 * or curved.
 */
package com.aspose.email.internal.stroke;

import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.offsets.OffsetCubic;
import com.aspose.email.internal.offsets.OffsetQuad;
import java.util.List;

public interface Alignment
{
    boolean isComposite();
    List getCompoundAlignments();
    boolean isCurved();
    CornerOffsets computeNormal(float dx, float dy);
    CornerOffsets getUnitNormal(float dx, float dy);
    OffsetQuad alignSegment(float[] coords, int offset);
    OffsetCubic alignCurve(float[] coords, int offset);
}

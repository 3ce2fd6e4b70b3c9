/*
 * Wraps another alignment and a list of segments: it always reports itself as composite and hands
 * back the stored list, while each geometric query (normals, curvature, segment and curve
 * alignment) goes unchanged to the wrapped alignment.
 */
package com.aspose.email.internal.stroke;

import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.offsets.OffsetCubic;
import com.aspose.email.internal.offsets.OffsetQuad;
import java.util.List;

public class CompositeAlignment implements Alignment
{
    private Alignment inner;
    /**
     * Raw list stored by reference in the constructor and returned as-is by getCompoundAlignments,
     * so callers share the same list object.
     */
    private List segments;
    
    public CompositeAlignment(final Alignment inner, final List segments) {
        this.inner = inner;
        this.segments = segments;
    }
    
    @Override
    public boolean isComposite() {
        return true;
    }
    
    @Override
    public List getCompoundAlignments() {
        return this.segments;
    }
    
    @Override
    public boolean isCurved() {
        // Reports whether the inner alignment is curved.
        return this.inner.isCurved();
    }
    
    @Override
    public CornerOffsets computeNormal(final float dx, final float dy) {
        return this.inner.computeNormal(dx, dy);
    }
    
    @Override
    public CornerOffsets getUnitNormal(final float dx, final float dy) {
        return this.inner.getUnitNormal(dx, dy);
    }
    
    /**
     * The coordinate array and offset pass straight through, so any bounds checking is left to the
     * inner alignment.
     */
    @Override
    public OffsetQuad alignSegment(final float[] coords, final int offset) {
        return this.inner.alignSegment(coords, offset);
    }
    
    @Override
    public OffsetCubic alignCurve(final float[] coords, final int offset) {
        return this.inner.alignCurve(coords, offset);
    }
}

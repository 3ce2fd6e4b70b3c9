/*
 * Keeps the first offset on the path and puts the second at a perpendicular of length twice the
 * scale. The sign of that perpendicular depends on forward.
 */
package com.aspose.email.internal.stroke;

import com.aspose.email.internal.margin.CornerOffsets;

public class CurveAlignment extends PathAlignment
{
    private float scale;
    private boolean forward;
    
    public CurveAlignment(final float scale, final boolean forward) {
        this.scale = scale;
        this.forward = forward;
    }
    
    @Override
    public boolean isCurved() {
        return true;
    }
    
    @Override
    public CornerOffsets computeNormal(final float dx, final float dy) {
        final CornerOffsets offsets = new CornerOffsets();
        final float lengthSq = dx * dx + dy * dy;
        // A zero direction vector has no normal, so all four offsets are zero rather than dividing
        // by zero.
        if (lengthSq == 0.0f) {
            offsets.x1 = 0.0f;
            offsets.y1 = 0.0f;
            offsets.x2 = 0.0f;
            offsets.y2 = 0.0f;
        }
        else {
            final float length = (float)Math.sqrt(lengthSq);
            offsets.x1 = 0.0f;
            offsets.y1 = 0.0f;
            // The perpendicular (dy, -dx) is normalized and scaled by 2*scale; for dx 3, dy 4 and
            // scale 1 the length is 5, giving (1.6, -1.2), or (-1.6, 1.2) when not forward.
            offsets.x2 = dy * 2.0f * this.scale / length;
            offsets.y2 = -(dx * 2.0f * this.scale) / length;
            if (!this.forward) {
                offsets.x2 = -offsets.x2;
                offsets.y2 = -offsets.y2;
            }
        }
        return offsets;
    }
}

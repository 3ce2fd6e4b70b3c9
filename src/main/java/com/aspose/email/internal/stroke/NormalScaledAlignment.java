/*
 * Places two offsets symmetrically at plus and minus scale along the unit perpendicular (dy, -dx)
 * of the direction. For dx 0, dy 2 and scale 3 that gives (3, 0) and (-3, 0); a zero direction
 * gives zero offsets.
 */
package com.aspose.email.internal.stroke;

import com.aspose.email.internal.margin.CornerOffsets;

public class NormalScaledAlignment extends PathAlignment
{
    private float scale;
    
    public NormalScaledAlignment(final float scale) {
        this.scale = scale;
    }
    
    @Override
    public CornerOffsets computeNormal(final float dx, final float dy) {
        final CornerOffsets offsets = new CornerOffsets();
        final float lengthSq = dx * dx + dy * dy;
        if (lengthSq == 0.0f) {
            offsets.x1 = 0.0f;
            offsets.y1 = 0.0f;
        }
        else {
            final float length = (float)Math.sqrt(lengthSq);
            offsets.x1 = dy * this.scale / length;
            offsets.y1 = -(dx * this.scale) / length;
        }
        offsets.x2 = -offsets.x1;
        offsets.y2 = -offsets.y1;
        return offsets;
    }
}

/*
 * Places two offset points between the normal (dy, -dx) scaled to size and its opposite. Each uses
 * its own fraction: 0 gives the normal, 1 the opposite, 0.5 the path itself. computeNormal uses
 * fractionX for the first point and fractionY for the second, while getUnitNormal uses their
 * complements.
 */
package com.aspose.email.internal.stroke;

import com.aspose.email.internal.margin.CornerOffsets;

public class RatioAlignment extends PathAlignment
{
    private float size;
    protected float fractionX;
    protected float fractionY;
    
    public RatioAlignment(final float size, final float fractionX, final float fractionY) {
        this.size = size;
        this.fractionX = fractionX;
        this.fractionY = fractionY;
    }
    
    @Override
    public CornerOffsets computeNormal(final float dx, final float dy) {
        return this.computeOffset(dx, dy, this.fractionX, this.fractionY);
    }
    
    @Override
    public CornerOffsets getUnitNormal(final float dx, final float dy) {
        return this.computeOffset(dx, dy, 1.0f - this.fractionX, 1.0f - this.fractionY);
    }
    
    protected CornerOffsets computeOffset(final float dx, final float dy, final float firstFraction, final float secondFraction) {
        final CornerOffsets offsets = new CornerOffsets();
        final float lengthSq = dx * dx + dy * dy;
        // A zero direction vector skips the math, leaving the offsets as a new CornerOffsets holds
        // them.
        if (lengthSq != 0.0f) {
            final float length = (float)Math.sqrt(lengthSq);
            final float nx = dy * this.size / length;
            final float ny = -(dx * this.size) / length;
            final float oppX = -nx;
            final float oppY = -ny;
            // interpolate between the two opposite normals
            offsets.x1 = nx + (oppX - nx) * firstFraction;
            offsets.y1 = ny + (oppY - ny) * firstFraction;
            offsets.x2 = nx + (oppX - nx) * secondFraction;
            offsets.y2 = ny + (oppY - ny) * secondFraction;
        }
        return offsets;
    }
}

package com.aspose.email.internal.stroke;

import com.aspose.email.internal.margin.CornerOffsets;

/**
 * A band of a compound pen whose transform only scales the axes: the full edge offset is the
 * point of the scaled nib (an axis-aligned ellipse) furthest out on the normal side, and the band
 * lies between the fractions of the way from that offset to its opposite.
 */
public class ScaledSegmentAlignment extends RatioAlignment
{
    private final float size;
    private final float scaleX;
    private final float scaleY;

    public ScaledSegmentAlignment(final float size, final float fractionX, final float fractionY, final float scaleX, final float scaleY) {
        super(size, fractionX, fractionY);
        this.size = size;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    protected CornerOffsets computeOffset(final float dx, final float dy, final float firstFraction, final float secondFraction) {
        final CornerOffsets offsets = new CornerOffsets();
        final float lengthSq = dx * dx + dy * dy;
        if (lengthSq != 0.0f) {
            final float length = (float)Math.sqrt(lengthSq);
            final float ux = dy / length;
            final float uy = -dx / length;
            final float sx2 = scaleX * scaleX;
            final float sy2 = scaleY * scaleY;
            final float norm = (float)Math.sqrt(sx2 * ux * ux + sy2 * uy * uy);
            if (norm != 0.0f) {
                final float nx = sx2 * ux * this.size / norm;
                final float ny = sy2 * uy * this.size / norm;
                offsets.x1 = nx - 2 * nx * firstFraction;
                offsets.y1 = ny - 2 * ny * firstFraction;
                offsets.x2 = nx - 2 * nx * secondFraction;
                offsets.y2 = ny - 2 * ny * secondFraction;
            }
        }
        return offsets;
    }
}

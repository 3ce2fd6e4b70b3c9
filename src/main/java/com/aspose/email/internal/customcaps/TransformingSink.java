/*
 * Path listener that forwards each command of a cap path to a downstream PathListener, after
 * mapping every point with the owner's rotatedX and rotatedY using the stored offset and
 * direction. Unlike OutlineSink, it writes to a listener instead of a PathBuilder.
 */
package com.aspose.email.internal.customcaps;

import com.aspose.email.internal.curves.PathListener;

class TransformingSink implements PathListener {

    final PathListener segment;
    final float offsetX;
    final float ab1x;
    final float ab1y;
    final float offsetY;
    final TransformedArrowEnd owner;

    /**
     * Parameters are ordered offsetX, direction x, direction y, offsetY, which is how
     * TransformedArrowEnd passes them.
     */
    TransformingSink(TransformedArrowEnd owner, PathListener segment, float offsetX, float ab1x, float ab1y, float offsetY) {
        this.owner = owner;
        this.segment = segment;
        this.offsetX = offsetX;
        this.ab1x = ab1x;
        this.ab1y = ab1y;
        this.offsetY = offsetY;
    }

    @Override
    public void moveTo(float x, float y) {
        segment.moveTo(owner.rotatedX(offsetX, ab1x, ab1y, x, y),
                owner.rotatedY(offsetY, ab1x, ab1y, x, y));
    }

    @Override
    public void lineTo(float x, float y) {
        segment.lineTo(owner.rotatedX(offsetX, ab1x, ab1y, x, y),
                owner.rotatedY(offsetY, ab1x, ab1y, x, y));
    }

    @Override
    public void quadTo(float cx, float cy, float x, float y) {
        // Control points and end points both go through the mapping; with offset (10, 20),
        // direction (0, 1) and point (2, 0), the output point is (10, 22).
        segment.quadTo(owner.rotatedX(offsetX, ab1x, ab1y, cx, cy),
                owner.rotatedY(offsetY, ab1x, ab1y, cx, cy),
                owner.rotatedX(offsetX, ab1x, ab1y, x, y),
                owner.rotatedY(offsetY, ab1x, ab1y, x, y));

    }

    @Override
    public void cubicTo(float cx1, float cy1, float cx2, float cy2, float x, float y) {
        segment.cubicTo(owner.rotatedX(offsetX, ab1x, ab1y, cx1, cy1),
                owner.rotatedY(offsetY, ab1x, ab1y, cx1, cy1),
                owner.rotatedX(offsetX, ab1x, ab1y, cx2, cy2),
                owner.rotatedY(offsetY, ab1x, ab1y, cx2, cy2),
                owner.rotatedX(offsetX, ab1x, ab1y, x, y),
                owner.rotatedY(offsetY, ab1x, ab1y, x, y));
    }

    @Override
    public void close() {
        segment.close();
    }

    @Override
    public void finish() {

    }

}

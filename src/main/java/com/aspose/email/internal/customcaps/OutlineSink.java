/*
 * Path listener that maps every incoming point of a cap path through the owner's rotatedX and
 * rotatedY, using the stored offset and direction, and appends it to a PathBuilder.
 * OutlineArrowEnd.buildOutline feeds it through PathDispatcher.emitShape and then reads the result
 * with toShape. close is passed through; finish does nothing.
 */
package com.aspose.email.internal.customcaps;

import com.aspose.email.internal.pathgeom.PathBuilder;
import com.aspose.email.internal.curves.PathListener;

class OutlineSink implements PathListener {

    final PathBuilder path;
    final float offsetX;
    final float ab1x;
    final float ab1y;
    final float offsetY;
    final OutlineArrowEnd owner;

    /**
     * Parameters are ordered offsetX, direction x, direction y, offsetY; swapping them misplaces
     * the cap.
     */
    OutlineSink(OutlineArrowEnd owner, PathBuilder path, float offsetX, float ab1x, float ab1y, float offsetY) {
        this.owner = owner;
        this.path = path;
        this.offsetX = offsetX;
        this.ab1x = ab1x;
        this.ab1y = ab1y;
        this.offsetY = offsetY;
    }

    @Override
    public void moveTo(float x, float y) {
        path.moveTo(owner.rotatedX(offsetX, ab1x, ab1y, x, y),
                owner.rotatedY(offsetY, ab1x, ab1y, x, y));
    }

    @Override
    public void lineTo(float x, float y) {
        path.lineTo(owner.rotatedX(offsetX, ab1x, ab1y, x, y),
                owner.rotatedY(offsetY, ab1x, ab1y, x, y));
    }

    @Override
    public void quadTo(float cx, float cy, float x, float y) {
        // Control points go through the same mapping as end points; the mapping is affine, so the
        // curve keeps its shape.
        path.quadTo(owner.rotatedX(offsetX, ab1x, ab1y, cx, cy),
                owner.rotatedY(offsetY, ab1x, ab1y, cx, cy),
                owner.rotatedX(offsetX, ab1x, ab1y, x, y),
                owner.rotatedY(offsetY, ab1x, ab1y, x, y));
    }

    @Override
    public void cubicTo(float cx1, float cy1, float cx2, float cy2, float x, float y) {
        path.cubicTo(owner.rotatedX(offsetX, ab1x, ab1y, cx1, cy1),
                owner.rotatedY(offsetY, ab1x, ab1y, cx1, cy1),
                owner.rotatedX(offsetX, ab1x, ab1y, cx2, cy2),
                owner.rotatedY(offsetY, ab1x, ab1y, cx2, cy2),
                owner.rotatedX(offsetX, ab1x, ab1y, x, y),
                owner.rotatedY(offsetY, ab1x, ab1y, x, y));
    }

    @Override
    public void close() {
        path.close();
    }

    @Override
    public void finish() {

    }

}

/*
 * Captures thirteen values from a Graphics, including the Graphics2D clip and two matrices, and
 * restore writes each one back through a setter in the same order. When initialize is set, the
 * constructor then resets the Graphics to fixed defaults, so the saved values describe the state
 * as it was before that reset.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.drawing2.Graphics;
import com.aspose.email.internal.drawing2.IntPoint;

import java.awt.Shape;

/**
 * Snapshot of a Graphics state; the constructor captures it and restore writes the same fields
 * back. States can be chained through parent.
 */
public final class GraphicsState {
    int strokeStyle;
    int alpha;
    Shape clip;
    int lineCap;
    float miterLimit;
    int lineJoin;
    int dashStyle;
    IntPoint paint = new IntPoint();
    int compositeMode;
    int renderHints;
    int textMode;
    Matrix transformMatrix;
    Matrix clipMatrix;
    private GraphicsState parent = null;

    public final GraphicsState getParent() {
        return parent;
    }

    public final void setParent(GraphicsState value) {
        parent = value;
    }

    public GraphicsState(Graphics graphics, Matrix transform, boolean initialize) {
        strokeStyle = graphics.getFormatCode();
        alpha = graphics.getModeCode();
        clip = graphics.getGraphics2D().getClip();
        lineCap = graphics.getCount();
        miterLimit = graphics.getPosition();
        lineJoin = graphics.getLength();
        dashStyle = graphics.getOffset();
        paint = graphics.getPath();
        compositeMode = graphics.getFlags();
        transformMatrix = graphics.getTransform2();
        clipMatrix = graphics.getCurrentTransform();

        // A null current transform is stored as a copy of the identity, so restore never passes
        // null to setCurrentTransform.
        if (clipMatrix == null)
            clipMatrix = Matrix.identity.clone2();

        renderHints = graphics.getIndex();
        textMode = graphics.getLimit();

        // transform is read only when initialize is true, and it must then be non-null.
        if (initialize)
            applyDefaults(graphics, transform);
    }

    /**
     * parent is neither read nor restored, so restoring one state does not walk the chain.
     */
    public final void restore(Graphics graphics) {
        graphics.setMode(strokeStyle);
        graphics.setFill(alpha);
        graphics.getGraphics2D().setClip(clip);
        graphics.setCount(lineCap);
        graphics.setPosition(miterLimit);
        graphics.setLength(lineJoin);
        graphics.setOffset(dashStyle);
        graphics.setPath(paint);
        graphics.setFlags(compositeMode);
        graphics.setTransformState(transformMatrix);
        graphics.setCurrentTransform(clipMatrix);
        graphics.setIndex(renderHints);
        graphics.setLimit(textMode);
    }

    private void applyDefaults(Graphics graphics, Matrix outer) {
        graphics.endDraw();

        graphics.setMode(0);
        graphics.setFill(0);
        graphics.beginDraw();
        graphics.setCount(3);
        graphics.setPosition(1);
        graphics.setLength(1);
        graphics.setOffset(0);
        graphics.setFlags(3);

        // Scales with the captured transformMatrix, lineJoin and miterLimit rather than the 1 just
        // set, then appends the outer transform; drawing is ended before the reset and begun again
        // after setFill.
        graphics.concatTransform(GraphicsUtils.scaleTransform(transformMatrix.getTransform(), lineJoin, miterLimit));
        graphics.concatTransform(outer.getTransform());
        graphics.setIndex(4);
        graphics.setLimit(0);
    }
}

/*
 * Emits a closed four-point outline around the anchor (sx, sy), placing each point at the anchor
 * plus a scaled copy of a direction vector passed in by ShapeRenderer.
 */
package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.scaling.ScaleFactors;

import java.awt.geom.AffineTransform;

public class ArrowMarker extends ShapeRenderer
{

    private final ScaleFactors scaler;

    public ArrowMarker(AffineTransform transform, PathSpan context)
    {
        this.scaler = new ScaleFactors(transform, context, false);
    }

    @Override
    protected void drawShape(PathListener sink, float sx, float sy, float cx, float cy, float tx, float ty)
    {
        // Recomputed on each call; design factor 1 yields the larger of 1 and the
        // transform-adjusted target, times the target size.
        final float scale = this.scaler.computeScale(1.0f);

        float axl;
        float ayl;
        float axr;
        float ayr;

        // Left point follows the perpendicular (-cy, cx), right follows c, centre the opposite
        // perpendicular (cy, -cx), tip follows t.
        axl = sx - scale * cy;
        ayl = sy + scale * cx;
        axr = sx + scale * cx;
        ayr = sy + scale * cy;

        final float axc = sx + scale * cy;
        final float ayc = sy - scale * cx;
        final float ax = sx + scale * tx;
        final float ay = sy + scale * ty;

        sink.moveTo(axl, ayl);
        sink.lineTo(axr, ayr);
        sink.lineTo(axc, ayc);
        sink.lineTo(ax, ay);
        sink.closePath();
    }

}

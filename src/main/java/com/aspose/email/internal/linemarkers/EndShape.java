package com.aspose.email.internal.linemarkers;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.lineends.LineEndRenderer;
import com.aspose.email.internal.margin.MarginData;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;

import java.awt.geom.AffineTransform;

/**
 * Base of the plain line caps (square, round, triangle). The cap is built on the end point from
 * the two edge offsets; which way round they are taken follows the side hint, as for the
 * transformed round cap: at the start a LEFT hint keeps them, at the end it negates them.
 */
abstract class EndShape implements LineEndRenderer
{
    /**
     * Cubic Bezier constant for a quarter circle, about 0.5523.
     */
    static final float K = (float) ((4.0 * (Math.sqrt(2.0) - 1.0)) / 3.0);

    @Override
    public void drawStart(PathListener sink, MarginData margins, RenderContext hints)
    {
        float sign = hints == RenderContext.LEFT ? 1f : -1f;
        draw(sink, margins, sign);
    }

    @Override
    public void drawEnd(PathListener sink, MarginData margins, RenderContext hints)
    {
        float sign = hints == RenderContext.LEFT ? -1f : 1f;
        draw(sink, margins, sign);
    }

    private void draw(PathListener sink, MarginData margins, float sign)
    {
        drawShape(sink, margins.start.getX(), margins.start.getY(),
                sign * margins.bounds.x1, sign * margins.bounds.y1,
                sign * margins.bounds.x2, sign * margins.bounds.y2);
    }

    /**
     * How far the cap reaches beyond the end point, given the first edge offset: for the plain pen
     * the offset turned a quarter towards the outside.
     */
    protected float[] reach(float ab1x, float ab1y)
    {
        return new float[] { -ab1y, ab1x };
    }

    protected abstract void drawShape(PathListener sink, float sx, float sy, float ab1x, float ab1y, float ab2x, float ab2y);

    static void square(PathListener sink, float sx, float sy, float ab1x, float ab1y, float ab2x, float ab2y, float[] f)
    {
        sink.moveTo(sx + ab1x, sy + ab1y);
        sink.lineTo(sx + ab1x + f[0], sy + ab1y + f[1]);
        sink.lineTo(sx + ab2x + f[0], sy + ab2y + f[1]);
        sink.lineTo(sx + ab2x, sy + ab2y);
        sink.closePath();
    }

    static void triangle(PathListener sink, float sx, float sy, float ab1x, float ab1y, float ab2x, float ab2y, float[] f)
    {
        sink.moveTo(sx + ab1x, sy + ab1y);
        sink.lineTo(sx + f[0], sy + f[1]);
        sink.lineTo(sx + ab2x, sy + ab2y);
        sink.closePath();
    }

    /**
     * The reach of a pen nib shaped by a transform: the point of the transformed circle of the
     * given radius that lies furthest out in the direction (tx, ty).
     */
    static float[] nibReach(AffineTransform transform, float radius, float tx, float ty)
    {
        double length = Math.hypot(tx, ty);
        if (length == 0)
            return new float[] { 0f, 0f };
        double ux = tx / length;
        double uy = ty / length;
        double m00 = transform.getScaleX();
        double m01 = transform.getShearX();
        double m10 = transform.getShearY();
        double m11 = transform.getScaleY();
        double vx = m00 * ux + m10 * uy;
        double vy = m01 * ux + m11 * uy;
        double norm = Math.hypot(vx, vy);
        if (norm == 0)
            return new float[] { 0f, 0f };
        return new float[] { (float) ((m00 * vx + m01 * vy) * radius / norm), (float) ((m10 * vx + m11 * vy) * radius / norm) };
    }
}

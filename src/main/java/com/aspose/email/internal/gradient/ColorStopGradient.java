/*
 * Shades a triangular segment through a color-stop list. The point is projected onto the segment's
 * line A, and its distance from vertex1 becomes a fraction of heightA. That fraction is reversed
 * and sampled against the blend positions. The stop list is built once at construction and reused
 * for every point.
 */
package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.gradient2.GradientRegion;
import com.aspose.email.internal.gradient2.GradientTriangle;
import com.aspose.email.internal.graphics.ColorBlend;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;

import java.util.List;

public class ColorStopGradient extends SampledBase
{
    protected List stopColors;

    public ColorStopGradient(GradientPaint paint)
        
    {
        super(paint);
        // Built once here from the interpolation colors so each shade call reuses it, while the
        // positions are read from the paint on every call.
        stopColors = buildStops(paint.getInterpolationColors().getColors());
    }

    public ArgbColor shade(float x, float y, GradientTriangle segment)
    {
        FloatPoint loc = new FloatPoint(x, y);
        final ColorBlend colorBlend = gradientPaint.getInterpolationColors();

        final float[] positions = colorBlend.getPositions();

        return computeColor(segment, loc, stopColors, positions, true);
    }

    protected ArgbColor computeColor(GradientTriangle segment, FloatPoint loc, List colors, float[] positions, boolean offsetted)
    {
        FloatPoint intersection;
        Line perp;
        // The foot of the perpendicular to edge BC through the point lies on line A. If the two
        // lines do not meet, null is returned and no color is produced.
        perp = Line.perpendicularThrough(segment.edgeBC, loc);
        if ((intersection = perp.intersect(segment.lineA)) == null)
        {
            return null;
        }
        // For example, a foot 3 units from vertex1 with heightA 12 gives s = 0.25, which becomes
        // 0.75 when offsetted.
        double s = GeometryUtils.distance(intersection, segment.vertex1) / segment.heightA;

        // Reflect values, and drive them through the blend
        if (offsetted)
        {
            s = 1.0f - s;
        }

        return sample(s, colors, positions);
    }

    @Override
    public ArgbColor colorAt(float x, float y, GradientRegion region)
    {
        return shade(x, y, (GradientTriangle)region);
    }
}

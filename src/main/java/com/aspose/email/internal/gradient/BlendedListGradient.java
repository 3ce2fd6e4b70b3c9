package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;
import com.aspose.email.internal.gradient2.GradientRegion;
import com.aspose.email.internal.gradient2.GradientSlices;
import com.aspose.email.internal.gradient2.GradientTriangle;
import com.aspose.email.internal.gradient2.TriangleGradientRegion;
import com.aspose.email.internal.graphics.GradientPaint;

import java.util.List;

/**
 * Shading by the blend for a path gradient whose centre is moved off the start point. Inside the
 * solid triangle around the centre the colour is the centre colour; in a slice beyond it the
 * position runs from 1 at the slice's inner vertex to 0 on the outer edge.
 */
public class BlendedListGradient extends StopListGradient
{
    private final List blendStops;

    public BlendedListGradient(GradientPaint paint)
    {
        super(paint);
        blendStops = createStops();
    }

    @Override
    public ArgbColor colorAt(float x, float y, GradientRegion region)
    {
        if (!(region instanceof TriangleGradientRegion))
        {
            return super.colorAt(x, y, region);
        }
        TriangleGradientRegion seg = (TriangleGradientRegion) region;
        if (seg.insideTriangle(x, y))
        {
            return gradientPaint.getColor();
        }
        FloatPoint point = new FloatPoint(x, y);
        GradientSlices gradient = seg.gradient;
        GradientTriangle slice = gradient.findSlice(point);
        if (slice == null)
        {
            return null;
        }
        double position = 1.0;
        if (!slice.vertex1.equals(point))
        {
            FloatPoint edge = new Line(slice.vertex1, point).intersect(gradient.edgeSegment);
            if (edge != null)
            {
                double pointDistance = GeometryUtils.distance(point, slice.vertex1);
                double edgeDistance = GeometryUtils.distance(edge, slice.vertex1);
                position = edgeDistance == 0 ? 1.0 : 1.0 - pointDistance / edgeDistance;
            }
        }
        return colorFromStops(blendStops, slice, position);
    }
}

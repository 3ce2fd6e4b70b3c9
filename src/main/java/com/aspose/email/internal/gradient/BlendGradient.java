package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.gradient2.GradientRegion;
import com.aspose.email.internal.gradient2.GradientSlices;
import com.aspose.email.internal.gradient2.GradientTriangle;
import com.aspose.email.internal.gradient2.TriangleGradientRegion;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;

/// <summary>
/// Computes the color on a flat segment, using fixed
/// blending positions.
/// </summary>
public class BlendGradient extends GradientBase
{
    /// <summary>
    /// Initializes a new instance of the <see cref="BlendGradient"/> class.
    /// </summary>
    public BlendGradient(GradientPaint paint)
        
    {
        super(paint);
    }

    /// <summary>
    /// Determines the color at the given point.
    /// </summary>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="seg">The segment.</param>
    public ArgbColor shadeSegment(float x, float y, TriangleGradientRegion seg)
    {
        if (seg.insideTriangle(x, y))
        {
            return gradientPaint.getColor();
        }

        FloatPoint point = new FloatPoint(x, y);
        GradientSlices gradient = seg.gradient;

        // Determine the slice of this gradient containing the point
        GradientTriangle segment = gradient.findSlice(point);

        double colorFactor = 1.0f;

        // Skipping this case avoids building a line from two equal points.
        if (segment.vertex1.equals(point))
        {
            // The point is the vertex itself: the factor stays 1
        }
        else
        {
            Line toVertex = new Line(segment.vertex1, point);
            FloatPoint edgeIntersection = toVertex.intersect(gradient.edgeSegment);
            if (edgeIntersection == null)
            {
                // No edge hit: the factor stays 1
            }
            else
            {
                double pointDistance = GeometryUtils.distance(point, segment.vertex1);
                double edgeDistance = GeometryUtils.distance(edgeIntersection, segment.vertex1);

                // Example: point 2 from the vertex, edge hit at 8, gives factor 0.75, so the
                // result is mostly the paint color.
                colorFactor = 1.0f - pointDistance / edgeDistance;
            }
        }

        // Interpolate
        int r, g, b;

        r = lerpChannel(gradientPaint.getColor().getRed(), segment.color1.getRed(), colorFactor);
        g = lerpChannel(gradientPaint.getColor().getGreen(), segment.color1.getGreen(), colorFactor);
        b = lerpChannel(gradientPaint.getColor().getBlue(), segment.color1.getBlue(), colorFactor);
        // The alpha is blended the same way as the color channels.
        int a = lerpChannel(gradientPaint.getColor().getAlpha(), segment.color1.getAlpha(), colorFactor);

        return ArgbColor.fromArgb(a, r, g, b);
    }

    @Override
    public ArgbColor colorAt(float x, float y, GradientRegion region)
    {
        return shadeSegment(x, y, (TriangleGradientRegion)region);
    }
}

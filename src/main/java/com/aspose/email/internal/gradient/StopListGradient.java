package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.gradient2.GradientRegion;
import com.aspose.email.internal.gradient2.GradientTriangle;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;

import java.util.List;

/// <summary>
/// Computes the color on a pie slice
/// based on a set of colors and positions.
/// </summary>
public class StopListGradient extends ColorStopBase
{
    /// <summary>
    /// The set of stop descriptions used to compute the shading.
    /// </summary>
    private List stops;

    /// <summary>
    /// Initializes a new instance of the <see cref="StopListGradient"/> class.
    /// </summary>
    public StopListGradient(GradientPaint paint)
        
    {
        super(paint);
        stops = createStops();
    }

    /// <summary>
    /// Determines the color at the given point.
    /// </summary>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="segment">The segment the point is part of.</param>
    public ArgbColor shade(float x, float y, GradientTriangle segment)
    {
        FloatPoint loc = new FloatPoint(x,  y);
        FloatPoint intersection;
        Line perp;
        perp = Line.perpendicularThrough(segment.edgeBC, loc);
        if ((intersection = perp.intersect(segment.lineA)) == null)
        {
            return null;
        }

        double distance = GeometryUtils.distance(intersection, segment.vertex1);
        // Example: a point 3 units from vertex1 with heightA 12 gives factor 0.25, and the stops
        // are sampled at 0.75.
        double factor = distance / segment.heightA;

        // Reflect values, and drive them through the blend
        return colorFromStops(stops, segment, 1.0f - factor);
    }

    @Override
    public ArgbColor colorAt(float x, float y, GradientRegion region)
    {
        return shade(x, y, (GradientTriangle)region);
    }
}

package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.gradient2.GradientRegion;
import com.aspose.email.internal.gradient2.GradientTriangle;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;

/// <summary>
/// Color gradient across a pie segment in which only the start color is defined.
/// </summary>
public class SingleColorGradient extends GradientBase
{
    /// <summary>
    /// The intermediate fill colors used for interpolation.
    /// </summary>
    private ArgbColor[] fillColors;

    /// <summary>
    /// Initializes a new instance of the <see cref="SingleColorGradient"/> class.
    /// </summary>
    /// <param name="paint">The paint.</param>
    /// <param name="colors">The segment colors.</param>
    public SingleColorGradient(GradientPaint paint, ArgbColor[] colors)
        
    {
        super(paint);
        // Only colors[0] is read; the array must hold at least one element.
        fillColors = buildFillColors(paint.getColor(), colors[0]);
    }

    /// <summary>
    /// Determines the color at the given point.
    /// </summary>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="segment">The segment.</param>
    public ArgbColor shade(float x, float y, GradientTriangle segment)
    {
        FloatPoint loc = new FloatPoint(x, y);
        Line perp;
        FloatPoint intersection;
        perp = Line.perpendicularThrough(segment.edgeBC, loc);
        if ((intersection = perp.intersect(segment.lineA)) == null)
        {
            return null;
        }

        // Blend colour from cached segment colours.
        double factor = GeometryUtils.distance(intersection, segment.vertex1) / segment.heightA;
        return interpolateFills(fillColors, factor);
    }

    @Override
    public ArgbColor colorAt(float x, float y, GradientRegion region)
    {
        return shade(x, y, (GradientTriangle)region);
    }
}

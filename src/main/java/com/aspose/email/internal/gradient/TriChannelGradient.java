/*
 * Colors a point in a triangle by giving each corner its own color (the paint color, color1 and
 * color2) and weighting it by how far the point lies from that corner along the corner's height.
 * The three weighted colors are then added channel by channel. colorAt casts the region and hands
 * it to shade, which returns null if any corner's projection fails.
 */
package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.gradient2.GradientRegion;
import com.aspose.email.internal.gradient2.GradientTriangle;
import com.aspose.email.internal.graphics.GradientPaint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.Line;

/// <summary>
/// Computes the color for a single irregular triangular segment
/// by summing the contributions of its three corners.
/// </summary>
public class TriChannelGradient extends GradientBase
{
    public TriChannelGradient(GradientPaint paint)
        
    {
        super(paint);
    }

    public ArgbColor shade(float x, float y, GradientTriangle segment)
    {
        FloatPoint loc = new FloatPoint(x, y);
        Line perp;
        FloatPoint intersection;
        ArgbColor col1;
        // The perpendicular to BC through the point meets lineA; its distance from vertex1 over
        // heightA gives d1, e.g. 3 over 12 is 0.25, weight 0.75.
        perp = Line.perpendicularThrough(segment.edgeBC, loc);
        if ((intersection = perp.intersect(segment.lineA)) == null)
        {
            // A missed hit, such as with parallel lines, drops the whole color rather than giving
            // a partial sum.
            return null;
        }
        double d1 = GeometryUtils.distance(intersection, segment.vertex1) / segment.heightA;
        col1 = lerpColor(gradientPaint.getColor(), 1.0f - d1);
        ArgbColor col2;
        FloatPoint intersection2;
        perp = Line.perpendicularThrough(segment.edgeAC, loc);
        if ((intersection2 = perp.intersect(segment.lineB)) == null)
        {
            return null;
        }
        double d2 = GeometryUtils.distance(intersection2, segment.vertex2) / segment.heightB;
        col2 = lerpColor(segment.color1, 1.0f - d2);
        ArgbColor col3;
        FloatPoint intersection3;
        perp = Line.perpendicularThrough(segment.edgeAB, loc);
        if ((intersection3 = perp.intersect(segment.lineC)) == null)
        {
            return null;
        }
        double d3 = GeometryUtils.distance(intersection3, segment.vertex3) / segment.heightC;
        col3 = lerpColor(segment.color2, 1.0f - d3);
        // Alpha is fixed at 255, and each channel sum of three contributions can pass 255, so it
        // goes through clamp.
        return ArgbColor.fromArgb(
            255,
            clamp((col1.getRed() & 0xff) + (col2.getRed() & 0xff) + (col3.getRed() & 0xff)),
            clamp((col1.getGreen() & 0xff) + (col2.getGreen() & 0xff) + (col3.getGreen() & 0xff)),
            clamp((col1.getBlue() & 0xff) + (col2.getBlue() & 0xff) + (col3.getBlue() & 0xff)));
    }

    @Override
    public ArgbColor colorAt(float x, float y, GradientRegion region)
    {
        // Any region that is not a GradientTriangle makes this cast throw ClassCastException.
        return shade(x, y, (GradientTriangle)region);
    }
}

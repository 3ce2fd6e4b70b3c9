package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.gradient2.GradientRegion;
import com.aspose.email.internal.gradient2.GradientTriangle;
import com.aspose.email.internal.gradient2.TriangleGradientRegion;
import com.aspose.email.internal.graphics.GradientPaint;

/**
 * Shading by interpolation colours for a path gradient whose centre is moved off the start
 * point. Around the centre the region is a solid triangle in the centre colour (the last stop);
 * beyond it each slice of the region is shaded like a plain segment.
 */
public class OffsetGradient extends ColorStopGradient
{
    public OffsetGradient(GradientPaint paint)
    {
        super(paint);
    }

    @Override
    public ArgbColor colorAt(float x, float y, GradientRegion region)
    {
        if (region instanceof TriangleGradientRegion)
        {
            TriangleGradientRegion seg = (TriangleGradientRegion) region;
            float[] positions = gradientPaint.getInterpolationColors().getPositions();
            if (seg.insideTriangle(x, y))
            {
                return sample(1.0, stopColors, positions);
            }
            FloatPoint point = new FloatPoint(x, y);
            GradientTriangle slice = seg.gradient.findSlice(point);
            if (slice == null)
            {
                return null;
            }
            return computeColor(slice, point, stopColors, positions, true);
        }
        return super.colorAt(x, y, region);
    }
}

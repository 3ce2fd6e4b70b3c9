package com.aspose.email.internal.gradient;

import com.aspose.email.internal.graphics.GradientPaint;

/**
 * Shading by the blend for a path gradient with several surround colours: each segment blends
 * from its own surround colour towards the centre colour.
 */
public class StopListBlendGradient extends StopListGradient
{
    public StopListBlendGradient(GradientPaint paint)
    {
        super(paint);
    }
}

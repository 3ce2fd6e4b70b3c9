package com.aspose.email.internal.gradient;

import com.aspose.email.internal.graphics.GradientPaint;

/**
 * Shading for a path gradient with interpolation colours and several surround colours. The
 * interpolation colours decide the colour everywhere, so the surround colours have no effect and
 * the shading is that of the colour stops.
 */
public class VaryingColorGradient extends ColorStopGradient
{
    public VaryingColorGradient(GradientPaint paint)
    {
        super(paint);
    }
}

/*
 * Returns the color at a gradient-space point inside the region containing it.
 */
package com.aspose.email.internal.gradient;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.gradient2.GradientRegion;

public interface ShadingFunction
{
    ArgbColor colorAt(float x, float y, GradientRegion region);
}

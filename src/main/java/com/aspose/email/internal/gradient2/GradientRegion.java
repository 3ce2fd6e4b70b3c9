package com.aspose.email.internal.gradient2;

/**
 * A part of a path gradient's area that one shading covers.
 */
public abstract class GradientRegion
{
    protected GradientRegion()
    {
    }

    /**
     * True when the point lies inside the region.
     */
    public abstract boolean contains(double x, double y);

    /**
     * True when the point lies on the region's drawn edge (for points that no region contains).
     */
    public abstract boolean isOnBoundary(double x, double y);
}

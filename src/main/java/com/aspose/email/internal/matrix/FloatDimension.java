/*
 * Keeps a width and height at float precision behind the double-based Dimension2D accessors.
 */
package com.aspose.email.internal.matrix;

import java.awt.geom.Dimension2D;

/**
 * A width and height kept as floats.
 */
public class FloatDimension extends Dimension2D
{
    private float width;
    private float height;

    public FloatDimension(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    @Override
    public double getWidth()
    {
        return width;
    }

    @Override
    public double getHeight()
    {
        return height;
    }

    @Override
    public void setSize(double width, double height)
    {
        // Narrowing to float means a value read back can differ from the double that was set.
        this.width = (float) width;
        this.height = (float) height;
    }
}

package com.aspose.email.internal.imaging3;

/**
 * How a frame of a picture is drawn: its color matrix (null for none) and its opacity.
 */
public class FrameOptions
{
    private ColorMatrix colorMatrix;
    private float opacity = 1f;

    public ColorMatrix getColorMatrix()
    {
        return colorMatrix;
    }

    public void setColorMatrix(ColorMatrix value)
    {
        this.colorMatrix = value;
    }

    public float getOpacity()
    {
        return opacity;
    }

    public void setOpacity(float value)
    {
        this.opacity = value;
    }
}

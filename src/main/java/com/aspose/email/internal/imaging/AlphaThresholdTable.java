package com.aspose.email.internal.imaging;

/**
 * Alpha thresholds for converting to formats without alpha: a pixel whose alpha is below the
 * threshold becomes the fallback (transparent) color.
 */
public class AlphaThresholdTable
{
    private final int threshold;

    public AlphaThresholdTable(int threshold)
    {
        this.threshold = threshold;
    }

    public int getThreshold()
    {
        return threshold;
    }

    /**
     * Whether a pixel of this alpha counts as transparent.
     */
    public boolean isTransparent(int alpha)
    {
        return alpha < threshold;
    }
}

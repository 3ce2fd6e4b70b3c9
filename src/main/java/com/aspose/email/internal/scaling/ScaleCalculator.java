package com.aspose.email.internal.scaling;

import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.graphics.LineCap;

import java.awt.geom.AffineTransform;

/**
 * Transparent calculator for scale path context and line cap
 */
public class ScaleCalculator
{

    private ScaleFactors scale;
    private final AffineTransform transform;
    private final PathSpan context;

    public ScaleCalculator(AffineTransform transform, PathSpan context)
    {
        this.transform = transform;
        this.context = context;
    }

    /**
     * Consumes transform and path information in order to compute the scale coefficient
     * for a line cap.
     *
     * @param lineCap the line cap
     * @return the computed scale
     *
     */
    public float computeScale(LineCap lineCap)
    {
        // Absolute-size caps take the min-scale path and never build the cached ScaleFactors.
        if (lineCap.isAbsoluteSize())
        {
            return this.computeMinScale(lineCap);
        }

        // ScaleFactors is created lazily on first use and reused on later calls.
        if (this.scale == null)
        {
            this.scale = new ScaleFactors(this.transform, this.context, true);
        }

        return this.scale.computeScale(lineCap.getSize());
    }


    /**
     * Returns the cap size, or 1 if the size is not positive, doubled once span length times size
     * reaches the offset. Example: size 3, length 2, offset 5 gives 6 against 5, so the result is
     * 6.
     */
    private float computeMinScale(LineCap lineCap)
    {
        float scale = this.context.getLength() * lineCap.getSize();
        float factor = lineCap.getSize();
        factor = factor <= 0 ? 1 : factor;

        // double the factor once the scaled size reaches the context offset
        if (scale >= this.context.getOffset())
        {
            factor *= 2;
        }

        return factor;
    }
}

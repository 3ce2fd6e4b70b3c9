/*
 * Turns a transform and path span into a marker scale. The constructor fixes per-axis scales,
 * taken straight from the transform unless fallbackOnly is set or either scale is zero, in which
 * case they come from MatrixElements or, failing that, from the square root of the determinant.
 * computeScale then combines these with a design factor and the span length, always ending with a
 * multiply by targetSize.
 */
package com.aspose.email.internal.scaling;

import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.matrix.MatrixElements;

import java.awt.geom.AffineTransform;

public class ScaleFactors
{

    private final PathSpan context;
    private final float targetSize;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private boolean useFallback = false;
    private float fallbackFactor = 1f;

    public ScaleFactors(AffineTransform transform, PathSpan subject, boolean fallbackOnly)
    {
        this(transform, subject, fallbackOnly, 2f);
    }

    public ScaleFactors(AffineTransform transform, PathSpan subject, boolean fallbackOnly, float targetSize)
    {
        this.context = subject;
        this.targetSize = targetSize;

        if (fallbackOnly || transform.getScaleX() == 0.0f || transform.getScaleY() == 0.0f)
        {
            final float[] elements = MatrixElements.getScaleFactors(Matrix.wrap(transform));
            if (elements.length == 2)
            {
                this.scaleX = Math.abs(elements[0]);
                this.scaleY = Math.abs(elements[1]);
            }
            else
            {
                // Reached when MatrixElements does not give exactly two values; a zero determinant
                // leaves fallbackFactor at 1.
                this.useFallback = true;
                final float scale = (float) Math.sqrt(Math.abs(transform.getDeterminant()));
                if (Math.abs(scale) > 0.0f)
                {
                    this.fallbackFactor = this.targetSize / scale;
                }
            }
        }
        else
        {
            // Signs are kept here, unlike the absolute values taken from MatrixElements above.
            this.scaleX = (float)transform.getScaleX();
            this.scaleY = (float)transform.getScaleY();
        }
    }

    public float computeScale(float designFactor)
    {
        // non-positive factors fall back to 1
        final float minimumFactor = designFactor <= 0 ? 1.0f : designFactor;
        float scale;
        if (this.useFallback)
        {
            scale = minimumFactor * this.fallbackFactor;
        }
        else
        {
            final float spanLength = this.context.getNonZeroLength();
            // Uses the smaller axis scale, X on ties; e.g. scaleX 0.5, scaleY 2, span length 4,
            // target 2, factor 1: 2/(0.5*4)=1, max(1,1)=1, times 2 gives 2.
            if ((this.scaleX == this.scaleY) || (this.scaleX < this.scaleY))
            {
                // X - same, or less, use it
                final float adjustedTarget = this.targetSize / (this.scaleX * spanLength);
                scale = Math.max(minimumFactor, adjustedTarget);
            }
            else
            {
                // Y - larger, use it
                final float adjustedTarget = this.targetSize / (this.scaleY * spanLength);
                scale = Math.max(minimumFactor, adjustedTarget);
            }
        }
        
        scale *= this.targetSize;
        return scale;
    }

}

/*
 * Applies an affine transform to a BufferedImage with the JDK AffineTransformOp, and switches to
 * an InterpolatingAffineOp built from the same transform and interpolation type when ImageFactory
 * reports the source as BGRA 8888 or when the JDK op throws. Both ops are created in the
 * constructor, so construction throws if either one rejects the transform.
 */
package com.aspose.email.internal.affine;

import com.aspose.email.internal.colormodel.ImageFactory;

import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;

public class FallbackAffineOp
{
    private AffineTransformOp affineOp;
    private InterpolatingAffineOp fallback;

    public FallbackAffineOp(AffineTransform transform, int interpolationType)
    {
        this.affineOp = new AffineTransformOp(transform, interpolationType);
        this.fallback = new InterpolatingAffineOp(transform, interpolationType);
    }

    public BufferedImage filter(BufferedImage src, BufferedImage dst)
    {
        if (needsFallback(src))
        {
            return fallback.filter(src, dst);
        }

        try
        {
            return affineOp.filter(src, dst);
        }
        catch (Throwable t)
        {
            return fallback.filter(src, dst);
        }
    }

    private boolean needsFallback(BufferedImage image)
    {
        return ImageFactory.isBgra8888(image);
    }
}

/*
 * Picks the simplest sink that reproduces a transform from the six entries of an AffineTransform,
 * so common cases need fewer operations per point. wrap covers the full transform, wrapLinear only
 * its 2x2 part, and wrapInverse the inverse of that 2x2 part. Each returns the given listener
 * itself when the transform is null or changes nothing; otherwise it returns one new sink around
 * that listener.
 */
package com.aspose.email.internal.path;

import com.aspose.email.internal.curves.PathListener;

import java.awt.geom.AffineTransform;

/**
 * Chooses the cheapest PathListener wrapper for an AffineTransform. Every wrapper forwards to the sink
 * it wraps, and the matrix entries are narrowed to float before they are tested.
 */
public final class PathTransforms
{
    
    /**
     * The tests are exact comparisons on the narrowed floats, so a scale that narrows to 1f counts
     * as no scaling. Example: scale (2,3) with translation (5,0) gives a ScaleTranslateSink, and
     * the identity returns path unchanged.
     */
    public static PathListener wrap( PathListener path, AffineTransform transform )
    {
        if (transform == null)
            return path;
        
        float scaleX = (float) transform.getScaleX();
        float shearX = (float) transform.getShearX();
        float translateX = (float) transform.getTranslateX();
        float shearY = (float) transform.getShearY();
        float scaleY = (float) transform.getScaleY();
        float translateY = (float) transform.getTranslateY();
        
        /* no shear */
        if (shearX == 0f && shearY == 0f) {
            if (scaleX != 1f || scaleY != 1f) {
                /* scaling */
                if (translateX != 0f || translateY!=0) {
                    /* scale and translate */
                    path = new ScaleTranslateSink( path, scaleX, scaleY, translateX, translateY );
                } else {
                    path = new ScalingSink( path, scaleX, scaleY );
                }
            } else {
                /* translation only */
                if (translateX != 0f || translateY!=0) {
                    path = new TranslateSink( path, translateX, translateY );    
                }
            }
        } else {
            /* matrix or affine */
            if (translateX != 0f || translateY!=0) {
                // Any nonzero shear needs a general sink. The entries go in matrix order:
                // getScaleX as m00, getShearX as m01, getShearY as m10 and getScaleY as m11.
                path = new AffineSink( path, scaleX, shearX, translateX, shearY, scaleY, translateY );
            } else {
                path = new MatrixSink( path, scaleX, shearX, shearY, scaleY );
            }
        }
        
        return path;
    }

    
    /**
     * The translation entries are never read, so a transform that only translates returns path
     * unchanged.
     */
    public static PathListener wrapLinear( PathListener path, AffineTransform transform )
    {
        if (transform == null)
            return path;
        
        float scaleX = (float) transform.getScaleX();
        float shearX = (float) transform.getShearX();
        float shearY = (float) transform.getShearY();
        float scaleY = (float) transform.getScaleY();
        
        if (shearX == 0f && shearY == 0f) {
            if (scaleX != 1f || scaleY != 1f) {
                /* scaling */
                path = new ScalingSink( path, scaleX, scaleY );
            }
        } else {
            /* matrix */
            path = new MatrixSink( path, scaleX, shearX, shearY, scaleY );
        }
        
        return path;
    }

    /**
     * Only the 2x2 part is undone; translation is ignored. Pure scaling takes reciprocals, so
     * scales (2,4) become (0.5,0.25). Otherwise the inverse is (scaleY, -shearX; -shearY, scaleX)
     * divided by the determinant; for example shearX=2 with det=1 gives m01=-2. A zero scale or
     * determinant gives infinite or NaN entries through float division, not an exception.
     */
    public static PathListener wrapInverse( PathListener path, AffineTransform transform )
    {
        if (transform == null)
            return path;
        
        float scaleX = (float) transform.getScaleX();
        float shearX = (float) transform.getShearX();
        float shearY = (float) transform.getShearY();
        float scaleY = (float) transform.getScaleY();
        
        if (shearX == 0f && shearY == 0f) {
            if (scaleX != 1f || scaleY != 1f) {
                /* scaling */
                path = new ScalingSink( path, 1f/scaleX, 1f/scaleY );
            }
        } else {
            /* inverse matrix */
            float det = scaleX*scaleY - shearX*shearY;
            path = new MatrixSink( path, scaleY/det, -shearX/det, -shearY/det, scaleX/det );
        }
        
        return path;
    }
}

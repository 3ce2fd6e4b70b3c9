package com.aspose.email.internal.geometry;

/**
 * Converts the colours of a run of 32-bit ARGB pixels (a colour profile or colour-space conversion
 * applied before the pixels are encoded).
 */
public interface PixelTransform
{
    /**
     * Returns the converted pixels; options are the conversion options the image keeps with the
     * transform (may be null).
     */
    int[] transform(int[] argb, Object options);
}

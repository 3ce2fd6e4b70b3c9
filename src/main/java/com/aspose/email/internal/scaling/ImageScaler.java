package com.aspose.email.internal.scaling;

import com.aspose.email.internal.resample.AreaResampler;

import java.awt.image.BufferedImage;

/**
 * Scales an image onto a target image of another size by area resampling.
 */
public class ImageScaler extends AreaResampler
{
    public ImageScaler(BufferedImage source, BufferedImage target)
    {
        super(source, target);
    }

    /**
     * Fills the target with the scaled source.
     */
    public void scale()
    {
        resample();
    }
}

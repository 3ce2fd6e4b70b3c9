package com.aspose.email.internal.gif;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;

/**
 * Reduces an image to 256 colors for GIF output: the image is drawn onto an 8-bit indexed image,
 * each pixel taking the nearest color of the standard 256-color palette.
 */
final class ColorQuantizer
{
    private ColorQuantizer()
    {
    }

    static RenderedImage quantize(RenderedImage image)
    {
        BufferedImage source;
        if (image instanceof BufferedImage)
        {
            source = (BufferedImage)image;
        }
        else
        {
            source = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
            source.setData(image.getData());
        }
        BufferedImage result = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_BYTE_INDEXED);
        Graphics2D g = result.createGraphics();
        try
        {
            g.drawImage(source, 0, 0, null);
        }
        finally
        {
            g.dispose();
        }
        return result;
    }
}

package com.aspose.email.internal.imaging3;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.util.Arrays;
import java.util.Hashtable;

import javax.imageio.IIOImage;

/**
 * One decoded image frame as held by a bitmap: the pixels, its thumbnails, the file format it came
 * from, its resolution, its frame dimension and named properties (pixel format, bit depth, ...),
 * with the image I/O metadata it was read with.
 */
public class ImageDescriptor extends IIOImage
{
    private Image image;
    private Image[] frames;
    private final ImageFormat format;
    private float dpiX;
    private float dpiY;
    private final FrameDimension frameDimension;
    private final Hashtable<String, Object> properties = new Hashtable<String, Object>();

    public ImageDescriptor(Image image, Image[] frames, ImageFormat format, float dpiX, float dpiY,
            FrameDimension frameDimension)
    {
        super(toRendered(image), null, null);
        this.image = image;
        this.frames = frames;
        this.format = format;
        this.dpiX = dpiX;
        this.dpiY = dpiY;
        this.frameDimension = frameDimension;
    }

    /**
     * Image I/O holds rendered images only; any other image is drawn onto a new ARGB image.
     */
    private static RenderedImage toRendered(Image image)
    {
        if (image instanceof RenderedImage)
        {
            return (RenderedImage)image;
        }
        int width = image == null ? 1 : Math.max(1, image.getWidth(null));
        int height = image == null ? 1 : Math.max(1, image.getHeight(null));
        BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        if (image != null)
        {
            Graphics2D g = result.createGraphics();
            try
            {
                g.drawImage(image, 0, 0, null);
            }
            finally
            {
                g.dispose();
            }
        }
        return result;
    }

    public Image getImage()
    {
        return image;
    }

    public void setImage(Image value)
    {
        this.image = value;
        setRenderedImage(toRendered(value));
    }

    public Image[] getFrames()
    {
        return frames;
    }

    public ImageFormat getFormat()
    {
        return format;
    }

    public float getDpiX()
    {
        return dpiX;
    }

    public void setDpiX(float value)
    {
        this.dpiX = value;
    }

    public float getDpiY()
    {
        return dpiY;
    }

    public void setDpiY(float value)
    {
        this.dpiY = value;
    }

    public FrameDimension getFrameDimension()
    {
        return frameDimension;
    }

    public Hashtable<String, Object> getProperties()
    {
        return properties;
    }

    /**
     * Gets a named property, or null when it is not set.
     */
    public Object getProperty(String name)
    {
        return properties.get(name);
    }

    public void setProperty(String name, Object value)
    {
        put(name, value);
    }

    /**
     * Sets a named property; a null value removes it.
     */
    public void put(String name, Object value)
    {
        if (value == null)
        {
            properties.remove(name);
        }
        else
        {
            properties.put(name, value);
        }
    }

    /**
     * Copies the descriptor. A deep copy also copies the pixels of a buffered image; a shallow
     * one shares them. Properties and metadata are always carried over.
     */
    public ImageDescriptor copy(boolean deep)
    {
        Image img = image;
        if (deep && image instanceof BufferedImage)
        {
            BufferedImage src = (BufferedImage)image;
            img = new BufferedImage(src.getColorModel(), src.copyData(null), src.isAlphaPremultiplied(), null);
        }
        ImageDescriptor result = new ImageDescriptor(img, frames == null ? null : Arrays.copyOf(frames, frames.length),
                format, dpiX, dpiY, frameDimension);
        result.properties.putAll(properties);
        result.setMetadata(getMetadata());
        return result;
    }
}

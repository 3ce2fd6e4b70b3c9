package com.aspose.email.internal.pixels;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.WritableRaster;

/**
 * Access to the pixels of an image region as raster data elements: moveTo loads the elements of
 * one pixel, next and put (or writePixel) walk through them, and commit stores changed elements
 * back. For a packed-int image a pixel is one int (for example ARGB); for a byte or short
 * image it is one value per band.
 */
public class ImageSource implements SampleBuffer, PixelSink
{
    private final int originX;
    private final int originY;
    private final int width;
    private final int height;
    private final WritableRaster raster;
    private final int transferType;
    private final int elementCount;
    private Object elements;
    private final int[] samples;
    private int index;
    private boolean dirty;
    private int x;
    private int y;

    public ImageSource(int originX, int originY, int width, int height, BufferedImage image)
    {
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.height = height;
        this.raster = image.getRaster();
        this.transferType = raster.getTransferType();
        this.elementCount = raster.getNumDataElements();
        this.samples = new int[elementCount];
    }

    public int getOriginX()
    {
        return originX;
    }

    public int getOriginY()
    {
        return originY;
    }

    public int getWidth()
    {
        return width;
    }

    public int getHeight()
    {
        return height;
    }

    /** Loads the data elements of the pixel at image coordinates (x, y). */
    public void moveTo(int x, int y)
    {
        this.x = x;
        this.y = y;
        elements = raster.getDataElements(x, y, elements);
        for (int i = 0; i < elementCount; i++)
        {
            samples[i] = get(elements, i);
        }
        index = 0;
        dirty = false;
    }

    /** Stores the elements back if any was written since moveTo. */
    public void commit()
    {
        if (!dirty)
        {
            return;
        }
        for (int i = 0; i < elementCount; i++)
        {
            set(elements, i, samples[i]);
        }
        raster.setDataElements(x, y, elements);
        dirty = false;
    }

    @Override
    public int next()
    {
        return index < elementCount ? samples[index++] : 0;
    }

    @Override
    public void put(int value)
    {
        if (index < elementCount)
        {
            samples[index++] = value;
            dirty = true;
        }
    }

    @Override
    public void writePixel(int sample)
    {
        put(sample);
    }

    private int get(Object array, int i)
    {
        switch (transferType)
        {
            case DataBuffer.TYPE_BYTE:
                return ((byte[]) array)[i] & 0xFF;
            case DataBuffer.TYPE_USHORT:
            case DataBuffer.TYPE_SHORT:
                return ((short[]) array)[i] & 0xFFFF;
            case DataBuffer.TYPE_INT:
                return ((int[]) array)[i];
            case DataBuffer.TYPE_FLOAT:
                return Float.floatToIntBits(((float[]) array)[i]);
            default:
                return (int) ((double[]) array)[i];
        }
    }

    private void set(Object array, int i, int value)
    {
        switch (transferType)
        {
            case DataBuffer.TYPE_BYTE:
                ((byte[]) array)[i] = (byte) value;
                break;
            case DataBuffer.TYPE_USHORT:
            case DataBuffer.TYPE_SHORT:
                ((short[]) array)[i] = (short) value;
                break;
            case DataBuffer.TYPE_INT:
                ((int[]) array)[i] = value;
                break;
            case DataBuffer.TYPE_FLOAT:
                ((float[]) array)[i] = Float.intBitsToFloat(value);
                break;
            default:
                ((double[]) array)[i] = value;
                break;
        }
    }
}

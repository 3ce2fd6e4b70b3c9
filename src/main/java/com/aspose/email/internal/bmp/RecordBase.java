/*
 * Holds the fields shared by parsed text-output records: position, optional clip bounds, raw
 * string bytes, decoded text, flags and per-character spacing; subclasses fill them, and the
 * getters return the stored references.
 */
package com.aspose.email.internal.bmp;

import java.awt.Point;
import java.awt.Rectangle;

public abstract class RecordBase
{
    Point location;
    String text = null;
    byte[] data = null;
    int flags;
    Rectangle bounds;
    int[] charSpacing;

    /**
     * Copies count bytes starting at offset; src must hold offset + count bytes or the array
     * access throws.
     */
    public static byte[] copyBytes(byte[] src, int offset, int count)
    {
        byte[] res = new byte[count];

        for (int i = 0; i < count; i++, offset++)
        {
            res[i] = src[offset];
        }
        return res;
    }

    public void setLocation(Point location)
    {
        this.location = location;
    }

    public Point getLocation()
    {
        return this.location;
    }

    public String getText()
    {
        return this.text;
    }

    public java.awt.Rectangle getBounds()
    {
        return this.bounds;
    }

    public void setData(byte[] data)
    {
        this.data=data;
    }

    public byte[] getData()
    {
        return this.data;
    }

    public int getFlags()
    {
        return flags;
    }

    public int[] getCharSpacing()
    {
        return charSpacing;
    }
}

/*
 * Holds a fixed record of one drawn text run. The transform is copied both when it is stored and
 * when it is read, so later changes by the caller or by a reader never reach the stored matrix.
 */
package com.aspose.email.internal.bmp;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.AffineTransform;

/**
 * A piece of text drawn by a metafile: its baseline origin, the text, and the font, color and
 * transform it was drawn with.
 */
public class GlyphRun
{
    private final float x;
    private final float y;
    private final String text;
    private final Font font;
    private final Color color;
    private final AffineTransform transform;

    public GlyphRun(float x, float y, String text, Font font, Color color, AffineTransform transform)
    {
        this.x = x;
        this.y = y;
        this.text = text;
        this.font = font;
        this.color = color;
        // A null transform stays null. Otherwise a private copy is kept, so later changes to the
        // caller's transform do not alter this run.
        this.transform = transform == null ? null : new AffineTransform(transform);
    }

    public float getX()
    {
        return x;
    }

    public float getY()
    {
        return y;
    }

    public String getText()
    {
        return text;
    }

    public Font getFont()
    {
        return font;
    }

    public Color getColor()
    {
        return color;
    }

    public AffineTransform getTransform()
    {
        // Each call returns a new copy, so callers may change the result freely.
        return transform == null ? null : new AffineTransform(transform);
    }

    @Override
    public String toString()
    {
        // Only the text is reported. Position, font, color and transform are left out.
        return text;
    }
}

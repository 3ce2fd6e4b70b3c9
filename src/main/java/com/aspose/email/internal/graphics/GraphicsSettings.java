package com.aspose.email.internal.graphics;

import com.aspose.email.internal.drawing2.Graphics;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

/**
 * The drawing settings of a graphics object taken at one moment (transform, paint, stroke,
 * composite, font, background, rendering hints and, on request, the clip), to be put back later
 * or copied onto another graphics object.
 */
public final class GraphicsSettings
{
    private final AffineTransform transform;
    private final Paint paint;
    private final Stroke stroke;
    private final Composite composite;
    private final Font font;
    private final Color background;
    private final RenderingHints hints;
    private final boolean withClip;
    private final Shape clip;

    /**
     * Takes the settings of the source; the transform is the given matrix, or the source's own
     * when the matrix is null. The clip is taken only when withClip is set.
     */
    public GraphicsSettings(Graphics source, Matrix transform, boolean withClip)
    {
        Graphics2D g = source.getGraphics2D();
        this.transform = transform != null ? new AffineTransform(transform.getTransform()) : g.getTransform();
        this.paint = g.getPaint();
        this.stroke = g.getStroke();
        this.composite = g.getComposite();
        this.font = g.getFont();
        this.background = g.getBackground();
        this.hints = (RenderingHints) g.getRenderingHints().clone();
        this.withClip = withClip;
        this.clip = withClip ? g.getClip() : null;
    }

    /**
     * Puts the settings on the target; without a taken clip the target's clip is removed.
     */
    public void applyTo(Graphics target)
    {
        Graphics2D g = target.getGraphics2D();
        g.setTransform(transform);
        g.setPaint(paint);
        g.setStroke(stroke);
        g.setComposite(composite);
        g.setFont(font);
        g.setBackground(background);
        g.setRenderingHints(hints);
        g.setClip(withClip ? clip : null);
    }

    /**
     * Same as {@link #applyTo(Graphics)}: returns the graphics object to the taken settings.
     */
    public void restore(Graphics target)
    {
        applyTo(target);
    }
}

package com.aspose.email.internal.render;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;

/**
 * Follows the clip of the renderer's graphics object, kept in the renderer's base coordinates
 * (device space mapped back through the base transform).
 */
final class ClipTracker
{
    private final AffineTransform inverseBase;
    private Shape currentClip;

    ClipTracker(Graphics2D graphics, AffineTransform baseTransform)
    {
        AffineTransform inverse;
        try
        {
            inverse = baseTransform.createInverse();
        }
        catch (NoninvertibleTransformException e)
        {
            inverse = new AffineTransform();
        }
        this.inverseBase = inverse;
        refresh(graphics);
    }

    /**
     * Reads the graphics object's clip again.
     */
    void refresh(Graphics2D graphics)
    {
        Shape clip = graphics.getClip();
        if (clip == null)
        {
            currentClip = null;
            return;
        }
        Shape device = graphics.getTransform().createTransformedShape(clip);
        currentClip = inverseBase.createTransformedShape(device);
    }

    /**
     * The clip in base coordinates, or null when nothing is clipped.
     */
    Shape currentClip()
    {
        return currentClip;
    }
}

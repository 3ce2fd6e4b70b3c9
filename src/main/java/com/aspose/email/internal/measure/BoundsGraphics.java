package com.aspose.email.internal.measure;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/// <summary>
/// Graphics to measure bounds of all operations.
/// </summary>
public final class BoundsGraphics extends Graphics2D {
    /// <summary>
    /// Bounds total.
    /// </summary>
    private java.awt.geom.Rectangle2D.Double bounds = null;

    /// <summary>
    /// Graphics this one was created from.
    /// </summary>
    private BoundsGraphics parent = null;

    /// <summary>
    /// Clip shape.
    /// </summary>
    private java.awt.Shape clip = null;

    /// <summary>
    /// Clipping bounds.
    /// </summary>
    private java.awt.geom.Rectangle2D clipBounds = null;

    /// <summary>
    /// Clipping area.
    /// </summary>
    private java.awt.geom.Area clipArea = null;

    /// <summary>
    /// Current transform.
    /// </summary>
    private java.awt.geom.AffineTransform transform = null;

    /// <summary>
    /// Current font.
    /// </summary>
    private java.awt.Font font = null;

    /// <summary>
    /// Current stroke.
    /// </summary>
    private java.awt.Stroke stroke = null;

    /// <summary>
    /// Current paint.
    /// </summary>
    private java.awt.Paint paint = null;

    /// <summary>
    /// Current composite.
    /// </summary>
    private java.awt.Composite composite = null;

    /// <summary>
    /// Background color.
    /// </summary>
    private java.awt.Color background = java.awt.Color.white;

    /// <summary>
    /// Font render context.
    /// </summary>
    private java.awt.font.FontRenderContext fontRenderContext = null;

    /// <summary>
    /// Current rendering hints.
    /// </summary>
    private java.awt.RenderingHints renderingHints = new java.awt.RenderingHints(null);

    /// <summary>
    /// Creates default graphics.
    /// </summary>
    public BoundsGraphics() {
    }

    /// <summary>
    /// Creates clone of graphics.
    /// </summary>
    ///
    /// <param name="g">Graphics source.</param>
    private BoundsGraphics(BoundsGraphics g) {
        // This is a shallow copy. bounds is the same Rectangle2D.Double object, so drawing through
        // a child from create() grows the parent's total too. renderingHints is also shared, so
        // put() on either instance is seen by both. transform and clip are safe to share because
        // every setter installs a new object instead of mutating the old one.
        this.bounds = g.bounds;
        this.parent = g;
        this.clip = g.clip;
        this.clipBounds = g.clipBounds;
        this.clipArea = g.clipArea;
        this.transform = g.transform;
        this.font = g.font;
        this.stroke = g.stroke;
        this.paint = g.paint;
        this.composite = g.composite;
        this.background = g.background;
        this.fontRenderContext = g.fontRenderContext;
        this.renderingHints = g.renderingHints;
    }

    /// <summary>
    /// Fast scratch image for testing.
    /// </summary>
    static java.awt.image.BufferedImage scratchImage =
            new java.awt.image.BufferedImage(16, 16, BufferedImage.TYPE_3BYTE_BGR);

    /// <summary>
    /// Fast scratch graphics instance.
    /// </summary>
    static Graphics2D scratchGraphics = scratchImage.createGraphics();

    //region Implemented Methods

    /// <summary>
    /// Draw shape with stroke.
    /// </summary>
    ///
    /// <param name="s">Shape to draw.</param>
    @Override
    public final void draw(java.awt.Shape s) {
        // The stroke width is not added, so outlines are measured along their geometric path only.
        addShape(s);
    }

    /// <summary>
    /// Draws an image.
    /// </summary>
    ///
    /// <param name="img">The AWT image.</param>
    /// <param name="xform">Transformation.</param>
    /// <param name="obs">Observer.</param>
    ///
    /// <returns>Result.</returns>
    @Override
    public final boolean drawImage(java.awt.Image img, java.awt.geom.AffineTransform xform, java.awt.image.ImageObserver
            obs) {
        // The rectangle starts at the origin and is then placed by xform. If the image is not yet
        // loaded, getWidth and getHeight return -1, which gives a rectangle with negative size.
        java.awt.Shape r = new Rectangle(img.getWidth(obs), img.getHeight(obs));
        if (xform != null) {
            r = xform.createTransformedShape(r);
        }
        addShape(r);
        return true;
    }

    /// <summary>
    /// Draws buffered image.
    /// </summary>
    ///
    /// <param name="img">The image.</param>
    /// <param name="op">Buffered image operation.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    @Override
    public final void drawImage(java.awt.image.BufferedImage img, java.awt.image.BufferedImageOp op, int x, int y) {

    }

    /// <summary>
    /// Draws rendered image.
    /// </summary>
    ///
    /// <param name="img">The image.</param>
    /// <param name="xform">Affine transform.</param>
    @Override
    public final void drawRenderedImage(java.awt.image.RenderedImage img, java.awt.geom.AffineTransform xform) {
        // xform is used without a null check, unlike drawImage with an AffineTransform, so a null
        // transform throws here.
        addShape(xform.createTransformedShape(new java.awt.geom.Rectangle2D.Double(img.getMinX(), img.getMinY(), img
                .getWidth(), img.getHeight())));
    }

    /// <summary>
    /// Draws renderable image.
    /// </summary>
    ///
    /// <param name="img">The image.</param>
    /// <param name="xform">Affine transform.</param>
    @Override
    public final void drawRenderableImage(java.awt.image.renderable.RenderableImage img, java.awt.geom
            .AffineTransform xform) {
        addShape(xform.createTransformedShape(new java.awt.geom.Rectangle2D.Double(img.getMinX(), img.getMinY(), img
                .getWidth(), img.getHeight())));
    }

    /// <summary>
    /// Draws string.
    /// </summary>
    ///
    /// <param name="s">The string.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    @Override
    public final void drawString(String s, int x, int y) {
        drawString(s, (float) x, (float) y);
    }

    /// <summary>
    /// Draws string.
    /// </summary>
    ///
    /// <param name="s">The string.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    @Override
    public final void drawString(String s, float x, float y) {
        // A font must have been set before calling this method, because font is null by default
        // and is used here and on the next line. The getStringBounds result is overwritten by the
        // layout bounds, which are the visual glyph box relative to the baseline at (x, y). The
        // layout's leading is added to the height so that line spacing counts toward the measured
        // area.
        if (s.isEmpty()) {
            return;
        }

        java.awt.font.TextLayout layout = new java.awt.font.TextLayout(s, font, getFontRenderContext());
        Rectangle2D r = font.getStringBounds(s, getFontRenderContext());
        r = layout.getBounds();
        addShape(new Rectangle2D.Double(r.getX() + x, r.getY() + y, r.getWidth(), r.getHeight() + layout.getLeading()));
    }

    /// <summary>
    /// Draws string.
    /// </summary>
    ///
    /// <param name="s">The attributed iterator.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    @Override
    public final void drawString(java.text.AttributedCharacterIterator s, int x, int y) {
        drawString(s, (float) x, (float) y);
    }

    /// <summary>
    /// Draws string.
    /// </summary>
    ///
    /// <param name="s">The attributed iterator.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    @Override
    public final void drawString(java.text.AttributedCharacterIterator s, float x, float y) {
        // The font comes from the iterator's attributes rather than from the current font, and no
        // leading is added here, unlike the String overload.
        java.awt.font.TextLayout layout = new java.awt.font.TextLayout(s, getFontRenderContext());
        Rectangle2D r = layout.getBounds();
        addShape(new Rectangle2D.Double(r.getX() + x, r.getY() + y, r.getWidth(), r.getHeight()));
    }

    /// <summary>
    /// Draws glyph vector.
    /// </summary>
    ///
    /// <param name="g">The glyph vector.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    @Override
    public final void drawGlyphVector(java.awt.font.GlyphVector g, float x, float y) {
        // Logical bounds include the ascent, descent and advance, so the box can be larger than
        // the glyphs' visible ink.
        Rectangle2D r = g.getLogicalBounds();
        addShape(new Rectangle2D.Double(r.getX() + x, r.getY() + y, r.getWidth(), r.getHeight()));
    }

    /// <summary>
    /// Fills shape.
    /// </summary>
    ///
    /// <param name="s">The shape.</param>
    @Override
    public final void fill(java.awt.Shape s) {
        addShape(s);
    }

    /// <summary>
    /// Tests whether the device coordinates specified by devRect intersect device coordinates of specified shape.
    /// </summary>
    ///
    /// <param name="devRect">Device rectangle.</param>
    /// <param name="s">Shape.</param>
    /// <param name="onStroke">On stroke flag.</param>
    ///
    /// <returns>True if the shape intersects the device rectangle.</returns>
    @Override
    public final boolean hit(Rectangle devRect, Shape s, boolean onStroke) {
        if (devRect == null || s == null) {
            throw new java.security.InvalidParameterException("deviceRect and shape can't be null.");
        }

        // The cheap rectangle test on clipBounds rejects most misses before any Area is built.
        if (clip != null && !clipBounds.intersects(devRect)) {
            return false;
        }

        // When stroke is null, a stroke-only hit never succeeds. Without that check, the method
        // would hit the null stroke in the next line.
        if (onStroke) {
            if (stroke == null) {
                return false;
            }

            s = stroke.createStrokedShape(s);
        }

        // The shape is moved into device space so that it can be compared with devRect and with
        // clipArea, which are both in device coordinates.
        if (transform != null) {
            s = transform.createTransformedShape(s);
        }

        java.awt.geom.Area a = new Area(s);

        if (clip != null) {
            a.intersect(clipArea);
        }

        return a.intersects(devRect);
    }

    /// <summary>
    /// Gets device configuration.
    /// </summary>
    ///
    /// <returns>Graphics configuration.</returns>
    @Override
    public final GraphicsConfiguration getDeviceConfiguration() {
        return null;
    }

    /// <summary>
    /// Sets composite.
    /// </summary>
    ///
    /// <param name="comp">Composite.</param>
    @Override
    public final void setComposite(java.awt.Composite comp) {
        this.composite = comp;
    }

    /// <summary>
    /// Sets paint.
    /// </summary>
    ///
    /// <param name="paint">Paint.</param>
    @Override
    public final void setPaint(java.awt.Paint paint) {
        this.paint = paint;
    }

    /// <summary>
    /// Sets stroke style.
    /// </summary>
    ///
    /// <param name="s">Stroke.</param>
    @Override
    public final void setStroke(java.awt.Stroke s) {
        this.stroke = s;
    }

    /// <summary>
    /// Sets rendering hint.
    /// </summary>
    ///
    /// <param name="hintKey">The hint key.</param>
    /// <param name="hintValue">The hint value.</param>
    @Override
    public final void setRenderingHint(java.awt.RenderingHints.Key hintKey, Object hintValue) {
        this.renderingHints.put(hintKey, hintValue);
    }

    /// <summary>
    /// Gets rendering hint.
    /// </summary>
    ///
    /// <param name="hintKey">The hint key.</param>
    ///
    /// <returns>The value associated with the specified key.</returns>
    @Override
    public final Object getRenderingHint(java.awt.RenderingHints.Key hintKey) {
        return this.renderingHints.get(hintKey);
    }

    /// <summary>
    /// Sets rendering hints.
    /// </summary>
    ///
    /// <param name="hints">The hints.</param>
    @Override
    public final void setRenderingHints(java.util.Map<?, ?> hints) {
        // The raw map cast assumes every key is a RenderingHints.Key. A different key type fails
        // inside RenderingHints rather than here.
        this.renderingHints = new java.awt.RenderingHints((java.util.Map<java.awt.RenderingHints.Key, ?>) hints);
    }

    /// <summary>
    /// Adds rendering hints.
    /// </summary>
    ///
    /// <param name="hints">The hints.</param>
    @Override
    public final void addRenderingHints(java.util.Map<?, ?> hints) {
        this.renderingHints.add(new java.awt.RenderingHints((java.util.Map<java.awt.RenderingHints.Key, ?>) hints));
    }

    /// <summary>
    /// Gets rendering hints.
    /// </summary>
    ///
    /// <returns>The rendering hints.</returns>
    @Override
    public final java.awt.RenderingHints getRenderingHints() {
        return this.renderingHints;
    }

    /// <summary>
    /// Translate by.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    @Override
    public final void translate(int x, int y) {
        translate((double) x, (double) y);
    }

    /// <summary>
    /// Translate by.
    /// </summary>
    ///
    /// <param name="tx">X.</param>
    /// <param name="ty">Y.</param>
    @Override
    public final void translate(double tx, double ty) {
        // A fresh copy is built instead of mutating transform in place, because create() shares
        // the same AffineTransform object with child graphics. A null transform means identity.
        java.awt.geom.AffineTransform tr = transform == null ? new java.awt.geom.AffineTransform()
                : new java.awt.geom.AffineTransform(transform);
        tr.translate(tx, ty);
        setTransformState(tr);
    }

    /// <summary>
    /// Rotation.
    /// </summary>
    ///
    /// <param name="theta">Angle.</param>
    @Override
    public final void rotate(double theta) {
        java.awt.geom.AffineTransform tr = transform == null ? new java.awt.geom.AffineTransform()
                : new java.awt.geom.AffineTransform(transform);
        tr.rotate(theta);
        setTransformState(tr);
    }

    /// <summary>
    /// Rotate by angle.
    /// </summary>
    ///
    /// <param name="theta">Angle.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    @Override
    public final void rotate(double theta, double x, double y) {
        java.awt.geom.AffineTransform tr = transform == null ? new java.awt.geom.AffineTransform()
                : new java.awt.geom.AffineTransform(transform);
        tr.rotate(theta, x, y);
        setTransformState(tr);
    }

    /// <summary>
    /// Scale.
    /// </summary>
    ///
    /// <param name="sx">X.</param>
    /// <param name="sy">Y.</param>
    @Override
    public final void scale(double sx, double sy) {
        java.awt.geom.AffineTransform tr = transform == null ? new java.awt.geom.AffineTransform()
                : new java.awt.geom.AffineTransform(transform);
        tr.scale(sx, sy);
        setTransformState(tr);
    }

    /// <summary>
    /// Shear.
    /// </summary>
    ///
    /// <param name="shx">X.</param>
    /// <param name="shy">Y.</param>
    @Override
    public final void shear(double shx, double shy) {
        java.awt.geom.AffineTransform tr = transform == null ? new java.awt.geom.AffineTransform()
                : new java.awt.geom.AffineTransform(transform);
        tr.shear(shx, shy);
        setTransformState(tr);
    }

    /// <summary>
    /// Transform.
    /// </summary>
    ///
    /// <param name="xform">Affine transform.</param>
    @Override
    public final void transform(java.awt.geom.AffineTransform xform) {
        // concatenate applies xform first and then the existing transform, matching
        // Graphics2D.transform semantics.
        java.awt.geom.AffineTransform tr = transform == null ? new java.awt.geom.AffineTransform()
                : new java.awt.geom.AffineTransform(transform);
        tr.concatenate(xform);
        setTransformState(tr);
    }

    /// <summary>
    /// Sets transform.
    /// </summary>
    ///
    /// <param name="xform">Transform.</param>
    @Override
    public final void setTransform(java.awt.geom.AffineTransform xform) {
        if (xform == null) {
            setTransformState((java.awt.geom.AffineTransform) null);
        } else {
            // The argument is copied so that later changes by the caller do not silently move this
            // graphics' coordinate space.
            setTransformState(new java.awt.geom.AffineTransform(xform));
        }
    }

    /// <summary>
    /// Gets transform.
    /// </summary>
    ///
    /// <returns>Transform.</returns>
    @Override
    public final AffineTransform getTransform() {
        if (transform == null) {
            return null;
        }

        // A clone is returned for the same reason. Unlike the standard Graphics2D, this method
        // returns null when no transform was ever set.
        return (AffineTransform) transform.clone();
    }

    /// <summary>
    /// Gets current paint.
    /// </summary>
    ///
    /// <returns>Paint.</returns>
    @Override
    public final Paint getPaint() {
        return paint;
    }

    /// <summary>
    /// Gets current composite.
    /// </summary>
    ///
    /// <returns>Composite.</returns>
    @Override
    public final Composite getComposite() {
        return composite;
    }

    /// <summary>
    /// Sets background color. Ignored.
    /// </summary>
    ///
    /// <param name="color">Background color.</param>
    @Override
    public final void setBackground(Color color) {

    }

    /// <summary>
    /// Gets background color.
    /// </summary>
    ///
    /// <returns>Background color.</returns>
    @Override
    public final Color getBackground() {
        return background;
    }

    /// <summary>
    /// Gets current stroke.
    /// </summary>
    ///
    /// <returns>Stroke.</returns>
    @Override
    public final Stroke getStroke() {
        return stroke;
    }

    /// <summary>
    /// Clip.
    /// </summary>
    ///
    /// <param name="s">Shape.</param>
    @Override
    public final void clip(Shape s) {
        // The clip is kept in device space, so the new shape is transformed before it is
        // intersected with the existing clipArea.
        s = transform == null ? s : transform.createTransformedShape(s);

        if (clip != null) {
            java.awt.geom.Area a = new Area(s);
            a.intersect(clipArea);
            setClipShape(a);
        } else {
            setClipShape(s);
        }
    }

    /// <summary>
    /// Gets font render context.
    /// </summary>
    ///
    /// <returns>Font render context.</returns>
    @Override
    public final FontRenderContext getFontRenderContext() {
        if (fontRenderContext == null) {
            // This is built lazily from the current transform and stays cached until
            // setTransformState clears it. Antialiasing and fractional metrics are both off.
            fontRenderContext = new java.awt.font.FontRenderContext(transform, false, false);
        }

        return fontRenderContext;
    }

    /// <summary>
    /// Creates clone of graphics.
    /// </summary>
    ///
    /// <returns>BoundsGraphics.</returns>
    @Override
    public final Graphics create() {
        return new BoundsGraphics(this);
    }

    //endregion

    //region Rough impl

    /// <summary>
    /// Gets current color.
    /// </summary>
    /// <remarks>
    /// This method is needed for compatibility with non-Graphics2D clients.
    /// </remarks>
    ///
    /// <returns>Current color.</returns>
    @Override
    public final java.awt.Color getColor() {
        // Any Paint that is not a Color, such as a gradient, is reported as null.
        return paint instanceof java.awt.Color ? (java.awt.Color) paint : null;
    }

    /// <summary>
    /// Sets current color.
    /// </summary>
    /// <remarks>
    /// This method is needed for compatibility with non-Graphics2D clients.
    /// </remarks>
    ///
    /// <param name="c">Current color.</param>
    @Override
    public final void setColor(java.awt.Color c) {
        setPaint((Paint) c);
    }

    /// <summary>
    /// Sets Paint mode.
    /// </summary>
    /// <remarks>
    /// This method is needed for compatibility with non-Graphics2D clients.
    /// </remarks>
    @Override
    public final void setPaintMode() {

    }

    /// <summary>
    /// Sets XOR mode. Ignored.
    /// </summary>
    ///
    /// <param name="c">Color.</param>
    @Override
    public final void setXORMode(java.awt.Color c) {

    }

    /// <summary>
    /// Gets font.
    /// </summary>
    ///
    /// <returns>Font.</returns>
    @Override
    public final Font getFont() {
        return font;
    }

    /// <summary>
    /// Sets font.
    /// </summary>
    ///
    /// <param name="font">Font.</param>
    @Override
    public final void setFont(Font font) {
        this.font = font;
    }

    /// <summary>
    /// Gets font metrics.
    /// </summary>
    ///
    /// <param name="f">Font.</param>
    ///
    /// <returns>Font metrics.</returns>
    @Override
    public final FontMetrics getFontMetrics(Font f) {
        // Metrics come from a shared static 16x16 image graphics, so they ignore this instance's
        // transform and hints.
        return scratchGraphics.getFontMetrics(f);
    }

    /// <summary>
    /// Gets clip bounds.
    /// </summary>
    ///
    /// <returns>Clip bounds.</returns>
    @Override
    public final Rectangle getClipBounds() {
        if (clip == null) {
            return null;
        }

        // Each component is rounded to the nearest integer by adding 0.5 and truncating. For
        // example, x = 2.6 gives 3, but negative values truncate toward zero, so -2.6 gives -2.
        java.awt.geom.Rectangle2D userBounds = getClip().getBounds2D();
        return new java.awt.Rectangle((int) (userBounds.getX() + 0.5), (int) (userBounds.getY() + 0.5),
                (int) (userBounds.getWidth() + 0.5), (int) (userBounds.getHeight() + 0.5));
    }

    /// <summary>
    /// Sets clipping rectangle.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    @Override
    public final void clipRect(int x, int y, int width, int height) {
        java.awt.Rectangle r = new java.awt.Rectangle(x, y, width, height);

        // With no clip yet, this is equivalent to clip(r); setClip is used instead of intersecting
        // with an absent area.
        if (clip == null) {
            setClip(r);
        } else {
            clip(r);
        }
    }

    /// <summary>
    /// Sets new clipping rectangle.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    @Override
    public final void setClip(int x, int y, int width, int height) {
        setClip(new java.awt.Rectangle(x, y, width, height));
    }

    /// <summary>
    /// Gets current clipping.
    /// </summary>
    ///
    /// <returns>Shape.</returns>
    @Override
    public final java.awt.Shape getClip() {
        // The stored clip is in device space, so the inverse of the current transform maps it back
        // to user space. For example, a device clip of (20,20,10,10) under translate(10,10) is
        // returned as (10,10,10,10).
        if (clip == null || transform == null) {
            return clip;
        }

        try {
            return transform.createInverse().createTransformedShape(clip);
        } catch (java.awt.geom.NoninvertibleTransformException nte) {
            // Fall back to the clip in device space.
            return clip;
        }
    }

    /// <summary>
    /// Sets new clipping.
    /// </summary>
    ///
    /// <param name="clip">Shape.</param>
    @Override
    public final void setClip(java.awt.Shape clip) {
        if (transform != null) {
            clip = transform.createTransformedShape(clip);
        }

        setClipShape(clip);
    }

    /// <summary>
    /// Copy area. Not implemented.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    /// <param name="dx">DX.</param>
    /// <param name="dy">DY.</param>
    @Override
    public final void copyArea(int x, int y, int width, int height, int dx, int dy) {

    }

    /// <summary>
    /// Draws line.
    /// </summary>
    ///
    /// <param name="x1">X1.</param>
    /// <param name="y1">Y1.</param>
    /// <param name="x2">X2.</param>
    /// <param name="y2">Y2.</param>
    @Override
    public final void drawLine(int x1, int y1, int x2, int y2) {
        draw(new java.awt.geom.Line2D.Float(x1, y1, x2, y2));
    }

    /// <summary>
    /// Fills rectangle.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    @Override
    public final void fillRect(int x, int y, int width, int height) {
        fill(new java.awt.Rectangle(x, y, width, height));
    }

    /// <summary>
    /// Clears rectangle.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    @Override
    public final void clearRect(int x, int y, int width, int height) {
        // Clearing is counted as painting, so the cleared rectangle widens the bounds just as
        // fillRect does.
        fill(new java.awt.Rectangle(x, y, width, height));
    }

    /// <summary>
    /// Draws round rectangle.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    /// <param name="arcWidth">Arc width.</param>
    /// <param name="arcHeight">Arc height.</param>
    @Override
    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        draw(new java.awt.geom.RoundRectangle2D.Float(x, y, width, height, arcWidth, arcHeight));
    }

    /// <summary>
    /// Fills round rectangle.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    /// <param name="arcWidth">Arc width.</param>
    /// <param name="arcHeight">Arc height.</param>
    @Override
    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        fill(new java.awt.geom.RoundRectangle2D.Float(x, y, width, height, arcWidth, arcHeight));
    }

    /// <summary>
    /// Draws oval.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    @Override
    public final void drawOval(int x, int y, int width, int height) {
        draw(new java.awt.geom.Ellipse2D.Float(x, y, width, height));
    }

    /// <summary>
    /// Fills oval.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    @Override
    public final void fillOval(int x, int y, int width, int height) {
        fill(new java.awt.geom.Ellipse2D.Float(x, y, width, height));
    }

    /// <summary>
    /// Draws arc.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    /// <param name="startAngle">Start angle.</param>
    /// <param name="arcAngle">Arc angle.</param>
    @Override
    public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        draw(new java.awt.geom.Arc2D.Float(x, y, width, height, startAngle, arcAngle, java.awt.geom.Arc2D.OPEN));
    }

    /// <summary>
    /// Fills arc.
    /// </summary>
    ///
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    /// <param name="startAngle">Start angle.</param>
    /// <param name="arcAngle">Arc angle.</param>
    @Override
    public final void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        // PIE closure includes the center, so a filled arc's bounds can reach the ellipse center.
        // The OPEN arc drawn in drawArc covers only the curve.
        fill(new java.awt.geom.Arc2D.Float(x, y, width, height, startAngle, arcAngle, java.awt.geom.Arc2D.PIE));
    }

    /// <summary>
    /// Draws poly line.
    /// </summary>
    ///
    /// <param name="xPoints">Points-X.</param>
    /// <param name="yPoints">Points-Y.</param>
    /// <param name="nPoints">Number of points.</param>
    @Override
    public final void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        GeneralPath path = new java.awt.geom.GeneralPath();
        // The point count is capped at the shorter array, so a too-large nPoints never indexes
        // past either array. A count of zero or less draws nothing and adds no bounds.
        int count = Math.min(Math.min(xPoints.length, yPoints.length), nPoints);

        if (count <= 0) {
            return;
        }

        path.moveTo(xPoints[0], yPoints[0]);
        for (int i = 1; i < count; i++) {
            path.lineTo(xPoints[i], yPoints[i]);
        }

        draw(path);
    }

    /// <summary>
    /// Draws poly gon.
    /// </summary>
    ///
    /// <param name="xPoints">Points-X.</param>
    /// <param name="yPoints">Points-Y.</param>
    /// <param name="nPoints">Number of points.</param>
    @Override
    public final void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        GeneralPath path = new java.awt.geom.GeneralPath();
        int count = Math.min(Math.min(xPoints.length, yPoints.length), nPoints);

        if (count <= 0) {
            return;
        }

        path.moveTo(xPoints[0], yPoints[0]);
        for (int i = 1; i < count; i++) {
            path.lineTo(xPoints[i], yPoints[i]);
        }

        path.closePath();
        draw(path);
    }

    /// <summary>
    /// Fills poly gon.
    /// </summary>
    ///
    /// <param name="xPoints">Points-X.</param>
    /// <param name="yPoints">Points-Y.</param>
    /// <param name="nPoints">Number of points.</param>
    @Override
    public final void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        GeneralPath path = new java.awt.geom.GeneralPath();
        int count = Math.min(Math.min(xPoints.length, yPoints.length), nPoints);

        if (count <= 0) {
            return;
        }

        path.moveTo(xPoints[0], yPoints[0]);
        for (int i = 1; i < count; i++) {
            path.lineTo(xPoints[i], yPoints[i]);
        }

        path.closePath();
        fill(path);
    }

    /// <summary>
    /// Draws image.
    /// </summary>
    ///
    /// <param name="img">The AWT image.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="observer">Image observer.</param>
    ///
    /// <returns>Result.</returns>
    @Override
    public final boolean drawImage(java.awt.Image img, int x, int y, java.awt.image.ImageObserver observer) {
        addShape(new java.awt.Rectangle(x, y, img.getWidth(observer), img.getHeight(observer)));
        return true;
    }

    /// <summary>
    /// Draws image.
    /// </summary>
    ///
    /// <param name="img">The AWT image.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    /// <param name="observer">Image observer.</param>
    ///
    /// <returns>Result.</returns>
    @Override
    public final boolean drawImage(java.awt.Image img, int x, int y, int width, int height, java.awt.image
            .ImageObserver observer) {
        addShape(new java.awt.Rectangle(x, y, width, height));
        return true;
    }

    /// <summary>
    /// Draws image.
    /// </summary>
    ///
    /// <param name="img">The AWT image.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="bgcolor">Background color.</param>
    /// <param name="observer">Image observer.</param>
    ///
    /// <returns>Result.</returns>
    @Override
    public final boolean drawImage(java.awt.Image img, int x, int y, java.awt.Color bgcolor, java.awt.image
            .ImageObserver observer) {
        // The background color does not affect bounds, so these overloads delegate to the forms
        // without bgcolor.
        return drawImage(img, x, y, observer);
    }

    /// <summary>
    /// Draws image.
    /// </summary>
    ///
    /// <param name="img">The AWT image.</param>
    /// <param name="x">X.</param>
    /// <param name="y">Y.</param>
    /// <param name="width">Width.</param>
    /// <param name="height">Height.</param>
    /// <param name="bgcolor">Background color.</param>
    /// <param name="observer">Image observer.</param>
    ///
    /// <returns>Result.</returns>
    @Override
    public final boolean drawImage(java.awt.Image img, int x, int y, int width, int height, java.awt.Color bgcolor,
                                   java.awt.image.ImageObserver observer) {
        return drawImage(img, x, y, width, height, observer);
    }

    /// <summary>
    /// Draws image.
    /// </summary>
    ///
    /// <param name="img">The AWT image.</param>
    /// <param name="dx1">Destination rectangle X1.</param>
    /// <param name="dy1">Destination rectangle Y1.</param>
    /// <param name="dx2">Destination rectangle X2.</param>
    /// <param name="dy2">Destination rectangle Y2.</param>
    /// <param name="sx1">Source rectangle X1.</param>
    /// <param name="sy1">Source rectangle Y1.</param>
    /// <param name="sx2">Source rectangle X2.</param>
    /// <param name="sy2">Source rectangle Y2.</param>
    /// <param name="observer">Image observer.</param>
    ///
    /// <returns>Result.</returns>
    @Override
    public final boolean drawImage(java.awt.Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2,
                                   int sy2, java.awt.image.ImageObserver observer) {
        // Only the destination corners are measured. They are turned into an origin and a size,
        // because that overload takes width and height rather than corner coordinates.
        return drawImage(img, Math.min(dx1, dx2), Math.min(dy1, dy2), Math.abs(dx2 - dx1), Math.abs(dy2 - dy1),
                observer);
    }

    /// <summary>
    /// Draws image.
    /// </summary>
    ///
    /// <param name="img">The AWT image.</param>
    /// <param name="dx1">Destination rectangle X1.</param>
    /// <param name="dy1">Destination rectangle Y1.</param>
    /// <param name="dx2">Destination rectangle X2.</param>
    /// <param name="dy2">Destination rectangle Y2.</param>
    /// <param name="sx1">Source rectangle X1.</param>
    /// <param name="sy1">Source rectangle Y1.</param>
    /// <param name="sx2">Source rectangle X2.</param>
    /// <param name="sy2">Source rectangle Y2.</param>
    /// <param name="bgcolor">Background color.</param>
    /// <param name="observer">Image observer.</param>
    ///
    /// <returns>Result.</returns>
    @Override
    public final boolean drawImage(java.awt.Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2,
                                   int sy2, java.awt.Color bgcolor, java.awt.image.ImageObserver observer) {
        return drawImage(img, Math.min(dx1, dx2), Math.min(dy1, dy2), Math.abs(dx2 - dx1), Math.abs(dy2 - dy1),
                observer);
    }

    /// <summary>
    /// Disposes this graphics context and releases any system resources.
    /// </summary>
    @Override
    public final void dispose() {

    }

    //endregion

    /// <summary>
    /// Adds the shape to total bounds.
    /// </summary>
    ///
    /// <param name="s">The shape.</param>
    private void addShape(Shape s) {
        // The transform is applied before clipping because clipBounds is stored in device space
        // (clip() and setClip() transform the shape first), so both rectangles must be in the same
        // space before they are intersected.
        if (transform != null) {
            s = transform.createTransformedShape(s);
        }

        // Only the bounding box of the clip is used, not clipArea, so a shape under a
        // non-rectangular clip can widen the total beyond what would really be painted. When the
        // shape lies wholly outside the clip, createIntersection yields a rectangle with negative
        // width or height, and that rectangle is left out of the total.
        if (clipBounds != null) {
            Rectangle2D r = clipBounds.createIntersection(s.getBounds2D());
            if (r.getWidth() >= 0 && r.getHeight() >= 0) {
                unionBounds(r);
            }
        } else {
            unionBounds(s.getBounds2D());
        }
    }

    /// <summary>
    /// Sets clip shape.
    /// </summary>
    ///
    /// <param name="clip">Clipping shape.</param>
    private void setClipShape(java.awt.Shape clip) {
        // clip, clipBounds and clipArea must always be set together. hit() and addShape() read
        // clipBounds and clipArea whenever clip is non-null, so every clip change has to go
        // through this method.
        this.clip = clip;

        if (this.clip != null) {
            clipBounds = this.clip.getBounds2D();
            clipArea = new java.awt.geom.Area(this.clip);
        } else {
            clipBounds = null;
            clipArea = null;
        }
    }

    /// <summary>
    /// Sets transform state.
    /// </summary>
    ///
    /// <param name="transform">Affine transform.</param>
    private void setTransformState(java.awt.geom.AffineTransform transform) {
        // The cached FontRenderContext is built from the transform, so it is dropped here and
        // rebuilt on the next getFontRenderContext() call.
        this.transform = transform;
        this.fontRenderContext = null;
    }

    /// <summary>
    /// Gets bounds total.
    /// </summary>
    ///
    /// <returns>Bounds.</returns>
    public final Rectangle2D getBounds2() {
        // A clone is returned so that callers cannot grow or shrink the running total. The result
        // is null until the first draw or fill call.
        if (bounds != null) {
            return (Rectangle2D) bounds.clone();
        }

        return null;
    }

    /// <summary>
    /// Unions dimension.
    /// </summary>
    ///
    /// <param name="r">Dimension to union.</param>
    private void unionBounds(Rectangle2D r) {
        // The first rectangle is copied rather than kept, because later add() calls mutate bounds
        // in place and the argument may be a caller's rectangle. Null means nothing has been drawn
        // yet, which getBounds2 passes on to the caller.
        if (bounds == null) {
            bounds = new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
        } else {
            bounds.add(r);
        }

        if (parent != null) {
            parent.unionBounds(r);
        }
    }
}

package com.aspose.email.internal.curves;

import com.aspose.email.internal.graphics.GraphicsPath;

import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * What a stroke is built from: the shape to stroke, the pen span (pen plus pixel offset), the
 * device transform the outline is mapped through, and whether the line is a hairline and gets
 * line ends.
 */
public class StrokeSource {
    /**
     * Option bit: the stroke is a hairline, drawn along its centre line instead of widened.
     */
    public static final int OPTION_HAIRLINE = 1;

    /**
     * Option bit: line ends (caps) are drawn.
     */
    public static final int OPTION_LINE_ENDS = 2;

    private Shape shape;
    private PathSpan span;
    private AffineTransform transform = new AffineTransform();
    private boolean hairline;
    private boolean lineEndsEnabled = true;

    public StrokeSource() {
    }

    /**
     * A copy that can be changed without touching the source; the shape and span are shared.
     */
    public StrokeSource(StrokeSource source) {
        this.shape = source.shape;
        this.span = source.span;
        this.transform = new AffineTransform(source.transform);
        this.hairline = source.hairline;
        this.lineEndsEnabled = source.lineEndsEnabled;
    }

    public Shape getShape() {
        return shape;
    }

    public void setShape(Shape value) {
        shape = value;
    }

    public void setPath(GraphicsPath value) {
        shape = value;
    }

    public PathSpan getSpan() {
        return span;
    }

    public void setSpan(PathSpan value) {
        span = value;
    }

    /**
     * Same as {@link #getSpan()}: the pen the stroke is drawn with.
     */
    public PathSpan getStroke() {
        return span;
    }

    public AffineTransform getMatrix() {
        return transform;
    }

    public void setTransform(AffineTransform value) {
        transform = value == null ? new AffineTransform() : value;
    }

    public AffineTransform getWorldTransform() {
        return transform;
    }

    public void setWorldTransform(AffineTransform value) {
        setTransform(value);
    }

    public boolean isHairline() {
        return hairline;
    }

    public void setHairline(boolean value) {
        hairline = value;
    }

    public boolean isLineEndsEnabled() {
        return lineEndsEnabled;
    }

    public void setLineEndsEnabled(boolean value) {
        lineEndsEnabled = value;
    }

    /**
     * The options as bits: {@link #OPTION_HAIRLINE} and {@link #OPTION_LINE_ENDS}.
     */
    public int getOptions() {
        return (hairline ? OPTION_HAIRLINE : 0) | (lineEndsEnabled ? OPTION_LINE_ENDS : 0);
    }
}

package com.aspose.email.internal.graphics;

import com.aspose.email.internal.contracts.DeepCloneable;

/**
 * A custom line cap: a path that is drawn at a line end, either outlined (stroke path) or filled
 * (fill path), with the base cap, inset, join and width scale that decide how it sits on the line.
 */
public class LineCap implements DeepCloneable {
    private GraphicsPath strokePath;
    private GraphicsPath fillPath;
    private int baseCap;
    private float baseInset;
    private float middleInset;
    private int strokeStartCap;
    private int strokeEndCap;
    private int strokeJoin;
    private float widthScale = 1.0f;
    private boolean absoluteSize;

    public LineCap(GraphicsPath strokePath, GraphicsPath fillPath) {
        this.strokePath = strokePath;
        this.fillPath = fillPath;
    }

    public LineCap(GraphicsPath strokePath, GraphicsPath fillPath, int baseCap, float baseInset) {
        this(strokePath, fillPath);
        this.baseCap = baseCap;
        this.baseInset = baseInset;
    }

    /**
     * Replaces the outline and fill paths, for caps whose shape follows their settings.
     */
    protected void setPaths(GraphicsPath strokePath, GraphicsPath fillPath) {
        this.strokePath = strokePath;
        this.fillPath = fillPath;
    }

    public GraphicsPath getStrokePath() {
        return strokePath;
    }

    public GraphicsPath getFillPath() {
        return fillPath;
    }

    public boolean hasStrokePath() {
        return strokePath != null;
    }

    /**
     * A cap with a fill path is filled; otherwise its stroke path is outlined.
     */
    public boolean isFilled() {
        return fillPath != null;
    }

    /**
     * The path the cap is drawn from: the fill path for a filled cap, else the stroke path.
     */
    public GraphicsPath getPath() {
        return fillPath != null ? fillPath : strokePath;
    }

    public int getBaseCap() {
        return baseCap;
    }

    public void setBaseCap(int value) {
        baseCap = value;
    }

    /**
     * True when the cap sits on a flat base cap, so it adds nothing beyond the line's end.
     */
    public boolean isFlat() {
        return baseCap == 0;
    }

    public float getBaseInset() {
        return baseInset;
    }

    public void setBaseInset(float value) {
        baseInset = value;
    }

    public float getMiddleInset() {
        return middleInset;
    }

    public void setMiddleInset(float value) {
        middleInset = value;
    }

    public void getStrokeCaps(int[] startCap, int[] endCap) {
        startCap[0] = strokeStartCap;
        endCap[0] = strokeEndCap;
    }

    public void setStrokeCaps(int startCap, int endCap) {
        strokeStartCap = startCap;
        strokeEndCap = endCap;
    }

    public int getLineJoin() {
        return strokeJoin;
    }

    public int getStrokeJoin() {
        return strokeJoin;
    }

    public void setStrokeJoin(int value) {
        strokeJoin = value;
    }

    public float getWidthScale() {
        return widthScale;
    }

    public void setWidthScale(float value) {
        widthScale = value;
    }

    /**
     * The size factor of the cap relative to the pen width (its width scale).
     */
    public float getSize() {
        return widthScale;
    }

    /**
     * True when the cap keeps its size instead of growing with the pen width.
     */
    public boolean isAbsoluteSize() {
        return absoluteSize;
    }

    public void setAbsoluteSize(boolean value) {
        absoluteSize = value;
    }

    public void copyTo(LineCap target) {
        target.strokePath = strokePath == null ? null : (GraphicsPath) strokePath.deepClone();
        target.fillPath = fillPath == null ? null : (GraphicsPath) fillPath.deepClone();
        target.baseCap = baseCap;
        target.baseInset = baseInset;
        target.middleInset = middleInset;
        target.strokeStartCap = strokeStartCap;
        target.strokeEndCap = strokeEndCap;
        target.strokeJoin = strokeJoin;
        target.widthScale = widthScale;
        target.absoluteSize = absoluteSize;
    }

    @Override
    public Object deepClone() {
        LineCap copy = new LineCap(null, null);
        copyTo(copy);
        return copy;
    }
}

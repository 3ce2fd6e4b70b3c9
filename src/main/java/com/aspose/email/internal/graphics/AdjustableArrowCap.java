package com.aspose.email.internal.graphics;

import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * A custom line cap shaped as an arrow head: its tip sits on the line end, its base is the width
 * across and lies the height back along the line, and the middle inset pulls the middle of the
 * base towards the tip. A filled arrow is filled, otherwise outlined.
 */
public class AdjustableArrowCap extends LineCap {
    private float width;
    private float height;
    private boolean filled;

    public AdjustableArrowCap(float width, float height, boolean isFilled) {
        super(null, null);
        this.width = width;
        this.height = height;
        this.filled = isFilled;
        // the arrow sits on a triangle base cap, set back along the line by its height
        setBaseCap(3);
        setBaseInset(height);
        updatePath();
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float value) {
        width = value;
        updatePath();
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float value) {
        height = value;
        setBaseInset(value);
        updatePath();
    }

    @Override
    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean value) {
        filled = value;
        updatePath();
    }

    @Override
    public void setMiddleInset(float value) {
        super.setMiddleInset(value);
        updatePath();
    }

    /**
     * The arrow in cap coordinates: the tip at the origin, the base corners at (-width/2, -height)
     * and (width/2, -height), the middle of the base at (0, middle inset - height).
     */
    private void updatePath() {
        GraphicsPath path = new GraphicsPath();
        path.addPolygonPoints(new FloatPoint[] {
                new FloatPoint(0f, 0f),
                new FloatPoint(width / 2f, -height),
                new FloatPoint(0f, getMiddleInset() - height),
                new FloatPoint(-width / 2f, -height) });
        if (filled) {
            setPaths(null, path);
        } else {
            setPaths(path, null);
        }
    }
}

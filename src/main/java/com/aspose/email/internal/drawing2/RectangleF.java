package com.aspose.email.internal.drawing2;

/**
 * A FloatRectangle made from its edges (the rectangle type of the EMF+ record converters).
 */
public class RectangleF extends FloatRectangle {

    public RectangleF() {
    }

    public RectangleF(float x, float y, float width, float height) {
        super(x, y, width, height);
    }

    /**
     * The rectangle from left to right and from top to bottom; fromLTRB(1,2,4,6) has width 3 and
     * height 4.
     */
    public static RectangleF fromLTRB(float left, float top, float right, float bottom) {
        return new RectangleF(left, top, right - left, bottom - top);
    }
}

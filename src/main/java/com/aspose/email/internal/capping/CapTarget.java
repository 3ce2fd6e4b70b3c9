package com.aspose.email.internal.capping;

/**
 * What a line cap is drawn into: the outline of the stroked line. A cap draws its own shape with
 * moveTo/lineTo/curveTo, reads where the outline's two sides start and end, and may lengthen the
 * sides at either end so that they meet the cap.
 */
public interface CapTarget
{
    /**
     * Starts a new closed shape at (x, y).
     */
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    /**
     * A cubic Bezier from (x0, y0), the current point, through (x1, y1) and (x2, y2) to (x3, y3).
     */
    void curveTo(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3);

    /**
     * The points where the outline's left and right sides start.
     */
    CapEdges getStartEdges();

    /**
     * The points where the outline's left and right sides end.
     */
    CapEdges getEndEdges();

    /**
     * Lengthens the left side at its start to (x, y).
     */
    void addStartLeft(float x, float y);

    /**
     * Lengthens the right side at its start to (x, y).
     */
    void addStartRight(float x, float y);

    /**
     * Lengthens the left side at its end to (x, y).
     */
    void addEndLeft(float x, float y);

    /**
     * Lengthens the right side at its end to (x, y).
     */
    void addEndRight(float x, float y);
}

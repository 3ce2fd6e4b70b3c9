package com.aspose.email.internal.stroke;

import com.aspose.email.internal.capping.CapTarget;
import com.aspose.email.internal.drawing2.FloatPoint;

/**
 * Builds the outline of a stroked line as contours of a left and a right side: the "First" calls
 * add at a side's start, the "Last" calls at its end. The right side is written backwards, so the
 * right-side calls take the point the piece starts from (xold, yold) as well. Caps are drawn into
 * the writer through CapTarget.
 */
public interface StrokeWriter extends CapTarget
{
    void moveLeftFirst(float x, float y);

    void lineRightFirst(float x, float y);

    void moveLeftLast(float x, float y);

    void lineLeftLast(float x, float y);

    void quadLeftLast(float xold, float yold, float cx, float cy, float x, float y);

    void cubicLeftLast(float xold, float yold, float cx1, float cy1, float cx2, float cy2, float x, float y);

    void lineRightLast(float x, float y);

    void quadRightLast(float xold, float yold, float cx, float cy, float x, float y);

    void cubicRightLast(float xold, float yold, float cx1, float cy1, float cx2, float cy2, float x, float y);

    /**
     * Starts a new contour; the following "Last" calls add to it.
     */
    void startContour();

    StrokeContour firstContour();

    StrokeContour lastContour();

    /**
     * Draws the caps (or join) of a line piece: pdown, p, pup and pprevious are the points the
     * caps are built from, pin and lastPin the vectors of the first and last segments.
     */
    void outlineSegment(FloatPoint pdown, FloatPoint p, FloatPoint pup, FloatPoint pprevious, FloatPoint pin,
            FloatPoint lastPin);
}

/*
 * Base alignment that turns a subclass's computeNormal into two-sided offset copies of path
 * segments. A quadratic is offset by moving its end points along the start and end tangent
 * normals. Its new control is found by intersecting the offset tangent lines; the other side's
 * control is that point mirrored through the original control. A cubic is refitted so it starts
 * and ends at offset points with the original tangent directions and passes through the offset
 * midpoint. Degenerate segments fall back to straight offset lines built from the chord's normal.
 */
package com.aspose.email.internal.stroke;

import com.aspose.email.internal.bezier.BezierMath;
import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.offsets.OffsetCubic;
import com.aspose.email.internal.offsets.OffsetQuad;
import com.aspose.email.internal.offsets.SegmentKind;
import java.util.List;

public abstract class PathAlignment implements Alignment
{
    @Override
    public boolean isComposite()
    {
        return false;
    }
    
    @Override
    public List getCompoundAlignments()
    {
        // Non-composite alignments have no list, so callers must check isComposite before asking
        // for one.
        throw new UnsupportedOperationException("Not composite PathAlignment does not support CompoundAlignments");
    }
    
    @Override
    public boolean isCurved()
    {
        return false;
    }
    
    @Override
    public CornerOffsets getUnitNormal(final float dx, final float dy)
    {
        // Defaults to computeNormal's result with swap applied; RatioAlignment overrides this with
        // its own fractions.
        final CornerOffsets cornerOffsets = this.computeNormal(dx, dy);
        cornerOffsets.swap();
        return cornerOffsets;
    }
    
    @Override
    public OffsetQuad alignSegment(final float[] coords, final int offset)
    {
        // Reads six floats from offset: start, control and end of a quadratic; each output array
        // uses the same layout.
        final int start = offset + 0;
        final float x0 = coords[start + 0];
        final float y0 = coords[start + 1];
        final float x1 = coords[start + 2];
        final float y1 = coords[start + 3];
        final float x2 = coords[start + 4];
        final float y2 = coords[start + 5];
        final float endDx = x2 - x1;
        final float endDy = y2 - y1;
        final float startDx = x1 - x0;
        final float startDy = y1 - y0;
        final CornerOffsets startNormal = this.computeNormal(startDx, startDy);
        final CornerOffsets endNormal = this.computeNormal(endDx, endDy);
        final float[] firstSide = new float[6];
        final float[] secondSide = new float[6];
        firstSide[0] = x0 + startNormal.x1;
        firstSide[1] = y0 + startNormal.y1;
        firstSide[4] = x2 + endNormal.x1;
        firstSide[5] = y2 + endNormal.y1;
        secondSide[0] = x0 + startNormal.x2;
        secondSide[1] = y0 + startNormal.y2;
        secondSide[4] = x2 + endNormal.x2;
        secondSide[5] = y2 + endNormal.y2;
        final float firstStartX = firstSide[0];
        final float firstStartY = firstSide[1];
        final float firstEndX = firstSide[4];
        final float firstEndY = firstSide[5];
        // control point where the offset start and end tangents meet
        BezierMath.intersectLines(firstStartX, firstStartY, firstStartX + startDx, firstStartY + startDy, firstEndX, firstEndY, firstEndX - endDx, firstEndY - endDy, firstSide, 2);
        final float firstCtrlX = firstSide[2];
        final float firstCtrlY = firstSide[3];
        // The comparisons in isFinite are false for NaN as well as infinities, so a failed
        // intersection on the first side moves on to the second side.
        if (isFinite(firstCtrlX) && isFinite(firstCtrlY))
        {
            // Mirrors the found control through the original one; e.g. x1 5 and first control 6
            // give 4 for the other side.
            secondSide[2] = x1 * 2.0f - firstCtrlX;
            secondSide[3] = y1 * 2.0f - firstCtrlY;
            return new OffsetQuad(SegmentKind.QUAD, firstSide, secondSide);
        }
        final float secondStartX = secondSide[0];
        final float secondStartY = secondSide[1];
        final float secondEndX = secondSide[4];
        final float secondEndY = secondSide[5];
        BezierMath.intersectLines(secondStartX, secondStartY, secondStartX + startDx, secondStartY + startDy, secondEndX, secondEndY, secondEndX - endDx, secondEndY - endDy, secondSide, 2);
        final float secondCtrlX = secondSide[2];
        final float secondCtrlY = secondSide[3];
        if (isFinite(secondCtrlX) && isFinite(secondCtrlY))
        {
            firstSide[2] = x1 * 2.0f - secondCtrlX;
            firstSide[3] = y1 * 2.0f - secondCtrlY;
            return new OffsetQuad(SegmentKind.QUAD, firstSide, secondSide);
        }
        // Neither intersection was usable, so only the first four entries of each array are filled
        // with an offset of the chord, and the kind is LINE.
        this.setLinePoints(x0, y0, x2, y2, firstSide, secondSide);
        return new OffsetQuad(SegmentKind.LINE, firstSide, secondSide);
    }
    
    @Override
    public OffsetCubic alignCurve(final float[] coords, final int offset)
    {
        // Reads eight floats from offset: start, two controls and end of a cubic.
        final int start = offset + 0;
        final float x0 = coords[start + 0];
        final float y0 = coords[start + 1];
        final float x1 = coords[start + 2];
        final float y1 = coords[start + 3];
        final float x2 = coords[start + 4];
        final float y2 = coords[start + 5];
        final float x3 = coords[start + 6];
        final float y3 = coords[start + 7];
        final float lastDx = x3 - x2;
        final float lastDy = y3 - y2;
        final float firstDx = x1 - x0;
        final float firstDy = y1 - y0;
        final float[] firstSide = new float[8];
        final float[] secondSide = new float[8];
        // Tolerances are six ulps of the y coordinate; Math.ulp is positive even at zero, which
        // keeps isClose's assertion true.
        final boolean startClose = isClose(x0, y0, x1, y1, 6.0f * Math.ulp(y1));
        final boolean endClose = isClose(x2, y2, x3, y3, 6.0f * Math.ulp(y3));
        // Both handles coincide with their end points, so the cubic is offset as a straight line
        // over the chord.
        if (startClose && endClose)
        {
            this.setLinePoints(x0, y0, x3, y3, firstSide, secondSide);
            return new OffsetCubic(SegmentKind.LINE, firstSide, secondSide);
        }
        float startDx;
        float startDy;
        float endDx;
        float endDy;
        // A handle that coincides with its end point gives no tangent, so the direction to the
        // next point is used instead.
        if (startClose)
        {
            startDx = x2 - x0;
            startDy = y2 - y0;
            endDx = lastDx;
            endDy = lastDy;
        }
        else if (endClose)
        {
            startDx = firstDx;
            startDy = firstDy;
            endDx = x3 - x1;
            endDy = y3 - y1;
        }
        else
        {
            startDx = firstDx;
            startDy = firstDy;
            endDx = lastDx;
            endDy = lastDy;
        }
        // parallel start and end tangents: treat the curve as a line
        final float dot = startDx * endDx + startDy * endDy;
        // By Cauchy–Schwarz the squared dot product equals the product of squared lengths only for
        // parallel or opposite tangents. Exiting here also keeps factor from dividing by a zero
        // cross product.
        if (BezierMath.approxEquals(dot * dot, (startDx * startDx + startDy * startDy) * (endDx * endDx + endDy * endDy), 4.0f * Math.ulp(dot * dot)))
        {
            this.setLinePoints(x0, y0, x3, y3, firstSide, secondSide);
            return new OffsetCubic(SegmentKind.LINE, firstSide, secondSide);
        }
        // The cubic's point at t = 0.5, and a vector along its tangent there (the derivative at
        // 0.5 is 0.75 times midDx, midDy).
        final float midX = (x0 + 3.0f * (x1 + x2) + x3) / 8.0f;
        final float midY = (y0 + 3.0f * (y1 + y2) + y3) / 8.0f;
        final float midDx = x2 + x3 - x0 - x1;
        final float midDy = y2 + y3 - y0 - y1;
        final CornerOffsets startNormal = this.computeNormal(startDx, startDy);
        final CornerOffsets midNormal = this.computeNormal(midDx, midDy);
        final CornerOffsets endNormal = this.computeNormal(endDx, endDy);
        final float firstStartX = x0 + startNormal.x1;
        final float firstStartY = y0 + startNormal.y1;
        final float firstMidX = midX + midNormal.x1;
        final float firstMidY = midY + midNormal.y1;
        final float firstEndX = x3 + endNormal.x1;
        final float firstEndY = y3 + endNormal.y1;
        // Handle lengths come from requiring the refitted cubic's midpoint to hit the offset
        // midpoint. Since 8·mid = 4·start + 4·end + 3(a·startDir + b·endDir), a·startDir +
        // b·endDir = 4/3·(2·mid − start − end). Cramer's rule over the cross product solves that
        // for a and b.
        final float factor = 4.0f / (3.0f * (startDx * endDy - startDy * endDx));
        final float firstBulgeX = firstMidX * 2.0f - firstStartX - firstEndX;
        final float firstBulgeY = firstMidY * 2.0f - firstStartY - firstEndY;
        final float firstStartT = factor * (endDy * firstBulgeX - endDx * firstBulgeY);
        final float firstEndT = factor * (startDx * firstBulgeY - startDy * firstBulgeX);
        final float firstCtrl1X = firstStartX + firstStartT * startDx;
        final float firstCtrl1Y = firstStartY + firstStartT * startDy;
        final float firstCtrl2X = firstEndX + firstEndT * endDx;
        final float firstCtrl2Y = firstEndY + firstEndT * endDy;
        firstSide[0] = firstStartX;
        firstSide[1] = firstStartY;
        firstSide[2] = firstCtrl1X;
        firstSide[3] = firstCtrl1Y;
        firstSide[4] = firstCtrl2X;
        firstSide[5] = firstCtrl2Y;
        firstSide[6] = firstEndX;
        firstSide[7] = firstEndY;
        // The second side repeats the same fit with the x2, y2 offsets and the shared factor.
        final float secondStartX = x0 + startNormal.x2;
        final float secondStartY = y0 + startNormal.y2;
        final float secondMidX = midX + midNormal.x2;
        final float secondMidY = midY + midNormal.y2;
        final float secondEndX = x3 + endNormal.x2;
        final float secondEndY = y3 + endNormal.y2;
        final float secondBulgeX = secondMidX * 2.0f - secondStartX - secondEndX;
        final float secondBulgeY = secondMidY * 2.0f - secondStartY - secondEndY;
        final float secondStartT = factor * (endDy * secondBulgeX - endDx * secondBulgeY);
        final float secondEndT = factor * (startDx * secondBulgeY - startDy * secondBulgeX);
        final float secondCtrl1X = secondStartX + secondStartT * startDx;
        final float secondCtrl1Y = secondStartY + secondStartT * startDy;
        final float secondCtrl2X = secondEndX + secondEndT * endDx;
        final float secondCtrl2Y = secondEndY + secondEndT * endDy;
        secondSide[0] = secondStartX;
        secondSide[1] = secondStartY;
        secondSide[2] = secondCtrl1X;
        secondSide[3] = secondCtrl1Y;
        secondSide[4] = secondCtrl2X;
        secondSide[5] = secondCtrl2Y;
        secondSide[6] = secondEndX;
        secondSide[7] = secondEndY;
        return new OffsetCubic(SegmentKind.CURVE, firstSide, secondSide);
    }
    
    /**
     * Uses one normal from the chord for both ends, filling indices 0..3 of each array with start
     * and end.
     */
    private void setLinePoints(final float startX, final float startY, final float endX, final float endY, final float[] first, final float[] second)
    {
        final CornerOffsets normal = this.computeNormal(endX - startX, endY - startY);
        first[0] = startX + normal.x1;
        first[1] = startY + normal.y1;
        first[2] = endX + normal.x1;
        first[3] = endY + normal.y1;
        second[0] = startX + normal.x2;
        second[1] = startY + normal.y2;
        second[2] = endX + normal.x2;
        second[3] = endY + normal.y2;
    }
    
    private static boolean isFinite(final float value)
    {
        return Float.NEGATIVE_INFINITY < value && value < Float.POSITIVE_INFINITY;
    }
    
    private static boolean isClose(final float ax, final float ay, final float bx, final float by, final float tolerance)
    {
        assert tolerance > 0.0f : "";
        return BezierMath.approxEquals(ax, bx, tolerance) && BezierMath.approxEquals(ay, by, tolerance);
    }
}

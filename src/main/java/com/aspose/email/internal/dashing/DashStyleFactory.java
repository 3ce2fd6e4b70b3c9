/*
 * Turns a pen's dash settings into what a dashed stroke needs. createDashStyle builds a DashStyle
 * from a start offset and a dash array scaled by the pen width, and createDashCap picks the shape
 * drawn at each dash end. Both read the pen's dash cap; a nonzero cap shortens dashes and
 * lengthens gaps by one pen width.
 */
package com.aspose.email.internal.dashing;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.dashcaps.ArrowDashCap;
import com.aspose.email.internal.dashcaps.DashCap;
import com.aspose.email.internal.dashcaps.NoDashCap;
import com.aspose.email.internal.dashcaps.RoundDashCap;
import com.aspose.email.internal.dashcaps.SquareDashCap;
import com.aspose.email.internal.dashcaps.TriangleDashCap;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.stroke.Alignment;
import com.aspose.email.internal.stroke.CurveAlignment;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

public class DashStyleFactory
{

    public static DashStyle createDashStyle(Pen pen, GraphicsPath path, PathListener segment) {


        // Dash style 0, and style 5 with a one-entry pattern, yield no DashStyle, so callers must
        // handle null.
        if (pen.getDashStyle() == 0) {

            return null; //no need for dash style
        }
        if (pen.getDashStyle() == 5 && pen.getDashPattern().length == 1) {
            return null;
        }

        float offset = computeTotalLength(pen, path.hasCurves());
        float[] dashes = buildDashArray(pen);
        return new DashStyle(offset, dashes, segment);

    }

    private static float computeTotalLength(Pen pen, boolean pathIsCurved)
    {
        float length = pen.getDashOffset() * pen.getWidth();
        // With a nonzero dash cap on a curved path, the offset grows by one pattern length less
        // one width; for example, offset 0, pattern {3, 1} and width 2 give 8 - 2 = 6.
        if (pen.getDashCap() != 0 && pathIsCurved)
        {
            float dashPatternLength = 0;
            for (float dash : pen.getDashPattern())
            {
                dashPatternLength += dash;
            }
            length += dashPatternLength * pen.getWidth();
            length -= pen.getWidth();
        }

        return length;
    }

    private static float[] buildDashArray(Pen pen) {

        float[] dashes = pen.getDashPattern();

        // the dash array needs an even number of entries
        float[] array = new float[dashes.length % 2 == 0 ? dashes.length : dashes.length + 1];

        for (int i = 0; i < dashes.length; i++)
        {
            array[i] = dashes[i];
        }

        float width = pen.getWidth();
        for (int i = 0; i < array.length; ++i)
        {
            array[i] *= width;
            if (pen.getDashCap() != 0)
            {
                // Even entries are dashes and odd ones are gaps. Each pair keeps its total unless
                // the 0.01 floor applies; for example, {3, 1} at width 2 becomes {6, 2} and then
                // {4, 4}.
                if (i % 2 == 0)
                {
                    array[i] = Math.max(array[i] - pen.getWidth(), 0.01F);
                }
                else
                {
                    array[i] += pen.getWidth();
                }
            }
        }

        return array;

    }

    public static DashCap createDashCap(Pen pen, Alignment alignment) {

        switch (pen.getDashCap())
        {
            case 0:
                return new NoDashCap();
            case 2:
                if (pen.getTransform().isIdentity()) {
                    return new RoundDashCap();
                } else {
                    return new ArrowDashCap(pen.getWidth() / 2f, pen.getTransform().getTransform());
                }
            case 3:
                // Returns null for cap 3 on a curve alignment, so callers must expect no dash cap.
                if (alignment instanceof CurveAlignment) {
                    return null;
                } else {
                    if (pen.getTransform().isIdentity()) {
                        return new SquareDashCap();
                    }
                    return new TriangleDashCap(pen.getWidth() / 2f, pen.getTransform().getTransform());
                }
            // Any other cap value, including 1, throws instead of falling back.
            default:
                throw new InvalidEnumArgumentException("DashCap");

        }

    }
}

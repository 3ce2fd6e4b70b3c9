/*
 * Chooses the LineEndRenderer for one end of a stroke from the pen's start or end cap code, or
 * returns null when that end gets nothing. Caps 1 to 3 each have a plain form for an identity pen
 * transform and a form built from half the pen width and that transform. Codes 17 to 20 map to
 * markers, and 255 selects a custom cap renderer.
 */
package com.aspose.email.internal.lineends;

import com.aspose.email.internal.curves.StrokeSource;
import com.aspose.email.internal.customcaps.OutlineArrowEnd;
import com.aspose.email.internal.customcaps.TransformedArrowEnd;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.linemarkers.ArrowEnd;
import com.aspose.email.internal.linemarkers.ArrowMarker;
import com.aspose.email.internal.linemarkers.BlankEnd;
import com.aspose.email.internal.linemarkers.CircleEnd;
import com.aspose.email.internal.linemarkers.CircleMarker;
import com.aspose.email.internal.linemarkers.ClosedArrowEnd;
import com.aspose.email.internal.linemarkers.LineEndingRenderer;
import com.aspose.email.internal.linemarkers.OpenArrowEnd;
import com.aspose.email.internal.linemarkers.RhombusMarker;
import com.aspose.email.internal.linemarkers.TriangleMarker;
import com.aspose.email.system.exceptions.ArgumentException;

public class LineEndFactory
{
    public static LineEndRenderer createLineEnd(StrokeSource strokeSource, boolean invisible, boolean startCap) {

        // Invisible ends get no renderer, whatever the cap.
        if (invisible) {
            return null;
        }

        Pen pen = strokeSource.getSpan().getPath();

        int cap = startCap ? pen.getStartCap() : pen.getEndCap();

        switch (cap) {
            case 0:
                return null;
            case 1:
                if (pen.getTransform().isIdentity()) {
                    return new BlankEnd();
                } else {
                    return new ArrowEnd(pen.getWidth() / 2f, pen.getTransform().getTransform());
                }
            case 2:
                if (pen.getTransform().isIdentity())
                {
                    return new ClosedArrowEnd();
                } else {
                    return new LineEndingRenderer(pen.getWidth() / 2f, pen.getTransform().getTransform());
                }
            case 3:
                if (pen.getTransform().isIdentity())
                {
                    return new OpenArrowEnd();
                } else {
                    return new CircleEnd(pen.getWidth() / 2f, pen.getTransform().getTransform());
                }
            case 17:
                return new TriangleMarker();
            case 18:
                return new CircleMarker(pen.getWidth());
            case 19:
                return new ArrowMarker(strokeSource.getWorldTransform(), strokeSource.getSpan());
            case 20:
                return new RhombusMarker();
            case 255:
                // Custom caps with a stroke path are stroked again by OutlineArrowEnd; the others
                // have their fill path placed by TransformedArrowEnd.
                try {
                    com.aspose.email.internal.graphics.LineCap customCap = startCap ? pen.getCustomStartCap() : pen.getCustomEndCap();
                    if (customCap.hasStrokePath()) {
                        return new OutlineArrowEnd(strokeSource);
                    } else {
                        return new TransformedArrowEnd(strokeSource.getWorldTransform(), strokeSource.getSpan());
                    }
                } catch (ArgumentException e) {
                    return null;
                }
            // Unknown cap codes yield no renderer instead of an error, unlike
            // DashStyleFactory.createDashCap.
            default:
                return null;
        }



    }

}

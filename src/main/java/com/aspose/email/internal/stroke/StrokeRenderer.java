package com.aspose.email.internal.stroke;

import com.aspose.email.internal.curves.PathListener;
import com.aspose.email.internal.drawing2.FloatPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects the two offset sides that a path stroker draws for each contour and writes them to a
 * path listener as closed outlines.
 * <p>
 * The first side is kept in drawing order. The second side is drawn in the same direction as the
 * path but has to be written backwards, so each of its pieces is stored reversed: lineToSecond(x, y)
 * is a line that ends at (x, y) when played back, quadToSecond(x0, y0, cx, cy) a curve from the point
 * reached back to (x0, y0) through (cx, cy), curveToSecond the same with two control points. On
 * flush an open contour is written as its first side followed by its second side played backwards
 * and closed; a closed contour (see closeContour) as two closed loops, its first side and its
 * second side played backwards.
 */
public class StrokeRenderer
{
    private final PathListener sink;
    private final float lineWidth;
    private final StrokeState state;
    private final List contours = new ArrayList();

    /**
     * A renderer with one contour for the pen, or one for each part of a compound pen, all joined by
     * the given joiner.
     */
    public StrokeRenderer(PathListener sink, float lineWidth, Alignment pen, ContourJoiner joiner)
    {
        this.sink = sink;
        this.lineWidth = lineWidth;
        this.state = new StrokeState(pen);
        if (pen.isComposite()) {
            Iterator it = pen.getCompoundAlignments().iterator();
            while (it.hasNext())
                contours.add(new StrokeContour((Alignment) it.next(), joiner));
        } else {
            contours.add(new StrokeContour(pen, joiner));
        }
    }

    /**
     * A renderer with a single contour offset half the line width to each side, joined by bevels.
     */
    public StrokeRenderer(PathListener sink, float lineWidth)
    {
        this(sink, lineWidth, new NormalScaledAlignment(lineWidth * 0.5f), new BevelContourJoiner());
    }

    public float getLineWidth()
    {
        return lineWidth;
    }

    /**
     * A line width of zero (or less) strokes the path itself.
     */
    public boolean isZeroWidth()
    {
        return lineWidth <= 0.0f;
    }

    public StrokeState getState()
    {
        return state;
    }

    public List getContours()
    {
        return contours;
    }

    /**
     * Starts the first side at (x, y); on a closed contour, where the second side is the next
     * outline, (x, y) is the point that side ends at.
     */
    public void moveTo(StrokeContour contour, float x, float y)
    {
        if (contour.closed)
            contour.addRightFirst(StrokeItem.lineTo(x, y));
        else if (contour.getLeft().size() > 0 && lastIsMove(contour.getLeft()))
            replaceLastMove(contour, x, y);
        else
            contour.addLeftLast(StrokeItem.moveTo(x, y));
    }

    public void lineToFirst(StrokeContour contour, float x, float y)
    {
        if (contour.getLeft().size() == 0)
            contour.addLeftLast(StrokeItem.moveTo(x, y));
        else
            contour.addLeftLast(StrokeItem.lineTo(x, y));
    }

    public void quadToFirst(StrokeContour contour, float cx, float cy, float x, float y)
    {
        contour.addLeftLast(StrokeItem.quadTo(cx, cy, x, y));
    }

    public void curveToFirst(StrokeContour contour, float cx1, float cy1, float cx2, float cy2, float x, float y)
    {
        contour.addLeftLast(StrokeItem.cubicTo(cx1, cy1, cx2, cy2, x, y));
    }

    public void lineToSecond(StrokeContour contour, float x, float y)
    {
        contour.addRightLast(StrokeItem.lineTo(x, y));
    }

    /**
     * A piece of the second side from (x0, y0) with control point (cx, cy), stored reversed.
     */
    public void quadToSecond(StrokeContour contour, float x0, float y0, float cx, float cy)
    {
        contour.addRightLast(StrokeItem.quadTo(cx, cy, x0, y0));
    }

    /**
     * A piece of the second side from (x0, y0) with control points (cx1, cy1), (cx2, cy2), stored
     * reversed.
     */
    public void curveToSecond(StrokeContour contour, float x0, float y0, float cx1, float cy1, float cx2, float cy2)
    {
        contour.addRightLast(StrokeItem.cubicTo(cx2, cy2, cx1, cy1, x0, y0));
    }

    /**
     * A join on the first side starts at p.
     */
    public void beginFirstJoin(StrokeContour contour, FloatPoint p)
    {
        lineToFirst(contour, p.getX(), p.getY());
    }

    /**
     * A join on the first side ends at p.
     */
    public void endFirstJoin(StrokeContour contour, FloatPoint p)
    {
        lineToFirst(contour, p.getX(), p.getY());
    }

    public void beginSecondJoin(StrokeContour contour, FloatPoint p)
    {
        lineToSecond(contour, p.getX(), p.getY());
    }

    public void endSecondJoin(StrokeContour contour, FloatPoint p)
    {
        lineToSecond(contour, p.getX(), p.getY());
    }

    /**
     * Marks the contour's subpath as closed: on flush its two sides become two closed loops.
     */
    public void closeContour(StrokeContour contour)
    {
        contour.closed = true;
    }

    /**
     * Writes every contour that holds anything to the sink and empties it; the contours stay for
     * the next subpath.
     */
    public void flush()
    {
        Iterator it = contours.iterator();
        while (it.hasNext()) {
            StrokeContour contour = (StrokeContour) it.next();
            boolean hasLeft = contour.getLeft().size() > 0;
            boolean hasRight = contour.getRight().size() > 0;
            if (hasLeft) {
                Iterator items = contour.getLeft().iterator();
                while (items.hasNext()) {
                    ((StrokeItem) items.next()).apply(sink);
                    items.remove();
                }
                if (contour.closed || !hasRight)
                    sink.closePath();
            }
            if (hasRight) {
                // a closed contour's second side (or a lone second side) starts a loop of its own
                boolean startLoop = contour.closed || !hasLeft;
                Iterator items = contour.getRight().descendingIterator();
                while (items.hasNext()) {
                    StrokeItem item = (StrokeItem) items.next();
                    if (startLoop) {
                        FloatPoint p = item.getPoint();
                        sink.moveTo(p.getX(), p.getY());
                        startLoop = false;
                    } else {
                        item.apply(sink);
                    }
                    items.remove();
                }
                sink.closePath();
            }
            contour.closed = false;
        }
    }

    /**
     * Writes what is left and tells the sink the path is done.
     */
    public void finish()
    {
        flush();
        sink.finish();
    }

    private static boolean lastIsMove(StrokeItemList list)
    {
        Iterator it = list.descendingIterator();
        return it.hasNext() && ((StrokeItem) it.next()).getType() == StrokeItem.MOVETO;
    }

    // Two moves in a row: only the later one counts.
    private static void replaceLastMove(StrokeContour contour, float x, float y)
    {
        Iterator it = contour.getLeft().descendingIterator();
        it.next();
        it.remove();
        contour.addLeftLast(StrokeItem.moveTo(x, y));
    }
}

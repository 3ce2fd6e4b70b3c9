/*
 * Feeds path geometry to a PathListener, either from a PathCommandList, whose commands each call
 * the matching listener method through accept, or from an AWT PathIterator, whose segment codes
 * are mapped to moveTo, lineTo, quadTo, curveTo or closePath. Each walk ends with a single
 * listener.finish() after the last segment, even when the path is empty.
 */
package com.aspose.email.internal.curves;

import com.aspose.email.internal.pathgeom.PathCommand;

import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.util.Iterator;

public class PathDispatcher {
    public static void emitContours(com.aspose.email.internal.pathgeom.PathCommandList iterator, PathListener listener) {
        emitIterator(iterator.iterator(), listener);
    }

    public static void emitOutline(com.aspose.email.internal.pathgeom.PathCommandList iterator, PathListener listener) {
        // Same walk as emitContours, but over the list's reverseIterator.
        emitIterator(iterator.reverseIterator(), listener);
    }

    private static void emitIterator(Iterator<PathCommand> iterator, PathListener listener) {
        while (iterator.hasNext()) {
            PathCommand segment = iterator.next();
            segment.accept(listener);
        }
        listener.finish();
    }

    public static void emitShape(Shape shape, PathListener listener) {
        if (shape == null) {
            // A null shape produces no listener calls at all, not even finish.
            return;
        }

        // A null transform asks AWT for the shape's coordinates untransformed.
        PathIterator iterator = shape.getPathIterator(null);
        emitPath(iterator, listener);
    }

    public static void emitPath(PathIterator iterator, PathListener listener) {
        // Six floats hold up to three point pairs, the most any segment returns (a cubic); the
        // array is reused for every segment.
        float[] coords = new float[6];
        while (!iterator.isDone()) {
            // SEG_CLOSE fills no coordinates; any other unknown code falls through with no
            // listener call.
            switch (iterator.currentSegment(coords)) {
                case PathIterator.SEG_MOVETO:
                    listener.moveTo(coords[0], coords[1]);
                    break;

                case PathIterator.SEG_LINETO:
                    listener.lineTo(coords[0], coords[1]);
                    break;

                case PathIterator.SEG_QUADTO:
                    listener.quadTo(coords[0], coords[1], coords[2], coords[3]);
                    break;

                case PathIterator.SEG_CUBICTO:
                    listener.curveTo(coords[0], coords[1], coords[2], coords[3], coords[4], coords[5]);
                    break;

                case PathIterator.SEG_CLOSE:
                    listener.closePath();
                    break;
            }
            // Advancing after dispatch is what ends the loop; without it isDone never changes.
            iterator.next();
        }
        listener.finish();
    }
}

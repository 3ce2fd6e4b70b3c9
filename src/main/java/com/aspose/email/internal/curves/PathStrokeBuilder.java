/*
 * Turns the shape of a StrokeSource into stroke outlines at construction time: one OutlineSegment
 * per non-empty subpath, each holding a body path and separate start and end cap paths. Each
 * subpath is flattened and converted, and a PathWidener is built with join styles taken from the
 * pen, with an optional dash style placed in front of it. The converted contours are pushed
 * through that chain while a StrokeSegmentRenderer writes caps into their own builders. Every
 * builder is wrapped in the context matrix, and getOutline only returns the stored result.
 */
package com.aspose.email.internal.curves;

import com.aspose.email.internal.dashing.DashStyle;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.joins.BevelJoiner;
import com.aspose.email.internal.joins.ClippedMiterJoiner;
import com.aspose.email.internal.joins.LineJoiner;
import com.aspose.email.internal.joins.MiterJoiner;
import com.aspose.email.internal.joins.RoundJoiner;
import com.aspose.email.internal.pathitems.OutlineResult;
import com.aspose.email.internal.outlines.OutlineSegment;
import com.aspose.email.internal.pathgeom.PathBuilder;
import com.aspose.email.internal.pathgeom.PathConverter;
import com.aspose.email.internal.pathgeom.PathResult;
import com.aspose.email.internal.widening.PathWidener;
import com.aspose.email.internal.widening.SegmentListener;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PathStrokeBuilder {
    private StrokeSource context;
    private final OutlineResult outline;

    public PathStrokeBuilder(StrokeSource context) {
        this.context = context;

        this.outline = buildOutlines();
    }

    private OutlineResult buildOutlines() {
        Shape shape = context.getShape();

        // Any NaN or infinite coordinate in the shape yields an empty result rather than partial
        // outlines.
        if (!isFiniteShape(shape)) {
            return new OutlineResult();
        }

        GraphicsPath path = GraphicsPath.fromShape(context.getShape());
        GraphicsPath[] subpaths = path.release(false);
        OutlineResult result = new OutlineResult();
        for (GraphicsPath subpath : subpaths) {
            PathIterator iterator = subpath.getPath().getPathIterator(null);
            // The loop body runs at most once: it skips subpaths whose iterator has no segments
            // and builds exactly one segment for each of the others.
            while (!iterator.isDone()) {
                OutlineSegment segment = buildSegment(subpath);
                result.add(segment);
                break;
            }
        }
        return result;
    }

    private OutlineSegment buildSegment(GraphicsPath path) {
        Pen pen = context.getStroke().getPen();
        // The markers are taken from the pen before the custom caps below may be set on it. They
        // are applied back in the finally block whether or not conversion throws.
        MarkerPair markers = new MarkerPair(pen);
        try {
            path.flatten();
            PathResult result = convertPath(path);

            // Cap code 0xFF takes the custom cap found during conversion, when conversion produced
            // one.
            if ((pen.getStartCap() == 0xFF) && (result.getCustomStartCap() != null)) {
                pen.setCustomStartCap(result.getCustomStartCap());
            }
            if ((pen.getEndCap() == 0xFF) && (result.getCustomEndCap() != null)) {
                pen.setCustomEndCap(result.getCustomEndCap());
            }

            boolean hasBezier = path.hasCurves();
            PathBuilder body = new PathBuilder();
            PathListener bodyReceiver = createListener(body);
            PathBuilder startBuilder = new PathBuilder();
            PathListener startReceiver = createListener(startBuilder);
            PathBuilder endBuilder = new PathBuilder();
            PathListener endReceiver = createListener(endBuilder);

            // Data flows from the contours to the dash style, if there is one, and then to the
            // widener. The widener writes the body and reports segments to this renderer, which
            // writes the start and end caps.
            StrokeSegmentRenderer iterator = new StrokeSegmentRenderer(context, path, hasBezier, result, startReceiver, endReceiver, bodyReceiver);
            PathListener strokeSink = createStrokeSink(path, bodyReceiver, iterator);
            strokeSink = applyDash(path, strokeSink);
            PathDispatcher.emitContours(result.getContours(), strokeSink);

            OutlineSegment element = new OutlineSegment();
            element.body = body.getResult();
            element.startCaps = startBuilder.getResult();
            element.endCaps = endBuilder.getResult();
            return element;
        } finally {
            markers.applyTo(pen);
        }
    }

    public OutlineResult getOutline() {
        return this.outline;
    }

    private PathListener createListener(PathBuilder builder) {
        return com.aspose.email.internal.path.PathTransforms.wrap(builder, context.getMatrix());
    }

    private PathListener createStrokeSink(GraphicsPath path, PathListener sink, SegmentListener iterator) {
        com.aspose.email.internal.stroke.Alignment root = com.aspose.email.internal.stroke.PathSegmentBuilder.createPathSegments(context.getStroke(), path);

        List<com.aspose.email.internal.stroke.Alignment> segments = root.isComposite() ? root.getCompoundAlignments() : Collections.singletonList(root);

        List<LineJoiner> joins = buildJoinStyles();

        // The widener gets one alignment per compound part, or just the root alignment, plus the
        // join list from buildJoinStyles.
        return new PathWidener(context.getStroke(), context.getOptions(), sink, iterator, segments, joins);
    }

    private PathListener applyDash(GraphicsPath path, PathListener destination) {
        DashStyle outline = com.aspose.email.internal.dashing.DashStyleFactory.createDashStyle(context.getStroke().getPen(), path, destination);
        // Without a dash style the widener is fed directly.
        if (outline != null) {
            return outline;
        }
        return destination;
    }

    private PathResult convertPath(GraphicsPath path) {
        PathConverter converter = new PathConverter(context.getStroke());
        return converter.convert(path);
    }

    private List<LineJoiner> buildJoinStyles() {
        Pen pen = context.getStroke().getPen();
        float xShift = pen.getWidth() / 2;
        if (com.aspose.email.internal.stroke.PathSegmentBuilder.hasCustomDashes(pen)) {
            List<LineJoiner> styles = new ArrayList<>();
            float[] dashes = pen.getCompoundArray();
            // Example: width 10 gives xShift 5. A compound array [0, 0.3, 0.7, 1] yields the pairs
            // (0, 0.3) and (0.7, 1), so two joiners with shifts (5, 2) and (2, 5). An odd trailing
            // value has no partner and is skipped.
            for (int i = 0; i < dashes.length - 1; i++) {
                // values are taken in pairs starting at even indexes
                if ((i % 2) == 0) {
                    float cutStart = dashes[i];
                    float cutEnd = dashes[i + 1];
                    LineJoiner style = createJoin(pen, Math.abs(0.5f - cutStart) * 2 * xShift, Math.abs(0.5f - cutEnd) * 2 * xShift);
                    styles.add(style);
                }
            }
            return styles;
        } else {
            // Otherwise a single joiner, with both shifts at half the pen width, serves the whole
            // stroke.
            return Arrays.asList(createJoin(pen, xShift, xShift));
        }
    }

    private LineJoiner createJoin(Pen pen, float xShift, float yShift) {
        // Line join codes 0 to 3 give miter, bevel, round and clipped miter. Only the round joiner
        // uses the shifts, together with the pen transform, and any other code throws.
        switch (pen.getLineJoin()) {
            case 0:
                return new MiterJoiner(pen);
            case 1:
                return new BevelJoiner();
            case 2:
                AffineTransform matrix = pen.getTransform().toAffineTransform();
                return new RoundJoiner(xShift, yShift, matrix);
            case 3:
                return new ClippedMiterJoiner(pen);
            default:
                throw new InvalidEnumArgumentException("LineJoin");
        }
    }

    private boolean isFiniteShape(Shape shape) {
        // Checks each coordinate pair that the segment type fills; SEG_CLOSE has none and passes.
        float[] coords = new float[6];
        PathIterator iterator = shape.getPathIterator(null);
        while (!iterator.isDone()) {
            switch (iterator.currentSegment(coords)) {
                case PathIterator.SEG_MOVETO:
                case PathIterator.SEG_LINETO:
                    if (!isFinite(coords[0]) || !isFinite(coords[1]))
                        return false;
                    break;

                case PathIterator.SEG_QUADTO:
                    if (!isFinite(coords[2]) || !isFinite(coords[3]))
                        return false;

                    if (!isFinite(coords[0]) || !isFinite(coords[1]))
                        return false;
                    break;

                case PathIterator.SEG_CUBICTO:

                    if (!isFinite(coords[4]) || !isFinite(coords[5]))
                        return false;

                    if (!isFinite(coords[2]) || !isFinite(coords[3]))
                        return false;

                    if (!isFinite(coords[0]) || !isFinite(coords[1]))
                        return false;
                    break;
            }
            iterator.next();
        }
        return true;
    }

    /**
     * False for NaN and for both infinities.
     */
    private boolean isFinite(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return false;
        }
        return true;
    }
}

/*
 * Picks an Alignment strategy for each part of a stroked path span: the main stroke, the start and
 * end caps, the joins and the default segments. The public entry points pass the span's pen
 * through private helpers. A non-trivial compound array sends the main stroke to per-band
 * alignments wrapped in a CompositeAlignment. Otherwise a pen with alignment code 1 on a path
 * whose figures are all closed gets curve-based alignments, and every other case gets plain ones.
 * Within each family, the exact scale and shear values of the pen transform choose an identity,
 * axis-scaled or full-matrix variant. All methods are static and keep no state.
 */
package com.aspose.email.internal.stroke;

import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.geometry.TransformMatrix;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.util.ArrayList;

/**
 * Builder of path segments for different types of paths.
 */
public class PathSegmentBuilder {

    /**
     * Checks whether the pen has a non-trivial compound array
     * (more than one value, an even count, and not just the pair 0, 1).
     *
     * @param pen the pen to check
     * @return <b>true</b> if the pen has a non-trivial compound array, otherwise <b>false</b>
     */
    public static boolean hasCustomDashes(Pen pen) {
        float[] fArr = pen.getCompoundArray();
        // Worked cases: null, {0.5} or {0, 0.5, 1} give false because they are missing, too short
        // or odd in length; {0, 1} gives false as the trivial pair; {0, 0.25, 0.75, 1} gives true.
        return fArr != null && fArr.length > 1 && (fArr.length % 2) != 1 && (fArr.length != 2 || fArr[0] != 0.0f || fArr[1] != 1.0f);
    }

    /**
     * True only when the pen's alignment code is 1, its compound array is trivial and the path has
     * no open figure; offset and cap building use this to choose the curve-based variants.
     */
    private static boolean isSimpleCap(Pen pen, GraphicsPath path) {
        if (pen.getAlignment() != 1 || PathSegmentBuilder.hasCustomDashes(pen)) {
            return false;
        }
        return !path.hasOpenFigure();
    }

    /**
     * Walks the segments until it has two direction vectors, then reports true if it found fewer
     * than two or if GeometryUtils.areCollinear accepts them; segment codes follow PathIterator: 0
     * move, 1 line, 2 quad, 3 cubic, and close falls to default.
     */
    private static boolean isDegeneratePath(GraphicsPath path) {
        PathIterator pathIterator = path.getPathIterator(null);
        float[] fArr = new float[6];
        float currentX = 0.0f;
        float currentY = 0.0f;
        float startDx = 0.0f;
        float startDy = 0.0f;
        FloatPoint firstVector = null;
        FloatPoint secondVector = null;
        loop0: while (true) {
            if (!pathIterator.isDone()) {
                switch (pathIterator.currentSegment(fArr)) {
                    case 0:
                        // A move only resets the current point and keeps any vector already found,
                        // so the two vectors may come from different figures.
                        currentX = fArr[0];
                        currentY = fArr[1];
                        break;
                    case 1:
                        // Each line gives one vector from the current point to its end: the first
                        // line fills firstVector and a later one fills secondVector.
                        startDx = fArr[0] - currentX;
                        startDy = fArr[1] - currentY;
                        if (firstVector != null) {
                            secondVector = new FloatPoint(startDx, startDy);
                        } else {
                            firstVector = new FloatPoint(startDx, startDy);
                        }
                        currentX = fArr[0];
                        currentY = fArr[1];
                        break;
                    case 2:
                        float quadCtrlX = fArr[0];
                        float quadCtrlY = fArr[1];
                        float quadEndX = fArr[2];
                        float quadEndY = fArr[3];
                        startDx = quadCtrlX - currentX;
                        startDy = quadCtrlY - currentY;
                        // When the control point sits on the start point, the start tangent falls
                        // back to the chord, e.g. start (0,0), control (0,0), end (2,2) gives
                        // (2,2).
                        if (startDx == 0.0f && startDy == 0.0f) {
                            startDx = quadEndX - currentX;
                            startDy = quadEndY - currentY;
                        }
                        float quadEndDx = quadEndX - quadCtrlX;
                        float quadEndDy = quadEndY - quadCtrlY;
                        if (quadEndDx == 0.0f && quadEndDy == 0.0f) {
                            quadEndDx = quadEndX - currentX;
                            quadEndDy = quadEndY - currentY;
                        }
                        // A single quad supplies both vectors, its start and end tangents, when no
                        // earlier segment has set firstVector.
                        if (firstVector != null) {
                            secondVector = new FloatPoint(quadEndDx, quadEndDy);
                        } else {
                            firstVector = new FloatPoint(startDx, startDy);
                            secondVector = new FloatPoint(quadEndDx, quadEndDy);
                        }
                        currentX = quadEndX;
                        currentY = quadEndY;
                        break;
                    case 3:
                        float cubicCtrl1X = fArr[0];
                        float cubicCtrl1Y = fArr[1];
                        float cubicCtrl2X = fArr[2];
                        float cubicCtrl2Y = fArr[3];
                        float cubicEndX = fArr[4];
                        float cubicEndY = fArr[5];
                        startDx = cubicCtrl1X - currentX;
                        startDy = cubicCtrl1Y - currentY;
                        // Each zero-length tangent falls back to the next distinct point, ending
                        // at the chord from the current point to the end.
                        if (startDx == 0.0f && startDy == 0.0f) {
                            startDx = cubicCtrl2X - currentX;
                            startDy = cubicCtrl2Y - currentY;
                            if (startDx == 0.0f && startDy == 0.0f) {
                                startDx = cubicEndX - currentX;
                                startDy = cubicEndY - currentY;
                            }
                        }
                        float cubicEndDx = cubicEndX - cubicCtrl2X;
                        float cubicEndDy = cubicEndY - cubicCtrl2Y;
                        if (cubicEndDx == 0.0f && cubicEndDy == 0.0f) {
                            cubicEndDx = cubicEndX - cubicCtrl1X;
                            cubicEndDy = cubicEndY - cubicCtrl1Y;
                            if (cubicEndDx == 0.0f && cubicEndDy == 0.0f) {
                                cubicEndDx = cubicEndX - currentX;
                                cubicEndDy = cubicEndY - currentY;
                            }
                        }
                        if (firstVector != null) {
                            secondVector = new FloatPoint(cubicEndDx, cubicEndDy);
                        } else {
                            firstVector = new FloatPoint(startDx, startDy);
                            secondVector = new FloatPoint(cubicEndDx, cubicEndDy);
                        }
                        currentX = cubicEndX;
                        currentY = cubicEndY;
                        break;
                    default:
                        break;
                }
                // The walk stops as soon as both vectors exist, so later segments are never read.
                if (firstVector == null || secondVector == null) {
                    pathIterator.next();
                } else {
                    break loop0;
                }
            } else {
                break loop0;
            }
        }
        // If the path ends before two vectors are found, the path is treated as degenerate.
        if (firstVector == null || secondVector == null) {
            return true;
        }
        return GeometryUtils.areCollinear(firstVector.getX(), firstVector.getY(), secondVector.getX(), secondVector.getY());
    }

    /**
     * Builds the main stroke's segments using half the pen width as the extent.
     */
    public static Alignment createPathSegments(PathSpan pathSpan, GraphicsPath graphicsPath) {
        return createStrokeSegments(pathSpan, graphicsPath, false);
    }

    private static float halfExtent(PathSpan pathSpan, boolean z) {
        // z true uses half the span's non-zero length, otherwise half the pen width, e.g. a width
        // of 4 gives 2.
        return z ? pathSpan.getNonZeroLength() / 2.0f : pathSpan.getPath().getWidth() / 2.0f;
    }

    private static Alignment createStrokeSegments(PathSpan pathSpan, GraphicsPath graphicsPath, boolean z) {
        // A non-trivial compound array gives banded line segments; any other pen goes to the
        // offset path.
        if (hasCustomDashes(pathSpan.getPath())) {
            return createLineSegments(pathSpan, z);
        }
        return createOffsetSegments(pathSpan, graphicsPath, z);
    }

    private static Alignment createLineSegments(PathSpan pathSpan, boolean z) {
        PathAlignment alignment;
        float halfExtent = halfExtent(pathSpan, z);
        AffineTransform affineTransform = pathSpan.getPath().getTransform().toAffineTransform();
        float scaleX = (float) affineTransform.getScaleX();
        float scaleY = (float) affineTransform.getScaleY();
        float shearX = (float) affineTransform.getShearX();
        float shearY = (float) affineTransform.getShearY();
        boolean z2 = false;
        boolean z3 = false;
        TransformMatrix transformMatrix = null;
        // The float transform components are compared exactly: all identity values choose the
        // ratio variant, a scale with zero shear chooses the scaled variant, and any non-zero
        // shear builds a matrix for the interpolated variant.
        if (scaleX != 1.0f || scaleY != 1.0f || shearX != 0.0f || shearY != 0.0f) {
            if (shearX == 0.0f && shearY == 0.0f) {
                z2 = true;
            } else {
                transformMatrix = TransformMatrix.fromScaleShear(halfExtent, scaleX, shearX, shearY, scaleY);
            }
        } else {
            z3 = true;
        }
        ArrayList arrayList = new ArrayList();
        float[] fArr = pathSpan.getPath().getCompoundArray();
        // Only even indices start a pair, and hasCustomDashes has already ensured an even length
        // of at least 2, so every band is complete, e.g. {0, 0.25, 0.75, 1} gives bands (0, 0.25)
        // and (0.75, 1).
        for (int i = 0; i < fArr.length - 1; i++) {
            if (i % 2 == 0) {
                float start = fArr[i];
                float end = fArr[i + 1];
                if (z3) {
                    alignment = new RatioAlignment(halfExtent, start, end);
                } else if (z2) {
                    alignment = new ScaledSegmentAlignment(halfExtent, start, end, scaleX, scaleY);
                } else {
                    alignment = new InterpolatedPoint(start, end, transformMatrix);
                }
                arrayList.add(alignment);
            }
        }
        // The band alignments are paired with the plain default segments for the same span.
        return new CompositeAlignment(createDefaultSegments(pathSpan), arrayList);
    }

    private static Alignment createCapSegments(PathSpan pathSpan, int i, boolean z, GraphicsPath graphicsPath) {
        boolean z2;
        // Cap codes with none of the 0xF0 bits set are stroked like the line itself: code 1 goes
        // through createStrokeSegments and may use compound bands, and other codes such as 2 go to
        // the offset segments.
        if ((i & 240) == 0) {
            if (i != 1) {
                return createOffsetSegments(pathSpan, graphicsPath, false);
            }
            return createStrokeSegments(pathSpan, graphicsPath, false);
        }
        // Any high-bit code other than 255 uses the non-zero length extent, while 255 asks the
        // custom start or end cap whether it is flat.
        if (i != 255) {
            z2 = true;
        } else {
            try {
                z2 = !(z ? pathSpan.getPath().getCustomStartCap() : pathSpan.getPath().getCustomEndCap()).isFlat();
            } catch (ArgumentException e) {
                // If reading the custom cap throws ArgumentException, the cap is treated as
                // non-flat and the non-zero length extent is used.
                z2 = true;
            }
        }
        float halfExtent = halfExtent(pathSpan, z2);
        // Unlike createPlainSegments, both cap results here ignore the pen transform and use only
        // the extent.
        if (isSimpleCap(pathSpan.getPath(), graphicsPath)) {
            return new CurveAlignment(halfExtent, isDegeneratePath(graphicsPath));
        }
        return new NormalScaledAlignment(halfExtent);
    }

    public static Alignment createStartCap(PathSpan pathSpan, GraphicsPath graphicsPath) {
        // Passing true makes code 255 consult the custom start cap rather than the end cap.
        return createCapSegments(pathSpan, pathSpan.getPath().getStartCap(), true, graphicsPath);
    }

    private static Alignment createOffsetSegments(PathSpan pathSpan, GraphicsPath graphicsPath, boolean z) {
        // Curve segments receive the degeneracy result of the whole path; other cases get
        // transform-aware plain segments.
        if (isSimpleCap(pathSpan.getPath(), graphicsPath)) {
            return createCurveSegments(pathSpan, isDegeneratePath(graphicsPath), z);
        }
        return createPlainSegments(pathSpan, z);
    }

    private static Alignment createCurveSegments(PathSpan pathSpan, boolean z, boolean z2) {
        // z is the degeneracy flag passed to each variant, and z2 chooses the extent; the
        // transform chooses CurveAlignment, MirroredArcPoint or SideFlipPoint by the same
        // exact-value test.
        float halfExtent = halfExtent(pathSpan, z2);
        AffineTransform affineTransform = pathSpan.getPath().getTransform().toAffineTransform();
        float scaleX = (float) affineTransform.getScaleX();
        float scaleY = (float) affineTransform.getScaleY();
        float shearX = (float) affineTransform.getShearX();
        float shearY = (float) affineTransform.getShearY();
        if (scaleX == 1.0f && scaleY == 1.0f && shearX == 0.0f && shearY == 0.0f) {
            return new CurveAlignment(halfExtent, z);
        }
        if (shearX == 0.0f && shearY == 0.0f) {
            return new MirroredArcPoint(halfExtent, z, scaleX, scaleY);
        }
        return new SideFlipPoint(z, TransformMatrix.fromScaleShear(halfExtent, scaleX, shearX, shearY, scaleY));
    }

    public static Alignment createEndCap(PathSpan pathSpan, GraphicsPath graphicsPath) {
        // Passing false makes code 255 consult the custom end cap.
        return createCapSegments(pathSpan, pathSpan.getPath().getEndCap(), false, graphicsPath);
    }

    public static Alignment createJoinSegments(PathSpan pathSpan, GraphicsPath graphicsPath) {
        // Joins use the same choice as offset segments, always with half the pen width.
        return createOffsetSegments(pathSpan, graphicsPath, false);
    }

    private static Alignment createPlainSegments(PathSpan pathSpan, boolean z) {
        float halfExtent = halfExtent(pathSpan, z);
        AffineTransform affineTransform = pathSpan.getPath().getTransform().toAffineTransform();
        float scaleX = (float) affineTransform.getScaleX();
        float scaleY = (float) affineTransform.getScaleY();
        float shearX = (float) affineTransform.getShearX();
        float shearY = (float) affineTransform.getShearY();
        // With an identity transform only the extent matters; a scale with zero shear also passes
        // both scale factors, and any shear folds the extent into a TransformMatrix.
        if (scaleX == 1.0f && scaleY == 1.0f && shearX == 0.0f && shearY == 0.0f) {
            return new NormalScaledAlignment(halfExtent);
        }
        if (shearX == 0.0f && shearY == 0.0f) {
            return new ScaledEdgePoint(halfExtent, scaleX, scaleY);
        }
        return new MatrixPoint(TransformMatrix.fromScaleShear(halfExtent, scaleX, shearX, shearY, scaleY));
    }

    public static Alignment createDefaultSegments(PathSpan pathSpan) {
        // Also serves as the base alignment inside the composite built for compound bands.
        return createPlainSegments(pathSpan, false);
    }
}

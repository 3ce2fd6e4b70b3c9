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
        // Accepts only an even count of two or more entries, and treats the exact pair 0, 1 as
        // trivial because it spans the whole width.
        return fArr != null && fArr.length > 1 && (fArr.length % 2) != 1 && (fArr.length != 2 || fArr[0] != 0.0f || fArr[1] != 1.0f);
    }

    /**
     * True only for alignment value 1, no custom compound array, and a path with no open figure;
     * any other combination takes the plain offset route.
     */
    private static boolean isSimpleCap(Pen pen, GraphicsPath path) {
        if (pen.getAlignment() != 1 || PathSegmentBuilder.hasCustomDashes(pen)) {
            return false;
        }
        return !path.hasOpenFigure();
    }

    /**
     * Captures the first two direction vectors of the path relative to the current point and asks
     * whether they are collinear.
     */
    private static boolean isDegeneratePath(GraphicsPath path) {
        PathIterator pathIterator = path.getPathIterator(null);
        float[] fArr = new float[6];
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f4 = 0.0f;
        FloatPoint floatPoint = null;
        FloatPoint floatPoint2 = null;
        // Stops as soon as both vectors are known; a single quadratic or cubic supplies both at
        // once, while straight lines need two segments.
        loop0: while (true) {
            if (!pathIterator.isDone()) {
                switch (pathIterator.currentSegment(fArr)) {
                    case 0:
                        f = fArr[0];
                        f2 = fArr[1];
                        break;
                    case 1:
                        f3 = fArr[0] - f;
                        f4 = fArr[1] - f2;
                        if (floatPoint != null) {
                            floatPoint2 = new FloatPoint(f3, f4);
                        } else {
                            floatPoint = new FloatPoint(f3, f4);
                        }
                        f = fArr[0];
                        f2 = fArr[1];
                        break;
                    case 2:
                        float f5 = fArr[0];
                        float f6 = fArr[1];
                        float f7 = fArr[2];
                        float f8 = fArr[3];
                        f3 = f5 - f;
                        f4 = f6 - f2;
                        // A control point that coincides with the start gives a zero tangent, so
                        // the vector falls back to the segment end.
                        if (f3 == 0.0f && f4 == 0.0f) {
                            f3 = f7 - f;
                            f4 = f8 - f2;
                        }
                        float f9 = f7 - f5;
                        float f10 = f8 - f6;
                        if (f9 == 0.0f && f10 == 0.0f) {
                            f9 = f7 - f;
                            f10 = f8 - f2;
                        }
                        if (floatPoint != null) {
                            floatPoint2 = new FloatPoint(f9, f10);
                        } else {
                            floatPoint = new FloatPoint(f3, f4);
                            floatPoint2 = new FloatPoint(f9, f10);
                        }
                        f = f7;
                        f2 = f8;
                        break;
                    case 3:
                        float f11 = fArr[0];
                        float f12 = fArr[1];
                        float f13 = fArr[2];
                        float f14 = fArr[3];
                        float f15 = fArr[4];
                        float f16 = fArr[5];
                        f3 = f11 - f;
                        f4 = f12 - f2;
                        // Tries each later control point in turn until a non-zero start tangent is
                        // found, e.g. start (0,0), c1 (0,0), c2 (3,4) gives (3,4).
                        if (f3 == 0.0f && f4 == 0.0f) {
                            f3 = f13 - f;
                            f4 = f14 - f2;
                            if (f3 == 0.0f && f4 == 0.0f) {
                                f3 = f15 - f;
                                f4 = f16 - f2;
                            }
                        }
                        float f17 = f15 - f13;
                        float f18 = f16 - f14;
                        // Same fallback for the end tangent, walking back from the last control
                        // point toward the start point.
                        if (f17 == 0.0f && f18 == 0.0f) {
                            f17 = f15 - f11;
                            f18 = f16 - f12;
                            if (f17 == 0.0f && f18 == 0.0f) {
                                f17 = f15 - f;
                                f18 = f16 - f2;
                            }
                        }
                        if (floatPoint != null) {
                            floatPoint2 = new FloatPoint(f17, f18);
                        } else {
                            floatPoint = new FloatPoint(f3, f4);
                            floatPoint2 = new FloatPoint(f17, f18);
                        }
                        f = f15;
                        f2 = f16;
                        break;
                    default:
                        break;
                }
                // The vectors stay null until filled, so the loop keeps advancing the iterator.
                if (floatPoint == null || floatPoint2 == null) {
                    pathIterator.next();
                } else {
                    break loop0;
                }
            } else {
                break loop0;
            }
        }
        // If the path ends before two vectors are found, the path is treated as degenerate.
        if (floatPoint == null || floatPoint2 == null) {
            return true;
        }
        return GeometryUtils.areCollinear(floatPoint.getX(), floatPoint.getY(), floatPoint2.getX(), floatPoint2.getY());
    }

    public static Alignment createPathSegments(PathSpan pathSpan, GraphicsPath graphicsPath) {
        return createStrokeSegments(pathSpan, graphicsPath, false);
    }

    /**
     * With the flag set, half of the span's non-zero length is used instead of half the pen width,
     * e.g. width 6 gives 3.
     */
    private static float halfExtent(PathSpan pathSpan, boolean z) {
        return z ? pathSpan.getNonZeroLength() / 2.0f : pathSpan.getPath().getWidth() / 2.0f;
    }

    private static Alignment createStrokeSegments(PathSpan pathSpan, GraphicsPath graphicsPath, boolean z) {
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
        // Identity keeps the plain ratio form, pure scale uses per-axis factors, and any shear
        // needs the full matrix.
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
        // Entries are consumed in pairs (start, end), so an array of 4 gives two alignments, from
        // indices 0-1 and 2-3.
        for (int i = 0; i < fArr.length - 1; i++) {
            if (i % 2 == 0) {
                float f = fArr[i];
                float f2 = fArr[i + 1];
                if (z3) {
                    alignment = new RatioAlignment(halfExtent, f, f2);
                } else if (z2) {
                    alignment = new ScaledSegmentAlignment(halfExtent, f, f2, scaleX, scaleY);
                } else {
                    alignment = new InterpolatedPoint(f, f2, transformMatrix);
                }
                arrayList.add(alignment);
            }
        }
        // The plain segments for the span are kept as the base, with the compound pairs alongside.
        return new CompositeAlignment(createDefaultSegments(pathSpan), arrayList);
    }

    private static Alignment createCapSegments(PathSpan pathSpan, int i, boolean z, GraphicsPath graphicsPath) {
        boolean z2;
        // Cap codes with no bits in the high nibble (0xF0) use ordinary stroke or offset segments;
        // only code 1 may use compound pairs.
        if ((i & 240) == 0) {
            if (i != 1) {
                return createOffsetSegments(pathSpan, graphicsPath, false);
            }
            return createStrokeSegments(pathSpan, graphicsPath, false);
        }
        // Custom cap code 255 widens the extent only when its cap is not flat, and an
        // ArgumentException while reading the cap counts as not flat.
        if (i != 255) {
            z2 = true;
        } else {
            try {
                // The boolean argument selects the start cap when true and the end cap when false.
                z2 = !(z ? pathSpan.getPath().getCustomStartCap() : pathSpan.getPath().getCustomEndCap()).isFlat();
            } catch (ArgumentException e) {
                z2 = true;
            }
        }
        float halfExtent = halfExtent(pathSpan, z2);
        if (isSimpleCap(pathSpan.getPath(), graphicsPath)) {
            return new CurveAlignment(halfExtent, isDegeneratePath(graphicsPath));
        }
        return new NormalScaledAlignment(halfExtent);
    }

    public static Alignment createStartCap(PathSpan pathSpan, GraphicsPath graphicsPath) {
        return createCapSegments(pathSpan, pathSpan.getPath().getStartCap(), true, graphicsPath);
    }

    private static Alignment createOffsetSegments(PathSpan pathSpan, GraphicsPath graphicsPath, boolean z) {
        if (isSimpleCap(pathSpan.getPath(), graphicsPath)) {
            return createCurveSegments(pathSpan, isDegeneratePath(graphicsPath), z);
        }
        return createPlainSegments(pathSpan, z);
    }

    private static Alignment createCurveSegments(PathSpan pathSpan, boolean z, boolean z2) {
        float halfExtent = halfExtent(pathSpan, z2);
        AffineTransform affineTransform = pathSpan.getPath().getTransform().toAffineTransform();
        float scaleX = (float) affineTransform.getScaleX();
        float scaleY = (float) affineTransform.getScaleY();
        float shearX = (float) affineTransform.getShearX();
        float shearY = (float) affineTransform.getShearY();
        // Exact float comparisons: any tiny scale or shear drift moves the result to the scaled or
        // matrix variant.
        if (scaleX == 1.0f && scaleY == 1.0f && shearX == 0.0f && shearY == 0.0f) {
            return new CurveAlignment(halfExtent, z);
        }
        if (shearX == 0.0f && shearY == 0.0f) {
            return new MirroredArcPoint(halfExtent, z, scaleX, scaleY);
        }
        return new SideFlipPoint(z, TransformMatrix.fromScaleShear(halfExtent, scaleX, shearX, shearY, scaleY));
    }

    public static Alignment createEndCap(PathSpan pathSpan, GraphicsPath graphicsPath) {
        return createCapSegments(pathSpan, pathSpan.getPath().getEndCap(), false, graphicsPath);
    }

    public static Alignment createJoinSegments(PathSpan pathSpan, GraphicsPath graphicsPath) {
        return createOffsetSegments(pathSpan, graphicsPath, false);
    }

    private static Alignment createPlainSegments(PathSpan pathSpan, boolean z) {
        float halfExtent = halfExtent(pathSpan, z);
        AffineTransform affineTransform = pathSpan.getPath().getTransform().toAffineTransform();
        float scaleX = (float) affineTransform.getScaleX();
        float scaleY = (float) affineTransform.getScaleY();
        float shearX = (float) affineTransform.getShearX();
        float shearY = (float) affineTransform.getShearY();
        // Same three-way choice as for curves, but producing symmetric offsets on both sides of
        // the center line.
        if (scaleX == 1.0f && scaleY == 1.0f && shearX == 0.0f && shearY == 0.0f) {
            return new NormalScaledAlignment(halfExtent);
        }
        if (shearX == 0.0f && shearY == 0.0f) {
            return new ScaledEdgePoint(halfExtent, scaleX, scaleY);
        }
        return new MatrixPoint(TransformMatrix.fromScaleShear(halfExtent, scaleX, shearX, shearY, scaleY));
    }

    public static Alignment createDefaultSegments(PathSpan pathSpan) {
        return createPlainSegments(pathSpan, false);
    }
}

/*
 * Handles stroke offsetting where both straight lines (onLine) and curve emissions (emitCurve) go
 * through extendSegment, which appends lineTo commands to an OffsetSegment state. The state comes
 * from cloneFlagged for both initState and createState; it is marked narrow when twice the
 * computed width is below the span's offset. In a narrow state a line is added unless the span
 * length is negative and the segment is within tolerance. In a normal state segments shorter than
 * the stroke's base inset times the width add nothing. Longer ones may replace the last command or
 * rotate the stroke path, depending on the flipped flag.
 */
package com.aspose.email.internal.outline;

import com.aspose.email.internal.pathgeom.PathCommand;
import com.aspose.email.internal.curves.PathSpan;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.geometry.GeometryUtils;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.LineCap;
import com.aspose.email.internal.graphics.Matrix;

public class LineOffsetter extends StrokeFlattener {
    protected void extendSegment(OffsetSegment os) {
        float x1 = os.coords[0];
        float y1 = os.coords[1];
        float x0 = os.lastX;
        float y0 = os.lastY;
        // d is measured from the state's start point, not from the segment's own first point
        // (lastX, lastY).
        double d = GeometryUtils.distance(os.startX, os.startY, x1, y1);

        if (os.narrow) {
            // With a negative span length, a segment ending within tolerance of the start is
            // dropped; otherwise the line is added and the state finished.
            if (!(this.span.getLength() < 0.0F) || !(d < os.tolerance)) {
                os.commands.add(PathCommand.lineTo(x1, y1));
                os.finished = true;
            }
        } else if (!(d < this.stroke.getBaseInset() * this.pathData.getWidth())) {
            FloatPoint offsetLast;

            // At exactly the tolerance distance only a flipped state changes: its last command is
            // swapped for a line to the segment end.
            if (d == os.tolerance) {
                if (os.flipped) {
                    os.commands.removeLast();
                    os.commands.add(PathCommand.lineTo(x1, y1));
                    os.finished = true;
                }
            } else if (d > os.tolerance) {
                // A flipped state drops its last command and adds a line to the point from
                // computeOffsetPoint at half the width. That line is skipped if the point is
                // within 0.01 of the current last point, and a line to the segment end follows
                // either way.
                if (os.flipped) {
                    offsetLast = this.computeOffsetPoint(os, x1, y1, new FloatPoint(0.0F, os.halfWidth));
                    os.commands.removeLast();
                    if (!GeometryUtils.nearlyEqual(offsetLast, new FloatPoint(os.lastX, os.lastY), 0.01F)) {
                        os.commands.add(PathCommand.lineTo(offsetLast.getX(), offsetLast.getY()));
                    }

                    os.commands.add(PathCommand.lineTo(x1, y1));
                    os.finished = true;
                } else {
                    os.commands.add(PathCommand.lineTo(x1, y1));
                    os.finished = true;
                    // When the segment does not start at the state's start point, the stroke path
                    // is rotated by solveLineCircle's angle, converted from radians to degrees.
                    // The stroke then becomes the state's source, and a zero angle leaves both
                    // untouched.
                    if (os.startX != x0 || os.startY != y0) {
                        float angle = this.solveLineCircle(os, x0, y0, x1, y1);
                        if (angle != 0.0F) {
                            Matrix m = new Matrix();
                            float deg = (float) Math.toDegrees(angle);
                            m.rotate2(deg);
                            this.stroke.getPath().transform(m);
                            os.source = this.stroke;
                        }
                    }
                }
            }
        }

        this.setEndPoint(os, x1, y1);
    }

    @Override
    protected boolean acceptsOffset(StrokeState os) {
        OffsetSegment offsegment = (OffsetSegment) os;
        return this.canExtend(offsegment);
    }

    protected boolean canExtend(OffsetSegment sd) {
        // Mirrors the narrow branch of extendSegment: a non-narrow segment always accepts an
        // offset, and a narrow one only when the span length is negative.
        return !sd.narrow || !(this.span.getLength() >= 0.0F);
    }

    @Override
    protected StrokeState createContext() {
        return this.computeStrokeOffset();
    }

    @Override
    protected GraphicsPath createPath() {
        return this.stroke.getPath();
    }

    protected OffsetSegment computeStrokeOffset() {
        return new OffsetSegment();
    }

    @Override
    protected StrokeState initState() {
        return this.cloneFlagged();
    }

    protected OffsetSegment cloneFlagged() {
        OffsetSegment clean = (OffsetSegment) super.initState();
        // Example: computeWidth 3 gives extent 6, and with a span offset of 7 the state is marked
        // narrow; an offset of 6 or less leaves it normal.
        float extent = this.computeWidth() * 2.0F;
        if (extent < this.span.getOffset()) {
            clean.narrow = true;
        }

        return clean;
    }

    @Override
    protected float getStrokeScale() {
        float real = super.getStrokeScale();
        // Halves the inherited scale when a non-negative span length times it falls below the span
        // offset; e.g. scale 2, length 3, offset 10 gives 6 < 10, so 1 is returned.
        if (this.span.getLength() >= 0.0F && real * this.span.getLength() < this.span.getOffset()) {
            real /= 2.0F;
        }

        return real;
    }

    @Override
    protected FlattenState createState() {
        return this.cloneFlagged();
    }

    @Override
    protected void onLine(FlattenState state) {
        OffsetSegment inline = (OffsetSegment) state;
        this.extendSegment(inline);
    }

    @Override
    protected void emitCurve(StrokeState context) {
        OffsetSegment segment = (OffsetSegment) context;
        this.extendSegment(segment);
    }

    public LineOffsetter(PathSpan path, LineCap cap) {
        super(path, cap);
    }


}

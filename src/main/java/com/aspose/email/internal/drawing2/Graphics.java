package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.graphics.GraphicsContainer;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.GraphicsState;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.imaging3.FrameSet;
import com.aspose.email.internal.imaging3.PixelImage;
import com.aspose.email.system.IDisposable;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * Base drawing surface; pixel images get a WmfGraphics, every other image an ImageGraphics.
 */
public abstract class Graphics implements IDisposable {
    public static Graphics createFor(AbstractImage abstractImage) {
        if (abstractImage instanceof PixelImage) {
            return new WmfGraphics((PixelImage) abstractImage);
        }
        return new ImageGraphics(abstractImage);
    }

    @Override
    public abstract void dispose();

    public abstract void setColor(ArgbColor argbColor);

    public abstract void drawArc(Pen pen, FloatRectangle floatRectangle, float startAngle, float sweepAngle);

    public abstract void drawArc(Pen pen, float x, float y, float width, float height, float startAngle, float sweepAngle);

    public abstract void drawBeziers(Pen pen, FloatPoint[] floatPointArr);

    public abstract void drawLinesSpaced(Pen pen, FloatPoint[] floatPointArr, float tension, int fillMode);

    public abstract void drawCurve(Pen pen, IntPoint[] intPointArr);

    public abstract void drawLinesCustom(Pen pen, FloatPoint[] floatPointArr, int offset, int segmentCount, float tension);

    public abstract void drawEllipse(Pen pen, FloatRectangle floatRectangle);

    public abstract void drawSurfacePath(AbstractImage abstractImage, IntPoint intPoint);

    public abstract void drawSurfacePoint(AbstractImage abstractImage, int x, int y);

    public abstract void drawSurfaceLine(AbstractImage abstractImage, FloatRectangle destRect, FloatRectangle srcRect,
            int unit);

    public abstract void drawSurfaceLines(AbstractImage abstractImage, FloatPoint[] floatPointArr, FloatRectangle floatRectangle, int unit);

    public abstract void drawSurfaceLinesStyled(AbstractImage abstractImage, FloatPoint[] floatPointArr, FloatRectangle floatRectangle, int unit,
            FrameSet frameSet);

    public abstract void drawSurfaceRect(AbstractImage abstractImage, int i, int i2, int i3, int i4);

    public abstract void drawLine(Pen pen, int x1, int y1, int x2, int y2);

    public abstract void drawLineF(Pen pen, float x1, float y1, float x2, float y2);

    public abstract void drawPolyline(Pen pen, FloatPoint[] floatPointArr);

    public abstract void drawPath(Pen pen, GraphicsPath path);

    public abstract void drawPie(Pen pen, FloatRectangle floatRectangle, float startAngle, float sweepAngle);

    public abstract void drawRectangle(Pen pen, float x, float y, float width, float height);

    public abstract void drawRectangleArray(Pen pen, FloatRectangle[] floatRectangleArr);

    public abstract void drawString(String text, FontInstance fontInstance, PaintBase paintBase, FloatRectangle floatRectangle);

    public abstract void drawStringAt(String text, FontInstance fontInstance, PaintBase paintBase, FloatPoint floatPoint);

    public abstract void drawStringFormatted(String text, FontInstance fontInstance, PaintBase paintBase, FloatRectangle floatRectangle,
            StringFormat stringFormat);

    public abstract void setClipRegion(GraphicsContainer clipRegion);

    public abstract GraphicsContainer getClipRegion();

    public abstract GraphicsContainer createClip(FloatRectangle destRect, FloatRectangle srcRect, int unit);

    public abstract GraphicsState getRenderState();

    public abstract void setRenderState(GraphicsState graphicsState);

    public abstract void drawCharLines(PaintBase paintBase, FloatPoint[] floatPointArr, int fillMode, float tension);

    public abstract void drawCharAt(PaintBase paintBase, FloatRectangle floatRectangle);

    public abstract void fillPath(PaintBase paintBase, GraphicsPath path);

    public abstract void drawCharArc(PaintBase paintBase, float x, float y, float width, float height, float startAngle, float sweepAngle);

    public abstract void fillPolygon(PaintBase paintBase, FloatPoint[] floatPointArr);

    public abstract void fillRectangle(PaintBase paintBase, IntRectangle intRectangle);

    public abstract void fillRectangle(PaintBase paintBase, int i, int i2, int i3, int i4);

    public abstract void fillRectangleF(PaintBase paintBase, float x, float y, float width, float height);

    public abstract void fillRectangles(PaintBase paintBase, FloatRectangle[] floatRectangleArr);

    public abstract void fillRegion(PaintBase paintBase, Canvas canvas);

    public abstract void setTransformState(Matrix matrix);

    public abstract void setTransformMode(Matrix matrix, int matrixOrder);

    public abstract void beginDraw();

    public abstract void endDraw();

    public abstract void rotateTransform(float angle, int matrixOrder);

    public abstract void translateTransform(float dx, float dy, int matrixOrder);

    public abstract void setAxis(FloatRectangle floatRectangle, int combineMode);

    public abstract void setAxisFormat(Canvas canvas, int combineMode);

    public abstract void setBrushMode(GraphicsPath path, int combineMode);

    public abstract void translateTransform(float dx, float dy);

    public abstract void scaleTransform(float scaleX, float scaleY, int matrixOrder);

    public abstract Canvas getFormat();

    public abstract int getFormatCode();

    public abstract void setMode(int mode);

    public abstract int getModeCode();

    public abstract void setFill(int i);

    public abstract float getHeight();

    public abstract float getWidth2();

    public abstract int getCount();

    public abstract void setCount(int i);

    public abstract float getPosition();

    public abstract void setPosition(float value);

    public abstract int getLength();

    public abstract void setLength(int value);

    public abstract int getOffset();

    public abstract void setOffset(int value);

    public abstract IntPoint getPath();

    public abstract void setPath(IntPoint intPoint);

    public abstract int getFlags();

    public abstract void setFlags(int value);

    public abstract int getIndex();

    public abstract void setIndex(int value);

    public abstract int getLimit();

    public abstract void setLimit(int value);

    public abstract Matrix getTransform2();

    public abstract void setTransform2(Matrix matrix);

    public abstract Graphics2D getGraphics2D();

    public abstract void drawWithTransform(AbstractImage abstractImage, Matrix matrix);

    public abstract Shape getClip2();

    /**
     * Fills the ellipse inscribed in the rectangle.
     */
    public void fillEllipse(PaintBase paintBase, FloatRectangle rect) {
        drawCharAt(paintBase, rect);
    }

    /**
     * Fills a closed cardinal spline through the points with the fill mode and tension given.
     */
    public void fillClosedCurve(PaintBase paintBase, FloatPoint[] points, int fillMode, float tension) {
        drawCharLines(paintBase, points, fillMode, tension);
    }

    /**
     * Fills a pie section of the ellipse inscribed in the rectangle; angles in degrees.
     */
    public void fillPie(PaintBase paintBase, float x, float y, float width, float height, float startAngle, float sweepAngle) {
        drawCharArc(paintBase, x, y, width, height, startAngle, sweepAngle);
    }

    /**
     * Draws the outline of each rectangle with the pen.
     */
    public void drawRectangles(Pen pen, FloatRectangle[] rects) {
        drawRectangleArray(pen, rects);
    }

    /**
     * Draws the outline of the rectangle with the pen.
     */
    public void drawRect(Pen pen, FloatRectangle rect) {
        drawRectangle(pen, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
    }

    /**
     * Draws an arc of the ellipse inscribed in the rectangle; angles in degrees.
     */
    public void drawShape(Pen pen, FloatRectangle rect, float startAngle, float sweepAngle) {
        drawArc(pen, rect, startAngle, sweepAngle);
    }

    /**
     * Draws the lines joining the points one after the other.
     */
    public void drawPoints(Pen pen, FloatPoint[] points) {
        drawPolyline(pen, points);
    }

    /**
     * Draws a closed cardinal spline through the points with the tension and fill mode given.
     */
    public void drawClosedCurve(Pen pen, FloatPoint[] points, float tension, int fillMode) {
        drawLinesSpaced(pen, points, tension, fillMode);
    }

    /**
     * Draws a cardinal spline through the points: the segments from the point at the offset on,
     * with the tension given.
     */
    public void drawCurve(Pen pen, FloatPoint[] points, int offset, int numberOfSegments, float tension) {
        drawLinesCustom(pen, points, offset, numberOfSegments, tension);
    }

    /**
     * Clears the whole surface to the colour.
     */
    public void clear(ArgbColor color) {
        setColor(color);
    }

    /**
     * Sets the compositing mode (0 source over, 1 source copy).
     */
    public void setCompositingMode(int mode) {
        setMode(mode);
    }

    /**
     * Sets the compositing quality.
     */
    public void setCompositingQuality(int quality) {
        setFill(quality);
    }

    /**
     * Sets the interpolation mode used when images are scaled.
     */
    public void setInterpolationMode(int mode) {
        setCount(mode);
    }

    /**
     * Sets the pixel offset mode.
     */
    public void applySelection(int mode) {
        setOffset(mode);
    }

    /**
     * Sets the text rendering hint.
     */
    public void setTextRenderingHint(int hint) {
        setLimit(hint);
    }

    /**
     * Sets the text contrast (gamma correction of text, 0 to 12).
     */
    public void applySize(int contrast) {
        setIndex(contrast);
    }

    /**
     * Sets the page unit.
     */
    public void setPageUnit(int unit) {
        setLength(unit);
    }

    /**
     * Sets the page scale.
     */
    public void setPageScale(float scale) {
        setPosition(scale);
    }

    /**
     * Sets the rendering origin of the dither and hatch brushes.
     */
    public void applyPoint(IntPoint origin) {
        setPath(origin);
    }

    /**
     * Combines the clip with the path, with the combine mode given.
     */
    public void setClip(GraphicsPath path, int combineMode) {
        setBrushMode(path, combineMode);
    }

    /**
     * Combines the clip with the rectangle, with the combine mode given.
     */
    public void setClip(FloatRectangle rect, int combineMode) {
        setAxis(rect, combineMode);
    }

    /**
     * Combines the clip with the region, with the combine mode given.
     */
    public void setClip(Canvas region, int combineMode) {
        setAxisFormat(region, combineMode);
    }

    /**
     * Sets the smoothing mode: with anti-aliasing on (antiAlias 1), and for AntiAlias8x8 (5), the
     * mode is AntiAlias (4); otherwise the mode given.
     */
    public void setMode(int smoothingMode, int antiAlias) {
        setFlags(antiAlias != 0 || smoothingMode == 5 ? 4 : smoothingMode);
    }

    /**
     * Rotates the world transform by the angle in degrees; order 1 applies the rotation after the
     * transform, 0 before.
     */
    public void setFlagState(float angle, int order) {
        rotateTransform(angle, order);
    }

    /**
     * Translates the world transform; order 1 applies the translation after the transform, 0
     * before.
     */
    public void setFlagPair(float dx, float dy, int order) {
        translateTransform(dx, dy, order);
    }

    /**
     * Scales the world transform; order 1 applies the scaling after the transform, 0 before.
     */
    public void setFillState(float sx, float sy, int order) {
        scaleTransform(sx, sy, order);
    }

    /**
     * The clip settings of the surface, through which the clip is moved.
     */
    public ClipOffset getSettings() {
        return new ClipOffset(this);
    }

    /**
     * Resets the clip to an infinite region.
     */
    public void reset() {
        beginDraw();
    }

    /**
     * Puts back a world transform saved before a temporary change.
     */
    public void restoreTransform(Matrix matrix) {
        setTransform2(matrix);
    }

    /**
     * Draws the part of the image in the source rectangle into the destination rectangle.
     */
    public void drawImage(AbstractImage image, FloatRectangle destRect, FloatRectangle srcRect, int srcUnit) {
        drawSurfaceLine(image, destRect, srcRect, srcUnit);
    }

    /**
     * Draws the part of the image in the source rectangle onto the parallelogram of the points
     * (upper left, upper right, lower left).
     */
    public void drawImage(AbstractImage image, FloatPoint[] points, FloatRectangle srcRect, int srcUnit) {
        drawSurfaceLines(image, points, srcRect, srcUnit);
    }

    /**
     * Draws the part of the image in the source rectangle onto the parallelogram of the points,
     * with the image attributes given.
     */
    public void drawImage(AbstractImage image, FloatPoint[] points, FloatRectangle srcRect, int srcUnit, FrameSet attributes) {
        drawSurfaceLinesStyled(image, points, srcRect, srcUnit, attributes);
    }

    /**
     * Draws the text with its upper left corner at the point.
     */
    public void drawString(String str, FontInstance fontInstance, PaintBase paintBase, FloatPoint origin) {
        drawStringAt(str, fontInstance, paintBase, origin);
    }

    /**
     * Draws the text laid out in the rectangle with the string format.
     */
    public void drawString(String str, FontInstance fontInstance, PaintBase paintBase, FloatRectangle floatRectangle,
            StringFormat stringFormat) {
        drawStringFormatted(str, fontInstance, paintBase, floatRectangle, stringFormat);
    }

    /**
     * The current rendering state (transform, clip and settings), to be given back to
     * {@link #setCurrentState(GraphicsState)}.
     */
    public GraphicsState getCurrentState() {
        return getRenderState();
    }

    public void setCurrentState(GraphicsState state) {
        setRenderState(state);
    }

    /**
     * The default transform operations act directly on the underlying Graphics2D.
     */
    public Matrix getCurrentTransform() {
        return Matrix.wrap(getGraphics2D().getTransform());
    }

    public void setCurrentTransform(Matrix m) {
        getGraphics2D().setTransform(m.getTransform());
    }

    public void concatTransform(AffineTransform transform) {
        getGraphics2D().transform(transform);
    }

    /**
     * A null Graphics gives null rather than an exception.
     */
    public static Graphics2D toGraphics2D(Graphics g) {
        if (g == null) {
            return null;
        }
        return g.getGraphics2D();
    }

    /**
     * A 1x1 bitmap backs the wrapper only so that construction succeeds; drawing then goes to the
     * given Graphics2D.
     */
    public static Graphics fromGraphics2D(Graphics2D gr) {
        ImageGraphics imageGraphics = new ImageGraphics(new BitmapImage(1, 1));
        imageGraphics.graphics = gr;
        return imageGraphics;
    }
}

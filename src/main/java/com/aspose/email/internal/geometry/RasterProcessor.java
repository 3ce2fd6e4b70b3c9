/*
 * Base for raster sources that report a width and height, hold an optional colour palette and link
 * to a parent, on top of the disposal handling of StreamProcessor. Its static helpers clip a
 * requested rectangle to an image of a given size and check that a pixel array is large enough for
 * the clipped area. Replacing the palette through setColorSpace runs the two hooks around the
 * change, so subclasses can react.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.awt.Color;

public abstract class RasterProcessor extends StreamProcessor {
    private ColorPalette colorSpace;
    private boolean enabled = true;
    private RasterProcessor parent;

    protected RasterProcessor() {
    }

    protected RasterProcessor(ColorPalette rawColorSpace) {
        this.colorSpace = rawColorSpace;
    }

    /**
     * Bounds always start at the origin and span the current size.
     */
    public IntRectangle getBounds() {
        checkNotDisposed();
        return new IntRectangle(Point.getEmpty().copy(), getSize().copy());
    }

    public RasterProcessor getParent() {
        return this.parent;
    }

    public abstract int getHeight();

    public ColorPalette getColorSpace() {
        return this.colorSpace;
    }

    /**
     * The check compares references, so assigning the same palette fires no hooks. The changing
     * hook runs while the old palette is still stored, and the changed hook runs after the new one
     * is in place.
     */
    public void setColorSpace(ColorPalette colorSpace) {
        if (this.colorSpace != colorSpace) {
            ColorPalette oldColorSpace = this.colorSpace;
            onColorSpaceChanging(oldColorSpace, colorSpace);
            this.colorSpace = colorSpace;
            onColorSpaceChanged(oldColorSpace, colorSpace);
        }
    }

    public IntSize getSize() {
        checkNotDisposed();
        return new IntSize(getWidth(), getHeight());
    }

    public abstract int getWidth();

    public boolean isFixed() {
        return false;
    }

    public int getBackgroundColor() {
        return Color.WHITE.getRGB();
    }

    /**
     * Clips against a box at the origin whose sides are the absolute values of the given
     * dimensions, so negative sizes count as positive. For example, a 10x10 rectangle at (-5,-5)
     * against a 20x20 image leaves a 5x5 rectangle at (0,0). Throws when nothing of positive width
     * and height remains.
     */
    public static IntRectangle intersectArea(IntRectangle rectangle, int parentImageWidth, int parentImageHeigth) {
        IntRectangle copy = IntRectangle.intersect(rectangle.copy(), new IntRectangle(new Point(), new IntSize(MathUtil.abs(parentImageWidth), MathUtil.abs(parentImageHeigth)))).copy();
        if (copy.getWidth() > 0 && copy.getHeight() > 0) {
            return copy;
        }
        throw new ArgumentException("The rectangle has no common processing area. Cannot proceed.");
    }

    /**
     * The array may be longer than needed but not shorter than the clipped area: a clipped area of
     * 10x4 needs at least 40 entries.
     */
    public static IntRectangle validateArea(IntRectangle rectangle, int[] pixels, int parentImageWidth, int parentImageHeigth) {
        if (pixels == null) {
            throw new ArgumentNullException("pixels");
        }
        IntRectangle cmmArea = intersectArea(rectangle.copy(), parentImageWidth, parentImageHeigth).copy();
        if (pixels.length < cmmArea.getWidth() * cmmArea.getHeight()) {
            String message = StringFormatter.format("The passed rectangle does not correspond to pixels array size. Expected: {0} pixels, passed: {1} pixels.",
                    new Object[]{Integer.valueOf(cmmArea.getWidth() * cmmArea.getHeight()), Integer.valueOf(pixels.length)});
            throw new ArgumentException(message);
        }
        return cmmArea;
    }

    public void setParent(RasterProcessor value) {
        this.parent = value;
    }

    /**
     * Same clipping against this image's own size; throws if the rectangle lies wholly outside it.
     */
    protected IntRectangle cropArea(IntRectangle rectangle) {
        return intersectArea(rectangle.copy(), getWidth(), getHeight());
    }

    protected void onColorSpaceChanged(ColorPalette oldColorSpace, ColorPalette newColorSpace) {
    }

    protected void onColorSpaceChanging(ColorPalette oldColorSpace, ColorPalette newColorSpace) {
    }

    @Override
    protected void releaseManaged() {
        this.parent = null;
        this.colorSpace = null;
        super.releaseManaged();
    }
}

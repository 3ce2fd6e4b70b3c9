/*
 * Draws images onto the surface of an ImageGraphics by mapping a source rectangle onto a
 * parallelogram given by three points: top-left, top-right and bottom-left. The public drawImage
 * overloads reduce their arguments to such points, nudge each corner onto whole device units with
 * mapPoint, and for frame-aware calls first tile or crop the bitmap and apply pixel effects. All
 * paths end in the package-level drawImage, which builds the clip and world matrix, and in
 * renderWithClip and paintImage. The graphics field is the only shared state; the Graphics2D
 * transform and clip are changed only temporarily and then restored.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.contracts.ObjectHandle;
import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.geometry.CmykColor;
import com.aspose.email.internal.geometry.ColorConverter;
import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.Matrix;

import com.aspose.email.internal.icc.ColorTransformChain;
import com.aspose.email.internal.imaging3.ColorMatrix;
import com.aspose.email.internal.imaging3.FrameSet;
import com.aspose.email.internal.imaging3.FrameSlot;
import com.aspose.email.internal.imaging3.PixelImage;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.internal.matrix.NativePath;
import com.aspose.email.internal.matrix.PathUtils;
import com.aspose.email.internal.transforms.ImageTransformer;
import com.aspose.email.internal.types.ValueHolder;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;

/**
 * Holds no state besides the target graphics, so one instance can serve any number of draw calls
 * on that target; every transform, clip, unit and interpolation setting is read from it at call
 * time.
 */
class FrameWriterOwner {
    /**
     * Target of every draw; its Graphics2D transform and clip are swapped during rendering and put
     * back before each public method returns.
     */
    private final ImageGraphics graphics;

    /**
     * The graphics is stored as given; methods dereference it on first use, so a null target fails
     * only when drawing starts.
     */
    FrameWriterOwner(ImageGraphics graphics) {

        this.graphics = graphics;
    }

    public void drawImage(AbstractImage image, IntPoint postScript1) {
        // Integer point overload: widens the coordinates and draws at natural size through the
        // float overload.
        drawImage(image, postScript1.getX(), postScript1.getY());
    }

    public void drawImage(AbstractImage image, FloatPoint[] destPoints, boolean canUseNativeMethod) {

        // --- Validation ---
        if (image == null) throw new ArgumentNullException("Value of 'image' cannot be null");
        if (destPoints == null) throw new ArgumentNullException("Value of 'destPoints' cannot be null");

        int ptCount = destPoints.length;
        // Counts other than three or four raise ArgumentException, while exactly four passes this
        // check and then raises NotImplementedException, so the two errors tell callers apart.
        if (ptCount != 3 && ptCount != 4)
            throw new ArgumentException("Value of 'destPoints' is invalid");

        if (ptCount > 3)
            throw new NotImplementedException(); // Four destination points are not supported

        // --- Source Rectangle ---
        FloatRectangle srcRect = image.getBounds(new int[]{2});
        float srcX = srcRect.getX(), srcY = srcRect.getY(), srcW = srcRect.getWidth(), srcH = srcRect.getHeight();

        // Device transform without and with the source-to-destination mapping
        Matrix preTransform = buildMatrix(destPoints, srcRect, false);
        // preTransform leaves out the source-to-destination mapping, so mapping a destination
        // point through it shows where that point lands on the device; postTransform includes the
        // mapping, so mapping a source corner through it shows where that corner lands.
        Matrix postTransform = buildMatrix(destPoints, srcRect, true);

        // --- Snap corners to whole device pixels ---
        float[] cornerPt1 = mapPoint(destPoints[0].getX(), destPoints[0].getY(), preTransform.clone2());
        // Each result is the offset, in the input space of the matrix, that moves the point so
        // that its device position rounds up to a whole unit; a point already on a whole unit
        // gives an offset of zero.
        float adjX = cornerPt1[0];
        float adjY = cornerPt1[1];

        float[] ptBase = mapPoint(srcX, srcY, postTransform.clone2());
        float baseTransformedX = ptBase[0];
        float baseTransformedY = ptBase[1];

        float[] ptX = mapPoint(destPoints[1].getX(), destPoints[1].getY(), preTransform.clone2());
        float base3X = ptX[0];
        float base3Y = ptX[1];

        float[] ptY = mapPoint(destPoints[2].getX(), destPoints[2].getY(), preTransform.clone2());
        float base2X = ptY[0];
        float base2Y = ptY[1];

        ptX = mapPoint(srcX + srcW, srcY, postTransform.clone2());
        float ptXx = ptX[0];
        ptY = mapPoint(srcX, srcY + srcH, postTransform.clone2());
        float ptYy = ptY[1];

        // The left and top edges move by the base offset, and the width and height are corrected
        // so that the right and bottom edges move by their own offsets, e.g. srcX 0, srcW 10,
        // baseDx 0.2, rightDx 0.4 gives x 0.2 and width 10.2, so the right edge lands at 10.4.
        FloatRectangle finalSrcRect = new FloatRectangle(
                srcX + baseTransformedX,
                srcY + baseTransformedY,
                srcW - baseTransformedX + ptXx,
                srcH - baseTransformedY + ptYy
        );

        // Each destination corner is moved by its own snap offset, so all three corners land on
        // whole device units even when the parallelogram is sheared.
        FloatPoint[] corrected = new FloatPoint[]{
                new FloatPoint(destPoints[0].getX() + adjX, destPoints[0].getY() + adjY),
                new FloatPoint(destPoints[1].getX() + base3X, destPoints[1].getY() + base3Y),
                new FloatPoint(destPoints[2].getX() + base2X, destPoints[2].getY() + base2Y)
        };

        // Convert to renderable & hand off
        AbstractImage renderable = toRenderable(image);
        // skipCache is true here, so the core drawImage computes no interpolation scale and never
        // downscales the bitmap.
        drawImage(renderable, corrected, finalSrcRect, 2, canUseNativeMethod, true);

    }

    // ---------------------------------------------------------------------
    // drawImage (int coordinates variants) -> delegate to float
    // ---------------------------------------------------------------------
    public void drawImage(AbstractImage image, int x, int y) {
        // Integer overload: widens and delegates, so both variants share the same null check and
        // unit handling.
        drawImage(image, (float) x, (float) y);
    }

    public void drawImage(AbstractImage image, float x, float y) {
        if (image == null) throw new ArgumentNullException("Value of 'image' cannot be null");
        // Draws at natural size: the image's full bounds, queried with a unit holder of 2, become
        // the source rectangle, and drawImageInBounds works out the destination size from the page
        // unit and the resolutions.
        drawImageInBounds(image, x, y, image.getBounds(new int[]{2}).copy(), 2);
    }

    public void drawImage(AbstractImage image, FloatRectangle destination, FloatRectangle source, int unit) {
        // The fourth corner is implied, so only an axis-aligned destination can be expressed
        // through this overload.
        FloatPoint[] pathPoints = new FloatPoint[]{
                new FloatPoint(destination.getX(), destination.getY()),
                new FloatPoint(destination.getX() + destination.getWidth(), destination.getY()),
                new FloatPoint(destination.getX(), destination.getY() + destination.getHeight())
        };
        // Passes no frames, allows the native path and sets skipCache, so no effects, tiling or
        // interpolation downscale take place.
        renderImageWithFlags(image, pathPoints, source, unit, null, true, true);
    }

    public void drawImage(AbstractImage image, FloatPoint[] destPoints, FloatRectangle srcRect, int unit) {
        drawImage(image, destPoints, srcRect, unit, null);
    }

    public void drawImage(AbstractImage image, int x, int y, int width, int height) {
        drawImage(image, (float) x, (float) y, (float) width, (float) height);
    }

    public void drawImage(AbstractImage image, float x, float y, float width, float height) {
        if (image == null) throw new ArgumentNullException("Value of 'image' cannot be null");
        // The bitmap may be shrunk first, but the parallelogram below still uses the requested
        // size, so the smaller bitmap is stretched back onto the full destination.
        AbstractImage adjusted = resizeForSize(image, new FloatSize(width, height));
        FloatPoint[] parallelogram = new FloatPoint[]{
            new FloatPoint(x,          y),
                new FloatPoint(x + width,  y),
                new FloatPoint(x,          y + height)
        };
        drawImage(adjusted, parallelogram, true);
    }

    public void drawImage(AbstractImage image, FloatPoint[] destPoints, FloatRectangle srcRect, int unit, FrameSet frameSet) {
        // Reaches renderImageWithFlags with skipCache false, so this path may downscale the bitmap
        // when the destination is smaller than the source.
        renderImage(image, destPoints, srcRect, unit, frameSet, true);
    }

    /**
     * Full frame-aware path: validates, converts the source rectangle to unit code 2, optionally
     * tiles or crops and applies effects, snaps corners like the three-point drawImage, and hands
     * the result to the core drawImage.
     */
    private void renderImageWithFlags(AbstractImage image, FloatPoint[] destPoints, FloatRectangle srcRect, int unit, FrameSet frames, boolean canUseNativeMethod, boolean skipCache) {
        // --- Validation ---
        if (image == null) throw new ArgumentNullException("Value of 'image' cannot be null");
        if (destPoints == null) throw new ArgumentNullException("Value of 'destPoints' cannot be null");
        int pointCount = destPoints.length;
        if (pointCount != 3 && pointCount != 4)
            throw new ArgumentException("Value of 'destPoints' is invalid");
        if (pointCount > 3)
            throw new NotImplementedException(); // Unsupported 4-point parallelogram
        // Unit code 1 is rejected as a source unit before any conversion is tried.
        if (unit == 1)
            throw new ArgumentException("Invalid parameter", "srcUnit");

        // --- Pattern Shortcut ---
        if (image instanceof PixelImage) {
            // Pattern images skip unit conversion, frame effects and snapping; the callback passes
            // this owner along so the pattern renderer can draw back through it.
            graphics.renderPattern((PixelImage) image, destPoints, srcRect, unit, new ImageFrameCallback(this));
            return;
        }

        // --- Convert source rectangle to pixels if needed ---
        FloatRectangle pixelSrcRect = GraphicsUtils.convertRectangleF(unit, 2, srcRect);
        // For units that isValidUnit rejects, the rectangle is also rescaled by the image
        // resolution over the default resolution, e.g. an image at twice the default DPI gets a
        // rectangle twice as large.
        if (!GraphicsUtils.isValidUnit(unit)) {
            AffineTransform unitScale = AffineTransform.getScaleInstance(
                image.getDpiX() / GraphicsUtils.getDpiX(),
                image.getDpiY() / GraphicsUtils.getDpiY());
            Rectangle2D scaledRect = unitScale.createTransformedShape(pixelSrcRect.getRectangle()).getBounds2D();
            pixelSrcRect = new FloatRectangle(scaledRect);
        }

        AbstractImage processedImage = image;
        ValueHolder pixelBufferHolder;

        // --- Frame Processing ---
        if (frames != null) {
            // Convert to BitmapImage if needed for bounds/effect handling
            if (!(processedImage instanceof BitmapImage)) {
                // fitToBounds and applyEffects both work on a BitmapImage, so any other image type
                // is wrapped before the frame steps run; without frames the image keeps its own
                // type.
                processedImage = new BitmapImage(processedImage);
            }

            // Fit to bounds when requested by the frame set
            if (frames.isInitialized()) {
                // The one-element array is an in/out parameter: when fitToBounds tiles and crops,
                // it replaces the rectangle with the bounds of the cropped bitmap, which the
                // snapping below must then use.
                FloatRectangle[] boundsContainer = new FloatRectangle[]{pixelSrcRect};
                processedImage = fitToBounds((BitmapImage) processedImage, destPoints, boundsContainer, frames);
                pixelSrcRect = boundsContainer[0];
            }

            // Effects
            if (hasEffects(frames)) {
                // The holder starts with a handle built from 0L; after applyEffects, a null or
                // empty handle means no pixel data was produced, and the image from the previous
                // step is kept.
                pixelBufferHolder = new ValueHolder(new ObjectHandle(0L));
                applyEffects((BitmapImage) processedImage, pixelBufferHolder, frames);
                ObjectHandle pixelData = (ObjectHandle) pixelBufferHolder.value;
                if (pixelData != null && !pixelData.isEmpty()) {
                    // The new bitmap matches the size and resolution of the processed image so
                    // that the effected pixel array lines up with it byte for byte; unlockRegion
                    // after setPixelData writes the bytes back into the bitmap.
                    BitmapImage effected = new BitmapImage(processedImage.getWidth3(), processedImage.getHeight2());
                    effected.setResolution(processedImage.getDpiX(), processedImage.getDpiY());
                    RasterBuffer buffer = effected.lockRegionWith(new IntRectangle(0, 0, effected.getWidth3(), effected.getHeight2()), 3, 2498570, true);
                    buffer.setPixelData((ObjectHandle) pixelBufferHolder.value);
                    effected.unlockRegion(buffer);
                    processedImage = effected;
                }
            }
        }

        // --- Pixel snapping calculations ---
        float srcXp = pixelSrcRect.getX(), srcYp = pixelSrcRect.getY(), srcWp = pixelSrcRect.getWidth(), srcHp = pixelSrcRect.getHeight();

        // Same corner snapping as the three-point drawImage, but applied to the possibly cropped
        // rectangle and to the image after effects.
        Matrix preTransform = buildMatrix(destPoints, pixelSrcRect, /*includeWorld*/ false);
        Matrix postTransform = buildMatrix(destPoints, pixelSrcRect, /*includeWorld*/ true);

        // Corner deltas
        float[] corrPt1 = mapPoint(destPoints[0].getX(), destPoints[0].getY(), preTransform.clone2());
        float dest0Dx = corrPt1[0], dest0Dy = corrPt1[1];

        float[] corrPt2 = mapPoint(srcXp, srcYp, postTransform.clone2());
        float srcDx = corrPt2[0], srcDy = corrPt2[1];

        float[] corrPt3 = mapPoint(destPoints[1].getX(), destPoints[1].getY(), preTransform.clone2());
        float dest1Dx = corrPt3[0], dest1Dy = corrPt3[1];

        float[] corrPt4 = mapPoint(srcXp + srcWp, srcYp, postTransform.clone2());
        float rightDx = corrPt4[0];

        float[] corrPt5 = mapPoint(destPoints[2].getX(), destPoints[2].getY(), preTransform.clone2());
        float dest2Dx = corrPt5[0], dest2Dy = corrPt5[1];

        float[] corrPt6 = mapPoint(srcXp, srcYp + srcHp, postTransform.clone2());
        float bottomDy = corrPt6[1];

        // As with the three-point overload, e.g. srcY 0, srcH 20, srcDy 0.1 and bottomDy 0.3 give
        // y 0.1 and height 20.2, so the bottom edge lands at 20.3.
        FloatRectangle finalSrcRect = new FloatRectangle(srcXp + srcDx, srcYp + srcDy, srcWp - srcDx + rightDx, srcHp - srcDy + bottomDy);
        FloatPoint[] finalPoints = new FloatPoint[]{
                new FloatPoint(destPoints[0].getX() + dest0Dx, destPoints[0].getY() + dest0Dy),
                new FloatPoint(destPoints[1].getX() + dest1Dx, destPoints[1].getY() + dest1Dy),
                new FloatPoint(destPoints[2].getX() + dest2Dx, destPoints[2].getY() + dest2Dy)
        };

        // Convert to renderable output
        AbstractImage renderable = toRenderable(processedImage);
        // skipCache comes from the caller: true from the rectangle overload, false from
        // renderImage.
        drawImage(renderable, finalPoints, finalSrcRect, 2, canUseNativeMethod, skipCache);
    }

    /**
     * Renders an image using optional frame processing
     */
    private void renderImage(AbstractImage image, FloatPoint[] destPoints, FloatRectangle srcRect, int unit, FrameSet frameSet, boolean canUseNativeMethod) {
        // Always passes skipCache false, so the downscale step in renderWithClip can run for
        // frame-aware draws.
        renderImageWithFlags(image, destPoints, srcRect, unit, frameSet, canUseNativeMethod, false);
    }

    /**
     * Renders the given image using a world transform matrix.
     */
    void drawImage(AbstractImage image, FloatPoint[] destPoints, FloatRectangle srcRect, int unit, boolean canUseNativeMethod, boolean skipCache) {
        // --- Validation ---
        if (image == null) throw new ArgumentNullException("Value of 'image' cannot be null");
        // Repeats the validation because this method is also called from within the package, not
        // only through the public overloads.
        if (destPoints == null) throw new ArgumentNullException("Value of 'destPoints' cannot be null");
        int pointCount = destPoints.length;
        if (pointCount != 3 && pointCount != 4)
            throw new ArgumentException("Value of 'destPoints' is invalid");
        if (pointCount > 3)
            throw new NotImplementedException(); // Unsupported 4-point parallelogram
        if (unit == 1)
            throw new ArgumentException("Invalid parameter", "srcUnit");

        // --- Pattern Shortcut ---
        if (image instanceof PixelImage) {
            // Pattern images go to the renderer with the alternate callback, skipping clip and
            // matrix setup.
            graphics.renderPattern((PixelImage) image, destPoints, srcRect, unit, new ImageFrameCallbackAlt(this));
            return;
        }

        // Compute clip parallelogram
        Area clipArea = buildClipArea(destPoints);
        // Maps the corners of srcRect onto the three destination points; renderWithClip later puts
        // the graphics and device transforms in front of it.
        Matrix worldTransform = new Matrix(srcRect, destPoints);

        float[] interpolationScale = null;
        if (!skipCache) {
            // Bounds to compute scaling for interpolation
            FloatRectangle srcBounds = boundsFromPoints(destPoints);

            // Factors below 1 mean the destination is smaller than the source on that axis;
            // interpolationScale stays null exactly when skipCache is true, which is the only case
            // where applyInterpolation is not called.
            interpolationScale = computeScaleFactors(destPoints, srcBounds.getWidth(), srcBounds.getHeight(), srcRect);

        }

        // Render with clip & rendering method selection
        renderWithClip(image, clipArea, worldTransform, canUseNativeMethod, skipCache, interpolationScale);

    }

    /**
     * Draws with a caller-supplied world matrix: no clip is added and skipCache is true, so the
     * null scale array is never read.
     */
    void drawImage(AbstractImage image, Matrix worldTransform, boolean canUseNativeMethod) {
        if (image == null) throw new ArgumentNullException("Value of 'image' cannot be null");
        renderWithClip(image, null, worldTransform, canUseNativeMethod, true, null);
    }

    // Core internal renderer (factored out)
    private void renderWithClip(AbstractImage image, Area clipArea, Matrix worldTransform, boolean useNative, boolean skipCache, float[] interpolationScale) {
        // The transform and clip are read before anything is changed, so the finally block can
        // restore exactly what the caller had.
        AffineTransform savedTransform = graphics.getGraphics2D().getTransform();

        AffineTransform deviceBase = GraphicsUtils.getDeviceTransform(graphics);
        Shape originalClip = graphics.getGraphics2D().getClip();
        graphics.getGraphics2D().setTransform(deviceBase);
        // A non-invertible world matrix is replaced by identity, so drawing falls back to the
        // image's own coordinates instead of a matrix that cannot be inverted.
        if (!worldTransform.isInvertible()) {
            // Fall back to identity
            worldTransform = Matrix.identity.clone2();
        }
        try {
            // After this call, concatenating onto the device transform means points go through the
            // world and graphics transforms first and through the device transform last.
            worldTransform.multiply(graphics.getTransform2(), 1);

            AffineTransform providedMatrix = GraphicsUtils.getDeviceTransform(graphics);
            providedMatrix.concatenate(worldTransform.getTransform());

            Matrix matrix = Matrix.wrap(providedMatrix);
            // The half-pixel rebuild in adjustMatrix runs only when the native path is allowed and
            // the graphics reports that compositing is needed.
            if (useNative && graphics.needsCompositing()) {
                matrix = adjustMatrix(image, matrix, true, true);
            }

            if (!skipCache) {
                // Runs before the clip is set so that a downscaled bitmap is what gets painted; it
                // may swap the image for a smaller BitmapImage.
                image = applyInterpolation(image, interpolationScale, matrix);
            }

            // Apply clip if provided
            if (clipArea != null) {
                // The clip is set while the device-base transform is active, so Graphics2D stores
                // clipArea in that space; the transform is then restored before painting.
                graphics.getGraphics2D().setClip(clipArea);
            }

            graphics.getGraphics2D().setTransform(savedTransform);
            paintImage(image, matrix);
        }
        finally {
            // Runs even when painting throws; the transform is restored before the clip because
            // the original clip was read under the saved transform and must be set back in that
            // same space.
            graphics.getGraphics2D().setTransform(savedTransform);
            graphics.getGraphics2D().setClip(originalClip);
        }
    }

    // Snaps the outline points of a region up to whole pixels
    public Area convertArea(Area region) {
        // Moves every outline point up to the next whole unit; rounding to three decimals first
        // keeps float noise from pushing a point a whole unit further, e.g. 2.0004 rounds to 2.0
        // and stays 2, where ceil alone would give 3, while 2.3 still becomes 3.
        GraphicsPath graphicsPath = GraphicsPath.fromShape(region);
        // An empty region is returned as the same instance, untouched.
        if (region.isEmpty()) return region;
        FloatPoint[] points = graphicsPath.getPoints();
        byte[] pointTypes = graphicsPath.getTypes();
        FloatPoint[] destroyed = new FloatPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            float x = points[i].getX();
            float y = points[i].getY();
            x = Math.round((x) * 1000.000f) / 1000.000f;
            y = Math.round((y) * 1000.000f) / 1000.000f;
            x = (float) Math.ceil(x);
            y = (float) Math.ceil(y);
            destroyed[i] = new FloatPoint(x, y);
        }
        // The original point types are kept, so curve segments and closed figures survive the
        // snapping.
        NativePath path = new GraphicsPath(destroyed, pointTypes).getPath();
        return new Area(path);
    }

    // ---------------------------------------------------------------------
    // Helper: build device transform from src rect -> dest parallelogram
    // ---------------------------------------------------------------------
    private Matrix buildMatrix(FloatPoint[] dest, FloatRectangle srcRect) {
        // Two-argument form always includes the source-to-destination mapping; fitToBounds uses it
        // to place the fill region.
        return buildMatrix(dest, srcRect, true);
    }

    /**
     * Builds the full chain from source (or page) space to the device; mapPoint depends on the
     * result being invertible.
     */
    private Matrix buildMatrix(FloatPoint[] dest, FloatRectangle srcRect, boolean multiplyWorld) {
        Matrix m;
        if (multiplyWorld) {
            m = new Matrix(srcRect, dest);
        } else {
            m = Matrix.identity.clone2();
        }
        // Collinear destination points give a matrix with no inverse, so identity is used in its
        // place; mapPoint would otherwise fail when it inverts the result.
        if (!m.isInvertible()) {
            m = Matrix.identity.clone2();
        }
        m.multiply(graphics.getTransform2(), 1);
        AffineTransform deviceTransform = GraphicsUtils.getDeviceTransform(graphics);
        // concatenate makes m apply first and the device transform last, matching the order used
        // by renderWithClip.
        deviceTransform.concatenate(m.getTransform());
        return Matrix.wrap(deviceTransform);
    }

    /**
     * Returns the first point together with the lengths of its two edges, e.g. points (0,0),
     * (3,4), (0,5) give width 5 and height 5.
     */
    private FloatRectangle boundsFromPoints(FloatPoint[] pts) {
        FloatRectangle rect = new FloatRectangle();
        rect.setX(pts[0].getX());
        rect.setY(pts[0].getY());
        rect.setWidth(PathUtils.distanceBetween(pts[1], pts[0]));
        rect.setHeight(PathUtils.distanceBetween(pts[2], pts[0]));
        return rect;
    }

    private AbstractImage applyInterpolation(AbstractImage image, float[] scaleValues, Matrix matrix) {
        RenderingHints hints = graphics.getGraphics2D().getRenderingHints();
        boolean nonNeighbor = hints.get(RenderingHints.KEY_INTERPOLATION) != RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
        if ((graphics.interpolationMode.intValue() != 1 || graphics.getFlags() != 3 || graphics.getModeCode() != 0)
                && image instanceof BitmapImage
                && (scaleValues[0] < 1.0f || scaleValues[1] < 1.0f)
                && (!nonNeighbor || graphics.getFlags() == 3 || graphics.getFlags() == -1 || graphics.getModeCode() == -1)
                && (!nonNeighbor || graphics.getModeCode() == 0 || graphics.getModeCode() == -1)
                && graphics.getCount() == 3 && graphics.getFlags() == 3) {
            graphics.getModeCode();
        }

        // Only bitmaps shrunk on at least one axis are rescaled, and only for count codes 2, 6 and
        // 7; the scale passed on is taken from the combined device matrix, not from scaleValues.
        if ((scaleValues[0] < 1.0f || scaleValues[1] < 1.0f) && image instanceof BitmapImage
                && (graphics.getCount() == 2 || graphics.getCount() == 7 || graphics.getCount() == 6)) {
            image = ImageGraphics.scaleImage((BitmapImage) image, (float) matrix.getTransform().getScaleX(), (float) matrix.getTransform().getScaleY());
        }
        return image;
    }

    /**
     * Resamples through a smooth scaled instance of the requested size, then draws that instance
     * stretched back to the source's own width and height, so the result keeps the source
     * dimensions but carries the detail of the smaller size.
     */
    private static BitmapImage scaleBitmap(AbstractImage src, int width, int height) {
        Image scaled = src.getImageData().getImage().getScaledInstance(width, height, Image.SCALE_SMOOTH);
        BitmapImage bitmap = new BitmapImage(src.getWidth3(), src.getHeight2(), 2498570);
        Graphics2D g2 = bitmap.getImage().createGraphics();
        g2.drawImage(scaled, 0, 0, src.getWidth3(), src.getHeight2(), null);
        g2.dispose();
        // The ratios are used only to decide on extra smoothing, which applies only to images
        // whose pixel format has alpha and that were shrunk on some axis.
        double widthScale = (double) width / src.getWidth3();
        double heightScale = (double) height / src.getHeight2();
        boolean hasAlpha = AbstractImage.hasAlphaChannel(src.getPixelFormat());
        boolean needSmooth = hasAlpha && (widthScale < 1.0 || heightScale < 1.0);
        if (needSmooth) {
            bitmap = GraphicsUtils.smoothBitmap(bitmap);
        }
        return bitmap;
    }

    /**
     * Returns destination-to-source ratios per axis: destination width over source width, and the
     * parallelogram's perpendicular height over source height.
     */
    private float[] computeScaleFactors(FloatPoint[] dest, float destWidth, float destHeight, FloatRectangle srcRect) {
        float[] scaleFactors = new float[]{1.0f, 1.0f};
        // c is the diagonal from the top-right to the bottom-left point, which closes the triangle
        // formed with the two edges.
        float c = PathUtils.distanceBetween(dest[1], dest[2]);
        // Heron's formula gives the triangle area, from which the height over the first side follows
        float invCount = (destWidth + destHeight + c) / 2;
        // For points (0,0), (4,0), (0,3): sides 4, 3 and 5, half-perimeter 6, area sqrt(6*2*3*1) =
        // 6.
        float scale = (float) Math.pow(invCount * (invCount - destWidth) * (invCount - destHeight) * (invCount - c), 0.5);
        // The height is twice the area divided by the base (12/4 = 3 in the example), so a sheared
        // parallelogram uses its true height rather than its slanted side; with a source of 8x6
        // both factors come out as 0.5.
        float rectHeight = scale * 2 / destWidth;
        scaleFactors[0] = destWidth / srcRect.getWidth();
        scaleFactors[1] = rectHeight / srcRect.getHeight();
        return scaleFactors;
    }

    /**
     * Draws at the image's natural size at (x, y): the destination size comes from the source
     * size, the resolutions and the page unit and scale, and the corners are then snapped as in
     * the other paths.
     */
    public void drawImageInBounds(AbstractImage image, float x, float y, FloatRectangle inBounds, int inGraphicsUnit) {
        if (image == null) throw new ArgumentNullException("Value of 'image' cannot be null");
        if (inGraphicsUnit == 1) throw new ArgumentException("Invalid parameter", "srcUnit");

        FloatRectangle convertedSrcRect = GraphicsUtils.convertRectangleF(inGraphicsUnit, 2, inBounds);
        // These sizes are taken before the DPI rescale below, because the destination size must
        // come from the unscaled source.
        float originalSrcWidth = convertedSrcRect.getWidth();
        float originalSrcHeight = convertedSrcRect.getHeight();

        if (!GraphicsUtils.isValidUnit(inGraphicsUnit)) {
            AffineTransform xform = AffineTransform.getScaleInstance(image.getDpiX() / GraphicsUtils.getDpiX(), image.getDpiY() / GraphicsUtils.getDpiY());
            Rectangle2D newRect = xform.createTransformedShape(convertedSrcRect.getRectangle()).getBounds2D();
            convertedSrcRect = new FloatRectangle(newRect);
        }

        float srcX = convertedSrcRect.getX();
        float srcY = convertedSrcRect.getY();
        float srcWidth = convertedSrcRect.getWidth();
        float srcHeight = convertedSrcRect.getHeight();

        float destWidth;
        float destHeight;
        // When both the page unit and the source unit pass isValidUnit, the size is just the
        // source size scaled by the graphics resolution over the image resolution.
        boolean canUseRenderQualityDefaultValues = GraphicsUtils.isValidUnit(graphics.getLength()) && GraphicsUtils.isValidUnit(inGraphicsUnit);

        if (canUseRenderQualityDefaultValues) {
            // e.g. a source width of 100 with getHeight() at 96 and an image at 72 DPI gives a
            // destination width of about 133.3.
            destWidth = originalSrcWidth * (graphics.getHeight() / image.getDpiX());
            destHeight = originalSrcHeight * (graphics.getWidth2() / image.getDpiY());
        } else if (GraphicsUtils.isValidUnit(inGraphicsUnit)) {
            destWidth = (float) GraphicsUtils.convertUnits(2, graphics.getLength(), originalSrcWidth, image.getDpiX(), graphics.getHeight());
            destHeight = (float) GraphicsUtils.convertUnits(2, graphics.getLength(), originalSrcHeight, image.getDpiY(), graphics.getWidth2());
        } else {
            destWidth = (float) GraphicsUtils.convertUnits(2, graphics.getLength(), originalSrcWidth, GraphicsUtils.getDpiX(), graphics.getHeight());
            destHeight = (float) GraphicsUtils.convertUnits(2, graphics.getLength(), originalSrcHeight, GraphicsUtils.getDpiY(), graphics.getWidth2());
        }

        // Every page unit except code 1 is divided by the page scale, so a scale of 2 halves the
        // page-space size and the device size stays the same.
        if (graphics.getLength() != 1) {
            destWidth /= graphics.getPosition();
            destHeight /= graphics.getPosition();
        }

        FloatPoint[] pathPoints = new FloatPoint[]{
        new FloatPoint(x, y),
                new FloatPoint(x + destWidth, y),
                new FloatPoint(x, y + destHeight)
        };

        // Build base transform
        Matrix baseMatrix = buildMatrix(pathPoints, convertedSrcRect, false);
        buildMatrix(pathPoints, convertedSrcRect, true);
        // With a rotation in the base transform, the axis-aligned snapping below is skipped and
        // the unsnapped points and rectangle are drawn.
        boolean isSpecial = (baseMatrix.getTransform().getType() & AffineTransform.TYPE_MASK_ROTATION) != 0;
        // Offset in page space that pulls the origin onto a whole device unit.
        float[] correctionValues = mapPoint(pathPoints[0].getX(), pathPoints[0].getY(), baseMatrix.clone2());
        float originDx = correctionValues[0];
        float originDy = correctionValues[1];

        // Converts the page-space offset into source-rectangle units so that source and
        // destination move together.
        float[] baseCorrectionScales = scaleFor(originDx, originDy, image);

        float scaledOriginDx = baseCorrectionScales[0];
        float scaledOriginDy = baseCorrectionScales[1];

        correctionValues = mapPoint(pathPoints[1].getX(), pathPoints[1].getY(), baseMatrix.clone2());
        // Axis offsets are taken relative to the origin offset, so only the extra change at the
        // far corner counts.
        float xAxisDx = correctionValues[0] - originDx;
        float xAxisDy = correctionValues[1] - originDy;

        correctionValues = mapPoint(pathPoints[2].getX(), pathPoints[2].getY(), baseMatrix.clone2());
        float yAxisDx = correctionValues[0] - originDx;
        float yAxisDy = correctionValues[1] - originDy;

        float[] correctionScales = scaleFor(xAxisDx, xAxisDy, image);
        float scaledWidthDelta = correctionScales[0];
        correctionScales = scaleFor(yAxisDx, yAxisDy, image);
        // The width uses only the X part of the x-axis offset and the height only the Y part of
        // the y-axis offset, matching the axis-aligned case.
        float scaledHeightDelta = correctionScales[1];

        if (!isSpecial) {
            // e.g. srcX 0, scaledOriginDx 0.5, srcWidth 100, scaledWidthDelta 0.25 give a source
            // rectangle starting at 0.5 with width 100.25.
            convertedSrcRect = new FloatRectangle(srcX + scaledOriginDx, srcY + scaledOriginDy, srcWidth + scaledWidthDelta, srcHeight + scaledHeightDelta);
            pathPoints = new FloatPoint[]{
                    new FloatPoint(x + originDx, y + originDy),
                    new FloatPoint(x + originDx + destWidth + xAxisDx, y + originDy),
                    new FloatPoint(x + originDx, y + originDy + destHeight + yAxisDy)
            };
        }

        // Always allows the native path and sets skipCache false, so drawing at natural size can
        // still trigger the downscale step.
        drawImage(toRenderable(image), pathPoints, convertedSrcRect, 2, true, false);
    }

    private void paintImage(AbstractImage image, Matrix worldTransform) {

        // The current clip is pushed out to whole units with convertArea before painting, so clip
        // edges fall on whole device units.
        Shape currentClip = graphics.getGraphics2D().getClip();
        if (currentClip != null) {
            currentClip = convertArea(new Area(currentClip));
        }
        graphics.getGraphics2D().setClip(currentClip);
        if (image instanceof PixelImage) {

            PixelImage pixelImage = (PixelImage) image;
            // Pattern images draw themselves from the matrix.
            pixelImage.drawRecord(graphics, worldTransform.getTransform());
        } else {
            // A NaN determinant means the transform holds NaN, so a new Matrix is used in its
            // place.
            if (Double.isNaN(worldTransform.getTransform().getDeterminant())) {
                worldTransform = new Matrix();
            }
            // When the target pixel format has the extended flag, Graphics2D draws the image
            // through the matrix directly; otherwise the bitmap is transformed first and drawn at
            // the origin.
            if (AbstractImage.hasExtendedFlag(graphics.image.getPixelFormat())) {
                graphics.getGraphics2D().drawImage(
                        image.getState().getImageData().getImage(),
                        worldTransform.getTransform(),
                        null
                );
            } else {
                ImageTransformer transformer = new ImageTransformer(worldTransform.getTransform(), 3);
                // This branch casts to BitmapImage, so any image reaching it must be one;
                // toRenderable and the effect steps produce BitmapImage instances.
                BufferedImage newDrawable = transformer.apply(((BitmapImage) image).getImage(), null);
                graphics.getGraphics2D().drawImage(newDrawable, null, 0, 0);
            }
        }
    }

    /**
     * Determines whether the given {@link FrameSet} contains any active visual effects.
     * <p>
     * Only the first frame slot is inspected. The method returns {@code true} if any of the
     * following conditions are met:
     * <ul>
     *   <li>There are one or more color replacement layers.</li>
     *   <li>An opacity value is set (non-zero).</li>
     *   <li>The image is marked as visible.</li>
     *   <li>The image is marked as looping.</li>
     *   <li>A color range is defined by transformA and transformB.</li>
     *   <li>A color matrix is specified.</li>
     * </ul>
     *
     * @param frames the {@code FrameSet} to inspect
     * @return {@code true} if effects are present; {@code false} otherwise
     */
    private boolean hasEffects(FrameSet frames) {
        // Null frames or a null first slot both mean that there are no effects.
        if (frames == null) {
            return false;
        }

        FrameSlot rootSlot;
        if ((rootSlot = frames.getSlot(0)) == null) {
            return false;
        }

        // Both candidates come from getSlot(0), and the choices copy the ones in applyEffects so
        // the two methods agree on which conditions start effect processing.
        FrameSlot currentSlot = frames.getSlot(0);
        FrameSlot layeredSlot = rootSlot.layers != null && rootSlot.layers.length > 0 ? rootSlot : currentSlot;
        FrameSlot opacitySlot = rootSlot.opacity != 0.0F ? rootSlot : currentSlot;
        FrameSlot colorImageSlot = !rootSlot.transformB.isEmpty() && !rootSlot.transformA.isEmpty()
                ? rootSlot : currentSlot;
        FrameSlot pixelFormatSlot = rootSlot.format != null ? rootSlot : currentSlot;

        // True as soon as any one of the conditions holds on the first slot, in the same order
        // applyEffects checks them.
        if ((layeredSlot.layers != null && layeredSlot.layers.length > 0)
                || opacitySlot.opacity != 0.0F
                || rootSlot.visible
                || rootSlot.looping
                || !rootSlot.transformB.isEmpty() && !rootSlot.transformA.isEmpty()
                || pixelFormatSlot.format != null) {
            return true;
        }
        if (!colorImageSlot.transformA.isEmpty() && !colorImageSlot.transformB.isEmpty()) {
            return true;
        }
        if (pixelFormatSlot.format != null) {
            return true;
        }
        return false;
    }

    /**
     * Applies visual effects described in {@link FrameSet} to the given {@link BitmapImage}.
     * <p>
     * The following effects may be applied according to the first {@link FrameSlot}:
     * <ul>
     *   <li>**Layer-based color replacement** using {@code layers}</li>
     *   <li>**Opacity adjustment** via gamma correction</li>
     *   <li>**Visibility masking** using a binary threshold</li>
     *   <li>**Looping effect** converting to grayscale using CMYK channel extraction</li>
     *   <li>**Color range masking** to transparent pixels using {@code transformA} and {@code transformB}</li>
     *   <li>**Color matrix transformation** with optional grayscale gating</li>
     * </ul>
     *
     * Modified pixel data is written back to the provided {@link ValueHolder#value}.
     *
     * @param image       the source image to apply effects to
     * @param holder      the value holder to receive updated pixel data
     * @param frames      the frame set containing effect instructions
     */
    private void applyEffects(BitmapImage image, ValueHolder holder, FrameSet frames) {
        RasterBuffer buffer = null;
        // A single scratch colour is reused for every pixel in the colour-matrix step to pack the
        // clamped channels.
        ArgbColor argbColor = ArgbColor.empty.copy();
        // With any null argument or a null first slot the method returns and leaves the holder
        // unchanged.
        if (image != null && holder != null && frames != null) {
            FrameSlot slot;
            if ((slot = frames.getSlot(0)) == null) {
                return;
            }

            FrameSlot timeSlot = frames.getSlot(0);
            FrameSlot effectSlot = slot.layers != null && slot.layers.length > 0 ? slot : timeSlot;
            FrameSlot opacitySlot = slot.opacity != 0.0F ? slot : timeSlot;
            FrameSlot matrixSlot = !slot.transformB.isEmpty() && !slot.transformA.isEmpty() ? slot : timeSlot;
            FrameSlot effectFrame = slot.format != null ? slot : timeSlot;
            // The pixel copy happens only when some effect applies; the steps below index
            // pixelData on that assumption.
            if ((effectSlot.layers != null && effectSlot.layers.length > 0)
                    || opacitySlot.opacity != 0.0F
                    || slot.visible
                    || slot.looping
                    || !slot.transformB.isEmpty() && !slot.transformA.isEmpty()
                    || effectFrame.format != null) {
                IntRectangle rect = new IntRectangle(0, 0, image.getWidth3(), image.getHeight2());
                RasterBuffer sourceBuffer = image.lockRegion(rect, 3, 2498570);
                // The holder first gets the unaltered source pixels, so if no step below changes
                // anything, the caller gets the original data back.
                holder.value = sourceBuffer.getPixelData();
                // Effects are applied to a copy, so the source bitmap's pixels are never written.
                BitmapImage copyImage = new BitmapImage(AbstractImage.create(image.getImageData().getImage(), image.getRawFormat(), image.getPixelFormat()));
                buffer = copyImage.lockRegion(rect, 3, 2498570);
                sourceBuffer.copyTo(buffer);
                copyImage.unlockRegion(buffer);
                image.unlockRegion(sourceBuffer);
            }

            boolean modified = false;
            // Bytes are stored per pixel in the order blue, green, red, alpha, four per pixel,
            // with rows stride bytes apart.
            byte[] pixelData = buffer != null ? (byte[]) buffer.getPixelData().getHandle().getTarget() : null;
            if (effectSlot.layers != null) {
                int[] rgba = new int[4];
                int rowOffset = 0;

                // Rows advance by stride rather than width times four, so row padding is skipped.
                for (int y = 0; y < buffer.getHeight(); y++) {
                    int pixelOffset = rowOffset;

                    for (int x = 0; x < buffer.getWidth(); x++) {
                        // Extract BGRA from buffer
                        rgba[0] = pixelData[pixelOffset];
                        rgba[1] = pixelData[pixelOffset + 1];
                        rgba[2] = pixelData[pixelOffset + 2];
                        rgba[3] = pixelData[pixelOffset + 3];

                        // Check and replace layer colors
                        for (int l = 0; l < effectSlot.layers.length; l++) {
                            ArgbColor source = effectSlot.layers[l].getFirst();
                            ArgbColor target = effectSlot.layers[l].getSecond();

                            // rgba holds the colour read before any replacement, so a pixel is
                            // tested against every layer using its original colour, and when
                            // several layers match, the last one wins.
                            if (((rgba[0] & 0xff) == ((source.getBlue()) & 0xff)) &&
                                    ((rgba[1] & 0xff) == ((source.getGreen()) & 0xff)) &&
                                    ((rgba[2] & 0xff) == ((source.getRed()) & 0xff)) &&
                                    ((rgba[3] & 0xff) == ((source.getAlpha()) & 0xff))) {
                                pixelData[pixelOffset] = target.getBlue();
                                pixelData[pixelOffset + 1] = target.getGreen();
                                pixelData[pixelOffset + 2] = target.getRed();
                                pixelData[pixelOffset + 3] = target.getAlpha();
                                modified = true;
                            }
                        }

                        pixelOffset += 4;
                    }

                    rowOffset += buffer.getStride();
                }
            }

            // Opacity is used as a gamma value only when it is above zero and not 1, since a gamma
            // of 1 would change nothing.
            if (opacitySlot != null && opacitySlot.opacity > 0.0F && opacitySlot.opacity != 1.0F) {
                double gamma = opacitySlot.opacity;
                modified = true;
                int rowOffset = 0;

                for (int x = 0; x < buffer.getHeight(); x++) {
                    int pixelOffset = rowOffset;

                    for (int y = 0; y < buffer.getWidth(); y++) {
                        // Apply gamma correction to each BGRA component
                        pixelData[pixelOffset] = (byte) GraphicsUtils.applyGamma(pixelData[pixelOffset], gamma);
                        pixelData[pixelOffset + 1] = (byte) GraphicsUtils.applyGamma(pixelData[pixelOffset + 1], gamma);
                        pixelData[pixelOffset + 2] = (byte) GraphicsUtils.applyGamma(pixelData[pixelOffset + 2], gamma);
                        // Alpha is gamma-adjusted as well as the three colour channels.
                        pixelData[pixelOffset + 3] = (byte) GraphicsUtils.applyGamma(pixelData[pixelOffset + 3], gamma);

                        pixelOffset += 4;
                    }

                    rowOffset += buffer.getStride();
                }
            }

            if (slot.visible) {
                // Only the fractional part of scale sets the threshold; a negative value wraps,
                // e.g. -0.25 becomes 0.75, giving a threshold of 191.25.
                float fractionalScale = slot.scale - (float) ((int) slot.scale);
                if (fractionalScale < 0.0f) {
                    fractionalScale += 1.0F;
                }

                float threshold = fractionalScale * 255.0F;
                // A positive whole scale such as 2.0 sets the threshold to 255, which no channel
                // can exceed, so every channel becomes 0; a scale of 0 gives threshold 0, so every
                // non-zero channel becomes 255.
                if (fractionalScale == 0.0F && slot.scale > 0.0F) {
                    threshold = 255.0F;
                }

                modified = true;
                int rowOffset = 0;

                for (int x = 0; x < buffer.getHeight(); x++) {
                    int pixelOffset = rowOffset;

                    for (int y = 0; y < buffer.getWidth(); y++) {
                        // For each of B, G, R components: set to 255 if above threshold, else 0
                        pixelData[pixelOffset] = (byte) (((int) pixelData[pixelOffset] & 0xff) > threshold ? 0xFF : 0x0);
                        pixelData[pixelOffset + 1] = (byte) (((int) pixelData[pixelOffset + 1] & 0xff) > threshold ? 0xFF : 0x0);
                        pixelData[pixelOffset + 2] = (byte) (((int) pixelData[pixelOffset + 2] & 0xff) > threshold ? 0xFF : 0x0);

                        pixelOffset += 4; // Move to next pixel
                    }

                    rowOffset += buffer.getStride(); // Move to next row
                }
            }

            if (slot.looping) {
                modified = true;
                // Pixels are treated as sRGB and converted into the target profile to get CMYK ink
                // levels.
                Stream sourceProfile = IccProfiles.loadSRgbProfile().toStream();
                Stream targetProfile;
                if (slot.label != null) {
                    // A profile path in label must point to an existing, absolute regular file;
                    // otherwise NotImplementedException is thrown before any pixel is changed.
                    File profileFile = new File(slot.label);
                    if (!profileFile.isFile()) {
                        throw new NotImplementedException("File path is not exist or is not absolute. Color-profile's filepath must be absolute.");
                    }

                    if (!profileFile.isAbsolute()) {
                        throw new NotImplementedException("File path is not exist or is not absolute. Color-profile's filepath must be absolute.");
                    }

                    if (!profileFile.exists()) {
                        throw new NotImplementedException("File path is not exist or is not absolute. Color-profile's filepath must be absolute.");
                    }

                    // Without a label, the built-in Rswop profile is the target.
                    targetProfile = new FileStream(slot.label, 3);
                } else {
                    targetProfile = IccProfiles.loadRswopProfile().toStream();
                }

                ColorTransformChain transform = new ColorTransformChain(sourceProfile, targetProfile);
                int rowOffset = 0;

                for (int x = 0; x < buffer.getHeight(); x++) {
                    int pixelOffset = rowOffset;

                    for (int y = 0; y < buffer.getWidth(); y++) {
                        // Channels are passed as alpha, red, green, blue, read from byte offsets
                        // 3, 2, 1 and 0.
                        CmykColor cmykColor = ColorConverter.convertWithProfile(
                                (int) pixelData[pixelOffset + 3] & 0xff,
                                (int) pixelData[pixelOffset + 2] & 0xff,
                                (int) pixelData[pixelOffset + 1] & 0xff,
                                (int) pixelData[pixelOffset] & 0xff,
                                transform
                        );

                        int cmyk;
                        // delay selects the ink channel: 0 cyan, 1 magenta, 2 yellow, 3 black; any
                        // other value counts as zero ink, giving white.
                        if (slot.delay == 0) {
                            cmyk = (int) cmykColor.getCyan();
                        } else if (slot.delay == 1) {
                            cmyk = (int) cmykColor.getMagenta();
                        } else if (slot.delay == 2) {
                            cmyk = (int) cmykColor.getYellow();
                        } else if (slot.delay == 3) {
                            cmyk = (int) cmykColor.getBlack();
                        } else {
                            cmyk = 0;
                        }

                        cmyk &= 0xff;

                        // The ink level becomes an inverted gray level, e.g. ink 64 gives (1 -
                        // 64/255) * 255 = 191, full ink gives 0 and no ink gives 255; alpha is
                        // kept.
                        float inkLevel = (float) cmyk / 255.0F;
                        byte gray = (byte) ((int) ((1.0F - inkLevel) * 255.0F));
                        pixelData[pixelOffset] = gray;
                        pixelData[pixelOffset + 1] = gray;
                        pixelData[pixelOffset + 2] = gray;
                        pixelOffset += 4;
                    }

                    rowOffset += buffer.getStride();
                }
            }

            int[] rgba = new int[4];
            // A pixel becomes fully transparent when each of its blue, green and red channels lies
            // within the inclusive range from transformA to transformB; its colour bytes stay as
            // they were.
            if (!matrixSlot.transformA.isEmpty() && !matrixSlot.transformB.isEmpty()) {
                int minB = matrixSlot.transformA.getBlue() & 0xff;
                int maxB = matrixSlot.transformB.getBlue() & 0xff;
                int minG = matrixSlot.transformA.getGreen() & 0xff;
                int maxG = matrixSlot.transformB.getGreen() & 0xff;
                int minR = matrixSlot.transformA.getRed() & 0xff;
                int maxR = matrixSlot.transformB.getRed() & 0xff;
                int rows = buffer.getHeight();
                int cols = buffer.getWidth();

                for (int row = 0; row < rows; row++) {
                    for (int col = 0; col < cols; col++) {
                        buffer.readPixel(col, row, rgba);
                        int blueX = rgba[0] & 0xff;
                        int greenX = rgba[1] & 0xff;
                        int redX = rgba[2] & 0xff;
                        if (blueX >= minB && blueX <= maxB && greenX >= minG && greenX <= maxG && redX >= minR && redX <= maxR) {
                            // Addition binds tighter than the shift, so the byte index is (row *
                            // cols + col) * 4, e.g. row 1, col 2, cols 10 gives 48, with alpha at
                            // 51; this offset uses width times four rather than the stride.
                            int squareBlueIndex = row * cols + col << 2;
                            pixelData[squareBlueIndex + 3] = 0;
                        }
                    }
                }

                modified = true;
            }

            if (effectFrame.format != null) {
                int rowOffset = 0;

                // position 0 sends every pixel through format; position 1 leaves gray pixels
                // (blue, green and red equal) unchanged; any other value sends gray pixels through
                // colorSpace instead.
                int position = effectFrame.position;
                for (int row = 0; row < buffer.getHeight(); row++) {
                    int pixelOffset = rowOffset;

                    for (int col = 0; col < buffer.getWidth(); col++) {
                        int blue = (int) pixelData[pixelOffset] & 0xff;
                        int green = (int) pixelData[pixelOffset + 1] & 0xff;
                        int red = (int) pixelData[pixelOffset + 2] & 0xff;
                        int alpha = (int) pixelData[pixelOffset + 3] & 0xff;
                        if (alpha < 0 || blue < 0 || red < 0 || green < 0) {
                           throw new ArgumentException("a=" + alpha + ", r=" + red + ", g=" + green + ", b=" + blue);
                        }

                        ColorMatrix colorMatrix;
                        if (position != 0 && blue == green && blue == red) {
                            // Gray pixels are skipped or use the separate gray matrix
                            if (position == 1) {
                                pixelOffset += 4;
                                continue;
                            }

                            colorMatrix = effectFrame.colorSpace;
                        } else {
                            colorMatrix = effectFrame.format;
                        }

                        // Each output channel is a weighted sum of the input channels plus the
                        // offset times 255; e.g. alpha weight 1, other weights 0 and offset -0.5
                        // turn alpha 255 into 127.
                        int newAlpha = (int) (colorMatrix.getRedToAlpha() * (float) red + colorMatrix.getGreenToAlpha() * (float) green + colorMatrix.getBlueToAlpha() * (float) blue + colorMatrix.getAlphaToAlpha() * (float) alpha + colorMatrix.getOffsetAlpha() * 255.0F);
                        // Only an exact zero clears the pixel to transparent black; a negative
                        // result goes to the other branch and is clamped to 0 there, so the colour
                        // is kept.
                        if (newAlpha == 0) {
                            pixelData[pixelOffset] = 0;
                            pixelData[pixelOffset + 1] = 0;
                            pixelData[pixelOffset + 2] = 0;
                            pixelData[pixelOffset + 3] = 0;
                            pixelOffset += 4;
                        } else {
                            int newRed = (int) (colorMatrix.getRedToRed() * (float) red + colorMatrix.getGreenToRed() * (float) green + colorMatrix.getBlueToRed() * (float) blue + colorMatrix.getAlphaToRed() * (float) alpha + colorMatrix.getOffsetRed() * 255.0F);
                            int newGreen = (int) (colorMatrix.getRedToGreen() * (float) red + colorMatrix.getGreenToGreen() * (float) green + colorMatrix.getBlueToGreen() * (float) blue + colorMatrix.getAlphaToGreen() * (float) alpha + colorMatrix.getOffsetGreen() * 255.0F);
                            int newBlue = (int) (colorMatrix.getRedToBlue() * (float) red + colorMatrix.getGreenToBlue() * (float) green + colorMatrix.getBlueToBlue() * (float) blue + colorMatrix.getAlphaToBlue() * (float) alpha + colorMatrix.getOffsetBlue() * 255.0F);
                            // Clamping keeps every channel within 0 to 255 before it is packed
                            // back into a byte.
                            int clampedAlpha = Math.max(0, Math.min(255, newAlpha));
                            int clampedRed = Math.max(0, Math.min(255, newRed));
                            int clampedGreen = Math.max(0, Math.min(255, newGreen));
                            int clampedBlue = Math.max(0, Math.min(255, newBlue));
                            argbColor.setArgbValue((long) ArgbColor.fromArgb(clampedAlpha, clampedRed, clampedGreen, clampedBlue).toArgb());
                            pixelData[pixelOffset] = argbColor.getBlue();
                            pixelData[pixelOffset + 1] = argbColor.getGreen();
                            pixelData[pixelOffset + 2] = argbColor.getRed();
                            pixelData[pixelOffset + 3] = argbColor.getAlpha();
                            pixelOffset += 4;
                        }
                    }

                    rowOffset += buffer.getStride();
                }

                modified = true;
            }

            // When a step has written pixels, the holder is given the copy's array; the caller
            // only needs a non-empty handle to rebuild the image.
            if (modified) {
                holder.value = new ObjectHandle(com.aspose.email.internal.handles.ObjectHandle.of(pixelData));
            }
        }

        return;


    }


    /**
     * Adjusts the supplied bounds rectangle when it reaches past the specified image.
     * <p>
     * If the frame count is not 4, the image is tiled with a texture brush into a new bitmap
     * that covers the bounds, which is then cropped. If the frame count is 4 and a
     * {@link FrameSet#buffer} color is set, the area is filled with that color instead.
     *
     * @param container   the image being manipulated
     * @param vertices    the parallelogram vertices defining the desired area
     * @param bounds      the rectangle describing the selection before fitting
     * @param frameWrapper the frame metadata
     * @return a bitmap that covers the bounds, or the original container if no fitting was done
     */
    private BitmapImage fitToBounds(BitmapImage container, FloatPoint[] vertices, FloatRectangle[] bounds, FrameSet frameWrapper) {
        // Without frame metadata the image is used unchanged.
        if (frameWrapper == null) {
            return container;
        }

        FloatRectangle selection = bounds[0];
        Rectangle2D boundsRect = selection.getRectangle().getBounds2D();
        // Fitting is needed only when the right or bottom edge of the selection lies past the
        // image; selections inside it return the container and bounds unchanged.
        if (!(boundsRect.getX() + boundsRect.getWidth() > (double) container.getWidth3())
                && !(boundsRect.getY() + boundsRect.getHeight() > (double) container.getHeight2())) {
            return container;
        } else if (frameWrapper.frameCount != 4) {
            // An offset past the image edge is replaced by the image size modulo the offset; an
            // offset inside the image is kept as it is.
            float x = selection.getX() > (float) container.getWidth3() ? (float) container.getWidth3() % selection.getX() : selection.getX();
            float y = selection.getY() > (float) container.getHeight2() ? (float) container.getHeight2() % selection.getY() : selection.getY();
            float width = (float) container.getWidth3();
            float height = (float) container.getHeight2() - y;

            // The tile source spans the full image width, from y to the bottom edge.
            FloatRectangle lowerRight = new FloatRectangle(0.0F, y, width, height);
            TextureBrush brush = new TextureBrush(container, frameWrapper.frameCount, lowerRight);
            // The canvas is wider than the selection by x so that cropping at x leaves exactly the
            // selection width, e.g. a 100x80 image with selection (30, 10, 120, 50) is tiled onto
            // 150x50 and cropped to 120x50 starting at 30.
            float targetWidth = bounds[0].getWidth() + x;
            float targetHeight = bounds[0].getHeight();

            BitmapImage corrected = new BitmapImage(Math.round(targetWidth), Math.round(targetHeight));
            // This local graphics draws onto the new bitmap and hides the owner's field; it does
            // not touch the drawing target.
            Graphics graphics = Graphics.createFor(corrected);
            graphics.fillRectangleF(brush, 0.0F, 0.0F, targetWidth, targetHeight);

            container = corrected.crop(new IntRectangle(Math.round(x), 0, Math.round(bounds[0].getWidth()), Math.round(bounds[0].getHeight())));
            // The selection now covers the whole cropped bitmap, so the caller's source rectangle
            // starts at the origin.
            bounds[0] = new FloatRectangle(0.0F, 0.0F, container.getWidth3(), container.getHeight2());
        } else if (frameWrapper.buffer != null) {
            // Frame count 4 with a buffer colour does not change the image: it fills the
            // selection, mapped through the destination matrix and clipped to the image size,
            // directly onto the target, and bounds stay unchanged.
            Matrix frameExtent = this.buildMatrix(vertices, selection);

            Canvas imageFrame = new Canvas(selection.copy());
            imageFrame.setClipBounds(new IntRectangle(0, 0, container.getWidth3(), container.getHeight2()));
            imageFrame.setMatrix(frameExtent);
            this.graphics.fillRegion(new SolidBrush(frameWrapper.buffer), imageFrame);
        }

        return container;
    }

    /**
     * Creates an {@link Area} describing the target clipping region, applying the world transform
     * and intersecting it with the current clip.
     *
     * @param destPoints parallelogram vertices for clipping
     * @return clipped area
     */
    private Area buildClipArea(FloatPoint[] destPoints) {
        // Temporarily switch to the device transform.
        AffineTransform saved = this.graphics.getGraphics2D().getTransform();
        // Switching to the device transform means the clip read next is expressed in device space,
        // the same space the quad is moved into.
        this.graphics.getGraphics2D().setTransform(GraphicsUtils.getDeviceTransform(this.graphics));

        // Preserve existing clip.
        Shape original = this.graphics.getGraphics2D().getClip();

        // Convert the points into an Area.
        GraphicsPath path = this.buildQuad(destPoints);
        // The quad starts in page space from the three destination points and their implied fourth
        // corner.
        Area area = new Area(path.getPath().getLegacyShape());

        // Apply world transform and the prior transform to place the area back.
        area = area.createTransformedArea(this.graphics.getTransform2().getTransform());
        // The saved transform is applied and intersected with the existing clip only when a clip
        // exists; with no clip the area from the previous step is returned.
        if (original != null) {
            area = area.createTransformedArea(saved);
            area.intersect(new Area(original));
        }

        // Restore graphics state.
        this.graphics.getGraphics2D().setTransform(saved);
        return area;
    }

    /**
     * Constructs a closed parallelogram path from three points by adding the fourth corner.
     *
     * @param pts three parallelogram-generating points
     * @return a {@link GraphicsPath} describing the quadrilateral
     */
    private GraphicsPath buildQuad(FloatPoint[] pts) {
        // The fourth corner is p1 + p2 - p0, e.g. (0,0), (4,0), (0,3) give (4,3).
        FloatPoint opposite = new FloatPoint(pts[1].getX() + pts[2].getX() - pts[0].getX(),
                pts[1].getY() + pts[2].getY() - pts[0].getY());
        GraphicsPath path = new GraphicsPath();

        // Corners are listed around the edge (p0, p1, opposite, p2) so the polygon does not cross
        // itself.
        FloatPoint[] quad = new FloatPoint[]{pts[0], pts[1], opposite, pts[2]};
        path.addPolygonPoints(quad);
        path.closeFigure();
        return path;
    }

    /**
     * Shifts the matrix by half a pixel and rebuilds it from the image corners moved by half a pixel.
     *
     * @param image  source bitmap
     * @param w      original world matrix
     * @param shiftX whether to shift along the X axis
     * @param shiftY whether to shift along the Y axis
     * @return the matrix to use for rendering, possibly equal to {@code w}
     */
    private static Matrix adjustMatrix(AbstractImage image, Matrix w, boolean shiftX, boolean shiftY) {
        // An identity matrix is returned as is, with no half-pixel shift.
        if (w.isIdentity()) {
            return w;
        }

        if (shiftX || shiftY) {
            // Translates w itself, by minus half of scale plus shear on each axis; e.g. scaleX 2,
            // shearX 0 shifts X by -1.
            w.translate2(shiftX ? -(float) (w.getTransform().getScaleX() + w.getTransform().getShearX()) / 2.0F : 0.0F,
                    shiftY ? -(float) (w.getTransform().getScaleY() + w.getTransform().getShearY()) / 2.0F : 0.0F, 1);
        }

        FloatPoint[] arrayPoint = new FloatPoint[]{
                new FloatPoint(0.0F, 0.0F),
                new FloatPoint(image.getWidth3(), 0.0F),
                new FloatPoint(0.0F, image.getHeight2())
        };

        // Maps the origin, top-right and bottom-left corners of the image through the shifted
        // matrix, then moves each by half a unit.
        w.transform2(arrayPoint);
        for (FloatPoint point : arrayPoint) {
            point.setX(point.getX() + 0.5F);
            point.setY(point.getY() + 0.5F);
        }

        FloatRectangle bounds = FloatRectangle.fromIntRectangle(new IntRectangle(0, 0, image.getWidth3(), image.getHeight2()));
        // The returned matrix is a new one mapping the image bounds onto the adjusted corners; w
        // has already been translated in place by this point.
        return new Matrix(bounds, arrayPoint);
    }

    /**
     * Maps a point with a copy of {@code m}, rounds the result up to whole units,
     * maps it back with the inverse and returns the offset from the original point.
     *
     * @param x the source x coordinate
     * @param y the source y coordinate
     * @param m the matrix used to map the point
     * @return a two-element array containing dx, dy
     */
    private float[] mapPoint(float x, float y, Matrix m) {
        // Works on a copy, so the caller's matrix is never inverted; e.g. with scale 2, x 1.3 maps
        // to 2.6, rounds up to 3, maps back to 1.5, and the result is dx 0.2.
        Matrix copy = m.clone2();
        FloatPoint[] arrayPoint = new FloatPoint[]{new FloatPoint(x, y)};
        copy.transform2(arrayPoint);
        float mappedX = arrayPoint[0].getX();
        float mappedY = arrayPoint[0].getY();
        mappedX = (float) Math.ceil((double) mappedX);
        mappedY = (float) Math.ceil((double) mappedY);
        arrayPoint = new FloatPoint[]{new FloatPoint(mappedX, mappedY)};
        // Inverting needs an invertible matrix, which buildMatrix guarantees by falling back to
        // identity.
        copy.invert();
        copy.transform2(arrayPoint);
        mappedX = arrayPoint[0].getX();
        mappedY = arrayPoint[0].getY();
        float dx = mappedX - x;
        float dy = mappedY - y;
        return new float[]{dx, dy};
    }

    /**
     * Converts X and Y offsets from the graphics page unit to pixels, applying the page scale
     * and the image resolution when it is below the default.
     *
     * @param x the x offset
     * @param y the y offset
     * @param image source image (used for DPI adjustments)
     * @return array with scaled X and Y values
     */
    private float[] scaleFor(float x, float y, AbstractImage image) {
        // Converts from the page unit to unit code 2, using the graphics resolution as the source
        // resolution and the default resolution as the target.
        float scaledX = (float) GraphicsUtils.convertUnits(graphics.getLength(), 2, x, graphics.getHeight(), GraphicsUtils.getDpiX());
        float scaledY = (float) GraphicsUtils.convertUnits(graphics.getLength(), 2, y, graphics.getWidth2(), GraphicsUtils.getDpiY());

        // Page unit code 1 is not scaled; every other unit is multiplied by the page scale, the
        // reverse of the division in drawImageInBounds.
        if (graphics.getLength() != 1) {
            scaledX *= graphics.getPosition();
            scaledY *= graphics.getPosition();
        }

        // Images below the default resolution shrink the offset by their ratio, e.g. half the
        // default DPI halves it; images at or above it are left unscaled.
        if (image.getDpiX() < GraphicsUtils.getDpiX()) {
            scaledX *= image.getDpiX() / GraphicsUtils.getDpiX();
        }

        if (image.getDpiY() < GraphicsUtils.getDpiX()) {
            scaledY *= image.getDpiY() / GraphicsUtils.getDpiX();
        }
        return new float[]{scaledX, scaledY};
    }

    /**
     * Ensures the provided image can be rendered by the current graphics context.
     * <p>
     * - Pattern-based images are returned as-is.
     * - Images are kept as they are for interpolation modes 2, 6 and 7.
     * - All other images are redrawn into a new bitmap.
     * </p>
     *
     * @param image the original image
     * @return an image suitable for rendering
     */
    private AbstractImage toRenderable(AbstractImage image) {
        // Pattern images draw themselves and are never rasterised here.
        if (image instanceof PixelImage) {
            return image;
        }

        // Interpolation modes 2, 6 and 7 keep the original image, and with it whatever resampling
        // was already applied.
        if (this.graphics.interpolationMode.intValue() == 2
                || this.graphics.interpolationMode.intValue() == 7
                || this.graphics.interpolationMode.intValue() == 6) {
            return image;
        }

        // Redraw into a bitmap one pixel wider and taller
        BitmapImage cached = new BitmapImage(image.getWidth3() + 1, image.getHeight2() + 1);
        Graphics g = Graphics.createFor(cached);
        AffineTransform transform = new AffineTransform();

        g.getGraphics2D().drawImage(image.getImageData().getImage(), transform, /*observer*/ null);
        g.dispose();
        return cached;
    }

    /**
     * Shrinks a bitmap ahead of a sized draw when the graphics settings call for it; zoom is the
     * requested size over the image's pixel size on each axis.
     */
    private AbstractImage resizeForSize(AbstractImage image, FloatSize size) {
        int width = image.getImageData().getImage().getWidth(null);
        int height = image.getImageData().getImage().getHeight(null);
        double zoomx = (double) size.getWidth() / width;
        double zoomy = (double) size.getHeight() / height;
        int precheckxCompare = GraphicsUtils.compareDoubles(zoomx, 1.0);
        int precheckyCompare = GraphicsUtils.compareDoubles(zoomy, 1.0);
        RenderingHints hints = graphics.getGraphics2D().getRenderingHints();
        boolean nonNeighborInterpolationMode = hints.get(RenderingHints.KEY_INTERPOLATION) != RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
        // Absolute values are used, so negative requested sizes act as their magnitudes.
        double[] currentScaleXY = new double[]{Math.abs(zoomx), Math.abs(zoomy)};
        // True only when none of the exemptions hold: the image is a BitmapImage, at least one
        // axis compares below 1.0, the mode 1, flags 3, mode code 0 combination is not set, and
        // the combined interpolation-hint test fails.
        boolean condition = !(graphics.interpolationMode.intValue() == 1 && graphics.getFlags() == 3 && graphics.getModeCode() == 0
                || !(image instanceof BitmapImage)
                || precheckxCompare != -1 && precheckyCompare != -1
                || (!nonNeighborInterpolationMode || graphics.getFlags() == 3 || graphics.getFlags() == -1 || graphics.getModeCode() == -1)
                && (!nonNeighborInterpolationMode || graphics.getModeCode() == 0 || graphics.getModeCode() == -1)
                && (graphics.getCount() != 3 || graphics.getFlags() != 3 || graphics.getModeCode() != 0));

        // Interpolation mode 3 with render quality 3 or 0 and mode code 0 always keeps the
        // original image.
        if (graphics.interpolationMode.intValue() == 3
                && (graphics.getRenderQuality() == 3 || graphics.getRenderQuality() == 0)
                && graphics.getModeCode() == 0) {
            return image;
        }

        // Either the combined condition holds, or a bitmap shrinks on some axis while the count
        // code is 2, 6 or 7.
        if (condition || (precheckxCompare == -1 || precheckyCompare == -1)
                && (image instanceof BitmapImage)
                && (currentScaleXY[0] < 1.0 || currentScaleXY[1] < 1.0)
                && (graphics.getCount() != 5)
                && (graphics.getCount() == 2 || graphics.getCount() == 7 || graphics.getCount() == 6)) {
            // Integer truncation can give 0 for tiny ratios, and the check below then skips
            // scaling so no empty bitmap is made.
            int scaledWidth = (int) (width * currentScaleXY[0]);
            int scaledHeight = (int) (height * currentScaleXY[1]);
            if (scaledWidth > 0 && scaledHeight > 0) {
                // Only shrinking axes take the reduced size, e.g. a 200x100 image drawn at 50x100
                // is resampled at 50x100, and an axis that is not shrinking keeps its original
                // size.
                image = scaleBitmap(image, (currentScaleXY[0] < 1.0) ? scaledWidth : width, (currentScaleXY[1] < 1.0) ? scaledHeight : height);
            }
        }
        return image;
    }

}

/*
 * Paints areas with a tiled image. The constructors validate a source region and crop it into a
 * BitmapImage, and getBasePaint turns that into a java.awt.TexturePaint whose tile is the image,
 * first mirrored by wrapImage for wrap modes 1 to 3. When a frame set with a slot-1 ColorMatrix is
 * present, applyColorAdjust rewrites the tile's pixels in place. createContext either copies the
 * image and delegates to PaintBase, or, for wrap mode 4, renders the transformed image into a
 * device-sized bitmap and tiles that instead. dispose clears the image and marks the paint solid,
 * and every accessor guarded by checkNotDisposed then rejects the brush.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.graphics.WrapMode;
import com.aspose.email.internal.drawing.GraphicsUtils;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.imaging3.ColorMatrix;
import com.aspose.email.internal.imaging3.FrameDimension;
import com.aspose.email.internal.imaging3.FrameSet;
import com.aspose.email.internal.imaging3.FrameSlot;
import com.aspose.email.internal.imaging3.ImageDescriptor;
import com.aspose.email.internal.imaging3.ImageFormat;
import com.aspose.email.internal.imaging3.PixelImage;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;
import com.aspose.email.system.exceptions.OutOfMemoryException;

import java.awt.Image;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

public final class TextureBrush extends PaintBase
{
    ///#region Fields

    TexturePaint texturePaint;

    /**
     * Private copy of the source region given at construction. Its truncated width and height set
     * the tile size that wrapImage doubles.
     */
    private final FloatRectangle bounds = new FloatRectangle();
    /**
     * Cropped or rebuilt bitmap the texture is made from. Each non-clamped createContext replaces
     * it with a fresh copy, and dispose sets it to null.
     */
    private AbstractImage image = null;
    private int wrapMode;
    private FrameSet frameSet = null;
    /**
     * Set through setTransparency with no range check. It is only read in createTiledContext,
     * where the value 4 is forwarded to Graphics.setOffset.
     */
    private int transparency = 0;
    /**
     * These five fields are written by saveState and read back by restoreState. Their initial
     * values equal the ones saveState forces onto the Graphics.
     */
    private int savedInterpolation = 3;
    private int savedSmoothing = 0;
    private int savedOffsetX = 0;
    private int savedOffsetY = 0;
    private int savedPaintMode = 0;

    ///#endregion

    ///#region Constructors

    /// <include file='TextureBrush.xdoc' path='docs/docs[@name="TextureBrush_TextureBrush"]/*' />
    public TextureBrush(
            AbstractImage image,
            int wrapMode) 
    {
        // Uses the whole image as the region, with cloning enabled.
        this(image, wrapMode, getBounds(image));
    }

    private TextureBrush(
        AbstractImage image,
        int wrapMode,
        boolean cloneImage)
    {
        // Cloning is off here. createTiledContext uses this so that a freshly rendered BitmapImage
        // is kept as the same instance rather than cropped.
        this(image, wrapMode, getBounds(image), cloneImage);
    }

    /// <include file='TextureBrush.xdoc' path='docs/docs[@name="TextureBrush_TextureBrush2"]/*' />
    public TextureBrush(
            AbstractImage image,
            int wrapMode,
            IntRectangle dstRect)
    {
        // The integer rectangle is widened to float with no rounding, so (2,3,40,20) becomes
        // (2.0,3.0,40.0,20.0).
        this(image, wrapMode, new FloatRectangle(
        		dstRect.getX(),
        		dstRect.getY(),
        		dstRect.getWidth(),
        		dstRect.getHeight()));
    }

    /// <include file='TextureBrush.xdoc' path='docs/docs[@name="TextureBrush_TextureBrush3"]/*' />
    public TextureBrush(
            AbstractImage image,
            int wrapMode,
            FloatRectangle dstRect)
    {
    	// Public callers always get no frame set and cloning on.
    	this(image, wrapMode, dstRect, null, true);
    }

    private TextureBrush(
            AbstractImage image,
            int wrapMode,
            FloatRectangle dstRect,
            boolean cloneImage)
    {
    	this(image, wrapMode, dstRect, null, cloneImage);
    }

    /// <include file='TextureBrush.xdoc' path='docs/docs[@name="TextureBrush_TextureBrushForClone"]/*' />
    private TextureBrush(
        AbstractImage image,
        int wrapMode,
        FloatRectangle imageBounds,
        FrameSet frameSet,
        boolean cloneImage) 
    {
        if (image == null)
        {
            throw new ArgumentNullException("image");
        }
        if (imageBounds == null) {
            throw new ArgumentNullException("image");
        }

        // An empty region, or one that getBounds(image).containsRectangle rejects, is reported as
        // OutOfMemoryException. These checks run before the wrap mode check, so a bad region and a
        // bad mode together give OutOfMemoryException.
        if (imageBounds.isEmpty() || !getBounds(image).containsRectangle(imageBounds))
        {
            throw new OutOfMemoryException("Out of memory");
        }

        // Si no hay un wrapMode válido lanzamos una excepción.
        if (!com.aspose.email.system.Enum.isDefined(WrapMode.class, wrapMode))
        {
            throw new InvalidEnumArgumentException("wrapMode");
        }

        // obtenemos el draw rectangle
        imageBounds.copyTo(this.bounds);

        // With cloning on, a BitmapImage is cropped to the region truncated to whole pixels. With
        // cloning off, the caller's instance is kept whole and the region is not applied to it;
        // only bounds records the region.
        if (image instanceof  BitmapImage)
        {
            this.image = cloneImage
                    ? ((BitmapImage) image).crop(IntRectangle.fromFloatRectangleTruncated(imageBounds))
                    : image;
        }
        else if (image instanceof PixelImage)
        {
            // A PixelImage is always cropped into a new BitmapImage, whatever cloneImage says.
            this.image = createImageFromBitmap((PixelImage)image, IntRectangle.fromFloatRectangleTruncated(imageBounds));
        }
        else
        {
            // Any other AbstractImage type is rejected, but only after the null, region and wrap
            // mode checks have passed.
            throw new  IllegalArgumentException("Image neither Bitmap nor Metafile");
        }

        this.wrapMode = wrapMode;
        this.frameSet = frameSet;
    }

    ///#endregion

    ///#region Properties

    /// <summary>
    /// Returns the texture paint of this brush.
    /// </summary>
    public final Paint getBasePaint()
    {
        // Each call rebuilds the TexturePaint from the current image, so the returned Paint is a
        // new object and any earlier one is not updated.
        checkNotDisposed();

        // obtener este paint
        updatePaint();

        return texturePaint;
    }

    ///#endregion

    ///#region Methods

    // obtiene el rectangulo que comprende la imagen
    private static FloatRectangle getBounds(AbstractImage image) 
    {
        if (image == null)
        {
            throw new ArgumentNullException("image");
        }
        // For a PixelImage the size comes from the underlying java.awt.Image, queried with a null
        // observer. Other images report getWidth3 and getHeight2. The origin is always (0, 0).
        if (image instanceof PixelImage)
        {
            PixelImage tmpImage = (PixelImage) image;
            Image bmImage;
            bmImage = tmpImage.getImageData().getImage();
            return new FloatRectangle(0, 0, bmImage.getWidth(null), bmImage.getHeight(null));
        }
        else
        {
            return
                    new FloatRectangle(0, 0, image.getWidth3(), image.getHeight2());
        }
    }

    // Actualiza el paint y creamos la imagen
    private void updatePaint() 
    {
        AbstractImage image;

        // si se ha asginado un WrapMode, nos aseguramos de utilizarlo.
        if (wrapMode != 0)
        {
            // Only codes 1 to 3 change the image. Any other nonzero code, such as 4, comes back
            // from wrapImage unchanged.
            image = wrapImage(this.image, wrapMode, bounds);
        }
        else
        {
            image = this.image;
        }

        // The anchor rectangle starts at the user-space origin and matches the tile's size, so the
        // tile repeats every width by height units; a 30x20 region with wrap mode 1 gives a 60x20
        // tile. The cast requires the image data to hold a BufferedImage.
        texturePaint = new TexturePaint((BufferedImage) image
                .getState().getImageData().getImage(), new Rectangle2D.Double(0.0, 0.0, image
                .getWidth3(), image.getHeight2()));

        // Colour adjustment must follow paint creation because it edits the pixels of the
        // BufferedImage the new paint holds.
        applyColorAdjust();
    }

    private void rebuildTexture()
    {
        // Replaces image with BitmapImage.copyBitmap of itself, then rebuilds the paint. The cast
        // requires image to be a BitmapImage at this point.
        image = BitmapImage.copyBitmap((BitmapImage)image);
        updatePaint();
    }

    final void applyColorAdjust()
    {
        // Without a frame set, a paint, or a paint image, the texture is left untouched.
        if (frameSet == null || texturePaint == null || texturePaint.getImage() == null)
        {
            return;
        }

        FrameSlot slot;
        // Only slot 1 is consulted; its format field supplies the ColorMatrix.
        if ((slot = frameSet.getSlot(1)) == null)
        {
            return;
        }

        ColorMatrix colorMatrix = slot.format;
        if (colorMatrix == null)
        {
            return;
        }

        BufferedImage image = texturePaint.getImage();
        // Each channel is scaled by the absolute value of its diagonal entry and clamped to 255,
        // then offset by the absolute value of its row-4 entry and clamped again. Negative entries
        // therefore act as positive ones, and off-diagonal entries are ignored. For example, red
        // 200 with m00 0.5 and m40 30 gives 100, then 130; with m00 1.5 it gives 255 and stays
        // 255.
        for (int x = 0; x < image.getWidth(); x++)
        {
            for (int y = 0; y < image.getHeight(); y++)
            {
                int argb = texturePaint.getImage().getRGB(x, y);

                // The unsigned shift keeps alpha in 0..255 instead of going negative for opaque
                // pixels.
                int alpha = (argb >>> 24);
                int red = (argb >> 16) & 0xff ;
                int green = (argb >> 8) & 0xff ;
                int blue = (argb) & 0xff ;

                int multRed = (int) (Math.abs(red * Math.abs(colorMatrix.getMatrix00())) > 0xff ? 0xff : red * Math.abs(colorMatrix.getMatrix00()));
                int multGreen = (int) (Math.abs(green * Math.abs(colorMatrix.getMatrix11())) > 0xff ? 0xff : green * Math.abs(colorMatrix.getMatrix11()));
                int multBlue = (int) (Math.abs(blue * Math.abs(colorMatrix.getMatrix22())) > 0xff ? 0xff : blue * Math.abs(colorMatrix.getMatrix22()));
                int multAlfa = (int) (Math.abs(alpha * Math.abs(colorMatrix.getMatrix33())) > 0xff ? 0xff : alpha * Math.abs(colorMatrix.getMatrix33()));

                int addRed = (int) (Math.abs(multRed + Math.abs(colorMatrix.getMatrix40())) > 0xff ? 0xff : multRed + Math.abs(colorMatrix.getMatrix40()));
                int addGreen = (int) (Math.abs(multGreen + Math.abs(colorMatrix.getMatrix41())) > 0xff ? 0xff : multGreen + Math.abs(colorMatrix.getMatrix41()));
                int addBlue = (int) (Math.abs(multBlue + Math.abs(colorMatrix.getMatrix42())) > 0xff ? 0xff : multBlue + Math.abs(colorMatrix.getMatrix42()));
                int addAlfa = (int) (Math.abs(multAlfa + Math.abs(colorMatrix.getMatrix43())) > 0xff ? 0xff : multAlfa + Math.abs(colorMatrix.getMatrix43()));

                // The masks keep each clamped channel to eight bits before repacking into ARGB.
                argb = ((addAlfa & 0xff) << 24) |
                        ((addRed & 0xff) << 16) |
                        ((addGreen & 0xff) << 8) |
                        (addBlue & 0xff);

                texturePaint.getImage().setRGB(x, y, argb);
            }
        }
    }

    /// <summary>
    /// Wraps an image within supplied
    /// <see cref="WrapMode"/> bitmap size parameter.
    /// </summary>
    /// <param name="image">
    /// src image
    /// </param>
    /// <param name="wrapMode">
    /// wrap mode
    /// </param>
    /// <param name="bounds">
    /// bounds whose size is the size of the image before wrapping
    /// </param>
    /// <returns>
    /// the wrapped image
    /// </returns>
    /// <seealso cref="WrapMode"/>
    public static AbstractImage wrapImage(
            AbstractImage image,
            int wrapMode,
            FloatRectangle bounds)
    {
        AbstractImage bmImg;
        Graphics g;

        // Bounds are truncated to whole pixels, so a width of 30.9 becomes 30.
        int width = (int) (bounds.getWidth());
        int height = (int) (bounds.getHeight());

        switch (wrapMode)
        {
            // Mode 1 doubles the width, draws the image on the left, then draws a copy through the
            // matrix (-1,0,0,1,width,0). That matrix maps x to width minus x, filling the right
            // half with a mirror; with a 30-pixel width the canvas is 60 pixels and source x 0
            // lands at 60. A width of 1 is neither doubled nor mirrored.
            case 1:
                {
                    if (width != 1)
                    {
                        width <<= 1;
                    }

                    bmImg = new BitmapImage(width, height, true);
                    g = Graphics.createFor(bmImg);
                    g.drawSurfacePoint(image, 0, 0);

                    if (width != 1)
                    {
                        // reflejamos horizontalmente.
                        g.drawWithTransform(image,new com.aspose.email.internal.graphics.Matrix(-1, 0, 0, 1, width, 0));
                    }

                    break;
                }
            // Mode 2 does the same along y, using (1,0,0,-1,0,height) to mirror into the lower
            // half.
            case 2:
                {
                    if (height != 1)
                    {
                        height <<= 1;
                    }

                    bmImg = new BitmapImage(width, height, true);
                    g = Graphics.createFor(bmImg);
                    g.drawSurfacePoint(image, 0, 0);

                    if (height != 1)
                    {
                        // reflejamos verticalmente.
                        g.drawWithTransform(image,
                        		new com.aspose.email.internal.graphics.Matrix(1, 0, 0, -1, 0, height));
                    }

                    break;
                }
            // Mode 3 builds four quadrants: the original top-left, the horizontal mirror
            // top-right, the vertical mirror bottom-left and the both-axes mirror bottom-right. If
            // one dimension is 1, that axis is neither doubled nor mirrored, and the diagonal copy
            // is skipped.
            case 3:
                {
                    if (width != 1)
                    {
                        width <<= 1;
                    }

                    if (height != 1)
                    {
                        height <<= 1;
                    }

                    bmImg = new BitmapImage(width, height, true);
                    g = Graphics.createFor(bmImg);
                    g.drawSurfacePoint(image, 0, 0);

                    if (width != 1)
                    {
                        // reflejamos horizontalmente.
                        g.drawWithTransform(image,
                                new com.aspose.email.internal.graphics.Matrix(-1, 0, 0, 1, width, 0));
                    }

                    if (height != 1)
                    {
                        // reflejamos verticalmente.
                        g.drawWithTransform(image,
                                new com.aspose.email.internal.graphics.Matrix(1, 0, 0, -1, 0, height));
                    }

                    if (width != 1 && height != 1)
                    {
                        // reflejamos en X y en Y.
                        g.drawWithTransform(image,
                                new com.aspose.email.internal.graphics.Matrix(-1, 0, 0, -1, width, height));
                    }

                    break;
                }
            default:
                {
                    // En cualquier otro caso simplemente retornamos la
                    // imagen original.
                    bmImg = image;
                    break;
                }
        }

        return bmImg;
    }

    public final PaintContext createContext(
            ColorModel cm,
            Rectangle deviceBounds,
            Rectangle2D userBounds,
            AffineTransform xform,
            RenderingHints hints)
    {
        if (getWrapMode() == 4)
        {
            // clampped textures behaviour is tricky and impossible to
            // achieve it using tile paints,so we need to manually
            // construct a bitmap and apply another texture paint
            return createTiledContext(cm, deviceBounds, userBounds, xform, hints);
        }
        else
        {
            // Every call copies the image and builds a new TexturePaint before PaintBase creates
            // the context.
            rebuildTexture();
            return super.createContext(cm, deviceBounds, userBounds, xform, hints);
        }
    }

    private PaintContext createTiledContext(
            ColorModel cm,
            Rectangle deviceBounds,
            Rectangle2D userBounds,
            AffineTransform xform,
            RenderingHints hints)
    {
        // transform, to keep the default behavior of java when the
        // transformation matrix is not invertible

        if (getMatrix().isInvertible())
        {
            Matrix.multiply(xform, getMatrix().getTransform(), 1);
        }

        // The bitmap spans from the device origin to the rounded-up far corner of deviceBounds,
        // not just the bounds' own width; x 100 with width 50 gives a bitmap 150 pixels wide.
        int maxX = (int) Math.ceil(deviceBounds.getMaxX());
        int maxY = (int) Math.ceil(deviceBounds.getMaxY());
        long maxSize = 0;

        // There is nothing to paint when either far edge is at or before zero.
        if (maxX <= 0 || maxY <= 0)
        {
            return new EmptyPaintContext();
        }
        else
        {
            // Multiplying as long avoids int overflow. For example, 50000 by 50000 is 2.5 billion,
            // which is above Integer.MAX_VALUE, so it takes the slower branch below.
            maxSize = (long) maxX * maxY;
        }

        if (maxSize < Integer.MAX_VALUE)
        {
            BitmapImage bimage = new BitmapImage(maxX, maxY, true);

            Graphics graphics = Graphics.createFor(bimage);
            if (getTransparency2() == 4)
            {
                graphics.setOffset(getTransparency2());
            }

            FrameWriterOwner renderer = new FrameWriterOwner((ImageGraphics)graphics);
            // Draws a clone of the brush image, transformed by xform, into the device-sized
            // bitmap.
            renderer.drawImage(getImage(), Matrix.wrap(xform), true);

            // The rendered bitmap already holds the transform, so it is wrapped with cloning off
            // and painted with an identity transform. Mode 4 leaves it unmirrored in wrapImage, so
            // one tile covers the whole bitmap.
            return new TextureBrush(bimage, this.getWrapMode(), false)
                    .getBasePaint().createContext(cm, deviceBounds,
                            userBounds,
                            new AffineTransform(),
                            hints);
        }
        else
        {
            // using a slower,but safe way of painting
            com.aspose.email.internal.graphics.Matrix matrix =
                    Matrix.wrap(xform);

            // Takes the context from PaintBase with an identity transform, then limits it to the
            // transformed image's area with a clipping context.
            PaintContext context =
                    super.createContext(cm, deviceBounds,
                            userBounds, new AffineTransform(), hints);

            // Without shear, the image corners (0,0) and (width,height) map to an axis-aligned
            // rectangle, so a rectangle clip is enough. With shear, the transformed outline is a
            // general polygon and is clipped by path.
            if (xform.getShearX() == 0 && xform.getShearY() == 0)
            {
                IntPoint point1 = new IntPoint(0, 0);
                IntPoint point2 = new IntPoint(
                		image.getWidth3(), 
                		image.getHeight2());

                matrix.transform3(new IntPoint[]{point1, point2});

                IntRectangle region =
                        IntRectangle.fromEdges(
                                point1.getX(), point1.getY(), 
                                point2.getX(), point2.getY());

                return new ClippedPaintContext(region, context);
            }
            else
            {
                GraphicsPath polygon = new GraphicsPath();
                polygon.addRectangle(0, 0, 
                		image.getWidth3(), 
                		image.getHeight2());

                polygon.transform(matrix);

                return new PathClippedPaintContext(polygon, context);
            }
        }
    }

    /// <include file='TextureBrush.xdoc' path='docs/docs[@name="TextureBrush_Image"]/*' />
    public final AbstractImage getImage()
    {
        checkNotDisposed();
        // Returns a deep clone, so changes the caller makes do not reach the brush's own image.
        return (AbstractImage) image.deepClone();
    }

    /// <include file='TextureBrush.xdoc' path='docs/docs[@name="TextureBrush_Transform"]/*' />
    public final Matrix getTransform()
    {
        checkNotDisposed();
        return getMatrix();
    }

    /// <include file='TextureBrush.xdoc' path='docs/docs[@name="TextureBrush_Transform1"]/*' />
    /**
     * Sets the transform of the texture; the same as {@link #setTransform4(Matrix)}.
     */
    public final void setTransform(Matrix value)
    {
        setTransform4(value);
    }

    public final void setTransform4(Matrix value)
    {
        checkNotDisposed();
        applyTransform(value);
    }

    /// <include file='TextureBrush.xdoc' path='docs/docs[@name="TextureBrush_WrapMode"]/*' />
    public final int getWrapMode()
    {
        checkNotDisposed();
        return this.wrapMode;
    }

    private void checkNotDisposed()
    {
        // Disposal is recorded through PaintBase's solid flag, which dispose sets via markSolid.
        if (this.isSolid())
        {
            throw new ArgumentException("TextureBrush object already disposed.");
        }
    }

    // brief Creates an exact copy of this object.
    public final Object deepClone()
    {
        checkNotDisposed();

        // clonePaint makes the copy, and the image is then deep-cloned so the two brushes do not
        // share it. A disposed brush cannot be cloned.
        TextureBrush result = (TextureBrush) clonePaint();

        if (this.image != null)
        {
            result.image = (AbstractImage) this.image.deepClone();
        }

        return result;
    }

    public final void setTransparency(int value)
    {
        // Not guarded by checkNotDisposed, and accepts any value.
        this.transparency = value;
    }

    private int getTransparency2()
    {
        return this.transparency;
    }

    /// <summary>
    /// Disposes any resource used by this paint.
    /// </summary>
    public final void dispose()
    {
        // Not guarded, so it can run again on a disposed brush. Afterwards every guarded call
        // throws ArgumentException.
        this.texturePaint = null;
        this.image = null;
        markSolid();
    }

    public final void saveState(Graphics g)
    {
        // Must be followed by restoreState on the same Graphics. A second saveState in between
        // would overwrite the saved values with the ones forced below. Values map by position:
        // getModeCode goes back through setFill, and getFormatCode through setMode.
        savedInterpolation = g.getFlags();
        savedSmoothing = g.getLimit();
        savedOffsetX = g.getModeCode();
        savedOffsetY = g.getFormatCode();
        savedPaintMode = g.getCount();

        g.setFlags(3);
        g.setLimit(0);
        g.setFill(0);
        g.setMode(0);
        g.setCount(0);
    }

    public final void restoreState(Graphics g)
    {
        g.setFlags(savedInterpolation);
        g.setLimit(savedSmoothing);
        g.setFill(savedOffsetX);
        g.setMode(savedOffsetY);
        g.setCount(savedPaintMode);
    }

    private BitmapImage createImageFromBitmap(
            PixelImage image,
            IntRectangle rect) 
    {
        // Crops the source pixels to the integer region and wraps them in a descriptor marked as
        // an in-memory BMP, with the default DPI on both axes and the page frame dimension. The
        // cast requires the image data to hold a BufferedImage.
        BufferedImage bmImg =
                (BufferedImage) image.getImageData().getImage();

        bmImg = ImageCropper.crop(bmImg , rect.getX(),rect.getY(),rect.getWidth(),rect.getHeight());

        ImageDescriptor imageDescription =
                new ImageDescriptor(bmImg, null
                        , ImageFormat.getMemoryBmp(), GraphicsUtils.getDefaultDpi(), GraphicsUtils.getDefaultDpi()
                        , FrameDimension.getPage());

        return new BitmapImage(imageDescription);
    }

    ///#endregion
}

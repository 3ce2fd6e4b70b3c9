/*
 * Applies an affine transform to a BufferedImage or a Raster, using nearest-neighbour, bilinear or
 * bicubic sampling. Images are drawn through Graphics2D with the transform and the stored
 * interpolation hint. Rasters whose sample models both fit the default RGB colour model are
 * wrapped as images and take that same path. Other rasters are resampled by hand: each destination
 * pixel is mapped through the inverse transform to a source position, and one of three private
 * samplers fills it. In all three samplers, destination pixels whose rounded source position falls
 * outside the source keep their prior values.
 */
package com.aspose.email.internal.affine;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ColorModel;
import java.awt.image.DataBuffer;
import java.awt.image.ImagingOpException;
import java.awt.image.Raster;
import java.awt.image.RasterFormatException;
import java.awt.image.RasterOp;
import java.awt.image.WritableRaster;
import java.util.Arrays;

public class InterpolatingAffineOp implements BufferedImageOp, RasterOp
{
    /**
     * Holds a single interpolation key and value; filter(Raster) tests the value to choose a
     * sampler, and filter(BufferedImage) passes it to Graphics2D.
     */
    private RenderingHints hints;

    /**
     * Forward transform from source space to destination space; filter(Raster) inverts it on every
     * call.
     */
    private AffineTransform xform;

    public InterpolatingAffineOp(AffineTransform matrix, int type)
    {
        xform = matrix;
        // A zero determinant means the transform has no inverse, which filter(Raster) needs, so
        // construction fails early with an ImagingOpException that has no message.
        if (xform.getDeterminant() == 0.0)
        {
            throw new ImagingOpException(null);
        }

        switch (type)
        {
        case AffineTransformOp.TYPE_BILINEAR:
            hints = new RenderingHints(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            break;
        case AffineTransformOp.TYPE_BICUBIC:
            hints = new RenderingHints(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            break;
        case AffineTransformOp.TYPE_NEAREST_NEIGHBOR:
        // Any type not matched above falls back to nearest-neighbour sampling.
        default:
            hints = new RenderingHints(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR);
            break;
        }
    }

    @Override
    public BufferedImage createCompatibleDestImage(BufferedImage src, ColorModel colorModel)
    {

        // With no colour model the result keeps the source's own width and height, not the
        // transformed bounds; the three alpha types listed keep their type, and every other source
        // gets type 2, BufferedImage.TYPE_INT_ARGB.
        if (colorModel == null)
        {
            if (src.getType() == BufferedImage.TYPE_INT_ARGB_PRE
                    || src.getType() == BufferedImage.TYPE_4BYTE_ABGR
                    || src.getType() == BufferedImage.TYPE_4BYTE_ABGR_PRE)
            {
                return new BufferedImage(src.getWidth(), src.getHeight(), src.getType());
            }
            else
            {
                return new BufferedImage(src.getWidth(), src.getHeight(), 2);
            }
        }

        // With a colour model, the raster is sized from the transformed bounds and the source's
        // premultiplied flag is carried over.
        return new BufferedImage(colorModel, createCompatibleDestRaster(src.getRaster()),
                src.isAlphaPremultiplied(), null);
    }

    @Override
    public WritableRaster createCompatibleDestRaster(Raster src)
    {
        // The size is the bounding box of the transformed source bounds, truncated to int; for
        // example, a 100 by 50 raster under a 0.5 scale gives a 50 by 25 raster.
        Rectangle2D r = getBounds2D(src);
        if (r.getWidth() == 0 || r.getHeight() == 0)
        {
            throw new RasterFormatException("width or height is 0");
        }
        return src.createCompatibleWritableRaster((int) r.getWidth(), (int) r.getHeight());
    }

    @Override
    public final BufferedImage filter(BufferedImage src, BufferedImage dst)
    {
        if (dst == src)
        {
            throw new IllegalArgumentException("src image cannot be the same as the dst image");
        }

        if (dst == null)
        {
            dst = createCompatibleDestImage(src, null);
        }

        // Graphics2D does the resampling here: the stored hint picks the interpolation and xform
        // places the source on dst.
        Graphics2D g = dst.createGraphics();
        g.setRenderingHints(hints);
        g.drawImage(src, xform, null);
        return dst;
    }

    @Override
    public final WritableRaster filter(Raster src, WritableRaster dst)
    {
        if (dst == src)
        {
            throw new IllegalArgumentException("src image cannot be the same as the dst image");
        }

        if (dst == null)
        {
            dst = createCompatibleDestRaster(src);
        }

        // This check runs after a null dst is replaced, so a raster created here is checked too;
        // the samplers copy pixels band for band.
        if (src.getNumBands() != dst.getNumBands())
        {
            throw new IllegalArgumentException("src and dst must have same number of bands");
        }

        // When both rasters fit the default ARGB colour model, they are wrapped as BufferedImages
        // and filtered by Graphics2D instead of the hand samplers below; the source is rewrapped
        // over its own data buffer because a BufferedImage needs a WritableRaster.
        if (ColorModel.getRGBdefault().isCompatibleSampleModel(src.getSampleModel())
                && ColorModel.getRGBdefault().isCompatibleSampleModel(dst.getSampleModel()))
        {
            WritableRaster dstSrc = Raster.createWritableRaster(src.getSampleModel(),
                    src.getDataBuffer(), new Point(src.getMinX(), src.getMinY()));

            BufferedImage dstImgSrc = new BufferedImage(ColorModel.getRGBdefault(), dstSrc, false,
                    null);
            BufferedImage dstImg = new BufferedImage(ColorModel.getRGBdefault(), dst, false, null);
            filter(dstImgSrc, dstImg);
            // dstImg was built on dst, so the raster returned is dst itself.
            return dstImg.getRaster();
        }

        // Each destination pixel takes two slots, x then y, so each array holds twice the pixel
        // count; a 3 by 2 raster needs 12 doubles.
        double[] dstPoints = new double[(dst.getHeight() * dst.getWidth()) << 1];
        double[] srcPoints = new double[(dst.getHeight() * dst.getWidth()) << 1];

        int idx = 0;
        // Columns form the outer loop, so the pairs run (0,0), (0,1) and on down each column; the
        // coordinates are relative to dst's origin, which the samplers add back.
        for (int y0 = 0; y0 < dst.getWidth(); y0++)
        {
            for (int y1 = 0; y1 < dst.getHeight(); y1++)
            {
                dstPoints[idx++] = y0;
                dstPoints[idx++] = y1;
            }
        }

        Rectangle srcBounds = src.getBounds();

        try
        {
            // The inverse maps each destination pixel back to the source position that lands on
            // it; with a scale of 2, destination (4,6) reads source (2,3).
            AffineTransform txInv = xform.createInverse();
            txInv.transform(dstPoints, 0, srcPoints, 0, dstPoints.length / 2);
        }
        catch (NoninvertibleTransformException ex)
        {
            throw new ImagingOpException(ex.getMessage());
        }

        // As built by the constructor, hints holds one value, so these tests select exactly one
        // sampler, with bicubic as the remaining case.
        if (hints.containsValue(RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR))
        {
            nearestNeighbor(src, dst, dstPoints, srcPoints);
        }
        else if (hints.containsValue(RenderingHints.VALUE_INTERPOLATION_BILINEAR))
        {
            bilinear(src, dst, dstPoints, srcPoints);
        }
        else
        {
            bicubic(src, dst, dstPoints, srcPoints);
        }

        return dst;
    }

    @Override
    public final Rectangle2D getBounds2D(BufferedImage src)
    {
        // Delegates to the raster form, so an image and its raster report the same bounds.
        return getBounds2D(src.getRaster());
    }

    @Override
    public final Rectangle2D getBounds2D(Raster src)
    {
        // The result is the box around the transformed rectangle, so rotation or shear enlarges
        // it; a 100 by 50 source rotated 90 degrees about the origin gives a 50 by 100 box at x =
        // -50.
        Shape xformShape = xform.createTransformedShape(src.getBounds());
        return xformShape.getBounds2D();
    }

    @Override
    public final Point2D getPoint2D(Point2D srcPt, Point2D dstPt)
    {
        // This is the forward transform only; when dstPt is null, AffineTransform allocates and
        // returns a new point.
        return xform.transform(srcPt, dstPt);
    }

    @Override
    public final RenderingHints getRenderingHints()
    {
        // The stored object itself is returned, so changes made through it affect which sampler
        // filter(Raster) later picks.
        return hints;
    }

    private void nearestNeighbor(Raster src, WritableRaster dst, double[] dstPoints,
            double[] srcPoints)
    {
        Rectangle srcBounds = src.getBounds();

        for (int idx = 0; idx < dstPoints.length; idx += 2)
        {
            // Source positions are relative to the source origin, so minX and minY are added after
            // rounding; 2.5 rounds to 3 and -0.5 rounds to 0.
            int xLoc = (int) Math.round(srcPoints[idx]) + src.getMinX();
            int yLoc = (int) Math.round(srcPoints[idx + 1]) + src.getMinY();

            if (srcBounds.contains(xLoc, yLoc))
            {
                // getDataElements reads the raw pixel in the source's transfer type, with all
                // bands at once, and writes it unchanged at the destination point.
                dst.setDataElements((int) dstPoints[idx] + dst.getMinX(), (int) dstPoints[idx + 1]
                        + dst.getMinY(), src.getDataElements(xLoc, yLoc, null));
            }
        }
    }

    /**
     * Points whose rounded position lies outside the source are skipped. Before the first column
     * or row, or on the last, where a neighbour would be out of range, the nearest pixel is copied
     * instead.
     */
    private void bilinear(Raster src, WritableRaster dst, double[] dstPoints, double[] srcPoints)
    {
        Rectangle srcBounds = src.getBounds();
        // These four neighbour buffers are reused across pixels; getPixel fills and returns the
        // array passed in, allocating only on the first call.
        Object anull = null;
        Object bnull = null;
        Object cnull = null;
        Object dnull = null;
        // Holds one output pixel, overwritten band by band for each interior point.
        double[] interpolatedPixel = new double[src.getNumBands()];
        for (int idx = 0; idx < dstPoints.length; idx += 2)
        {
            if (!srcBounds.contains((int) Math.round(srcPoints[idx]) + src.getMinX(),
                    (int) Math.round(srcPoints[idx + 1]) + src.getMinY()))
            {
                continue;
            }

            // These limits keep floorX + 1 and floorY + 1 inside the raster; for a width of 10, x
            // stays below 9, so floorX is at most 8 and its right neighbour is 9.
            if (srcPoints[idx] < 0 || srcPoints[idx + 1] < 0
                    || srcPoints[idx] >= src.getWidth() - 1 || srcPoints[idx + 1] >= src.getHeight() - 1)
            {
                dst.setDataElements((int) dstPoints[idx] + dst.getMinX(), (int) dstPoints[idx + 1]
                        + dst.getMinY(),
                        src.getDataElements((int) Math.round(srcPoints[idx]) + src.getMinX(),
                                (int) Math.round(srcPoints[idx + 1]) + src.getMinY(), null));
            }
            else
            {

                // The floor is taken after adding the origin, so the fraction is the distance from
                // the upper-left neighbour; x = 2.25 on a raster at minX 0 gives floorX 2 and
                // fractionX 0.25.
                int floorX = (int) Math.floor(srcPoints[idx] + src.getMinX());
                int floorY = (int) Math.floor(srcPoints[idx + 1] + src.getMinY());
                double fractionX = (srcPoints[idx] + src.getMinX()) - floorX;
                double fractionY = (srcPoints[idx + 1] + src.getMinY()) - floorY;

                // Float and double rasters are read as doubles so fractional samples are kept; all
                // other transfer types are read as ints.
                if (src.getTransferType() == DataBuffer.TYPE_DOUBLE
                        || src.getTransferType() == DataBuffer.TYPE_FLOAT)
                {
                    anull = src.getPixel(floorX, floorY, (double[]) anull);
                    bnull = src.getPixel(floorX + 1, floorY, (double[]) bnull);
                    cnull = src.getPixel(floorX, floorY + 1, (double[]) cnull);
                    dnull = src.getPixel(floorX + 1, floorY + 1, (double[]) dnull);
                }
                else
                {
                    anull = src.getPixel(floorX, floorY, (int[]) anull);
                    bnull = src.getPixel(floorX + 1, floorY, (int[]) bnull);
                    cnull = src.getPixel(floorX, floorY + 1, (int[]) cnull);
                    dnull = src.getPixel(floorX + 1, floorY + 1, (int[]) dnull);
                }

                for (int k = 0; k < src.getNumBands(); k++)
                {
                    double cval;
                    double dval;
                    double aval;
                    double bval;

                    if (src.getTransferType() == DataBuffer.TYPE_DOUBLE
                            || src.getTransferType() == DataBuffer.TYPE_FLOAT)
                    {
                        aval = ((double[]) anull)[k];
                        bval = ((double[]) bnull)[k];
                        cval = ((double[]) cnull)[k];
                        dval = ((double[]) dnull)[k];
                    }
                    else
                    {
                        aval = ((int[]) anull)[k];
                        bval = ((int[]) bnull)[k];
                        cval = ((int[]) cnull)[k];
                        dval = ((int[]) dnull)[k];
                    }

                    // When all four neighbours agree, the value is copied as is and the blend is
                    // skipped.
                    if (aval == bval && aval == cval && aval == dval)
                    {
                        interpolatedPixel[k] = aval;
                    }
                    else
                    {
                        // Blends along x on the upper and lower rows, then along y; with fractionX
                        // 0.25 and fractionY 0, a = 100 and b = 200 give 125.
                        interpolatedPixel[k] = (aval * (1 - fractionX) + bval * fractionX)
                                * (1 - fractionY) + (cval * (1 - fractionX) + dval * fractionX)
                                * fractionY;
                    }
                }

                // setPixel stores the doubles through dst's sample model at the destination point,
                // offset by dst's origin.
                dst.setPixel((int) dstPoints[idx] + dst.getMinX(), (int) dstPoints[idx + 1]
                        + dst.getMinY(), interpolatedPixel);
            }
        }
    }

    /**
     * Sums a four by four block of source pixels, columns -1 to 2 and rows -1 to 2 around the
     * floor of the source position, each weighted by a horizontal and a vertical cubic weight.
     * Points whose rounded position falls outside the source are skipped, and block pixels past an
     * edge are replaced by the nearest edge pixel.
     */
    private void bicubic(Raster src, WritableRaster dst, double[] dstPoints, double[] srcPoints)
    {

        Rectangle srcBounds = null;
        srcBounds = src.getBounds();

        double t;
        double u;
        int xip, yip;

        // Per-band running sums, reset for each destination point.
        double[] dbl = new double[src.getNumBands()];
        Object a = null;

        for (int idx = 0; idx < dstPoints.length; idx += 2)
        {
            int xLoc = (int) Math.round(srcPoints[idx]) + src.getMinX();
            int yLoc = (int) Math.round(srcPoints[idx + 1]) + src.getMinY();

            if (!srcBounds.contains(xLoc, yLoc))
            {
                continue;
            }

            int xgi = (int) Math.floor(srcPoints[idx] + src.getMinX());
            int ygi = (int) Math.floor(srcPoints[idx + 1] + src.getMinY());
            // t and u are the fractional offsets from the floor pixel, each in [0, 1).
            t = (srcPoints[idx] + src.getMinX()) - xgi;
            u = (srcPoints[idx + 1] + src.getMinY()) - ygi;

            Arrays.fill(dbl, 0.0);

            for (int m = -1; m < 3; m++)
            {
                for (int n = -1; n < 3; n++)
                {
                    // cubic B-spline weights for the horizontal and vertical offsets
                    double P = 0.0 + 1.0d * ((m - t) + 2.0d) * ((m - t) + 2.0d) * ((m - t) + 2.0d);

                    // At t = 0 the horizontal weights for m = -1, 0, 1 and 2 come out as 1/6, 4/6,
                    // 1/6 and 0, which sum to 1, so even an exact pixel position picks up its
                    // neighbours.
                    if (((m - t) + 1.0d) > 0.0d)
                    {
                        P -= 4.0d * ((m - t) + 1.0d) * ((m - t) + 1.0d) * ((m - t) + 1.0d);
                    }

                    if ((m - t) > 0.0d)
                    {
                        P += 6.0d * (m - t) * (m - t) * (m - t);
                    }

                    if ((m - t) - 1.0d > 0.0d)
                    {
                        P -= 4.0d * ((m - t) - 1.0d) * ((m - t) - 1.0d) * ((m - t) - 1.0d);
                    }

                    double first = P / 6.0d;

                    double second = 0.0d;

                    // The vertical weight uses u - n and guards every term; at u = 0, n = -1, 0, 1
                    // and 2 give 1/6, 4/6, 1/6 and 0, matching the horizontal case.
                    if (((u - n) + 2.0d) > 0.0d)
                    {
                        second = 0.0 + 1.0d * ((u - n) + 2.0d) * ((u - n) + 2.0d) * ((u - n) + 2.0d);
                    }

                    if (((u - n) + 1.0d) > 0.0d)
                    {
                        second -= 4.0d * ((u - n) + 1.0d) * ((u - n) + 1.0d) * ((u - n) + 1.0d);
                    }

                    if ((u - n) > 0.0d)
                    {
                        second += 6.0d * (u - n) * (u - n) * (u - n);
                    }

                    if ((u - n) - 1.0d > 0.0d)
                    {
                        second -= 4.0d * ((u - n) - 1.0d) * ((u - n) - 1.0d) * ((u - n) - 1.0d);
                    }

                    second = second / 6.0d;

                    // Rows and columns beyond the raster are clamped to the edge, so near a border
                    // an edge pixel is counted more than once.
                    yip = ygi + n;

                    if (yip >= src.getMinY() + src.getHeight())
                    {
                        yip = src.getMinY() + src.getHeight() - 1;
                    }
                    else if (yip < src.getMinY())
                    {
                        yip = src.getMinY();
                    }

                    xip = xgi + m;
                    if (xip >= src.getMinX() + src.getWidth())
                    {
                        xip = src.getMinX() + src.getWidth() - 1;
                    }
                    else if (xip < src.getMinX())
                    {
                        xip = src.getMinX();
                    }

                    // a is reused as the pixel buffer, filled by getPixel as a double[] or an
                    // int[] depending on the transfer type.
                    if (src.getTransferType() == DataBuffer.TYPE_DOUBLE
                            || src.getTransferType() == DataBuffer.TYPE_FLOAT)
                    {
                        a = src.getPixel(xip, yip, (double[]) a);

                        for (int b = 0; b < dbl.length; b++)
                        {
                            dbl[b] += ((double[]) a)[b] * first * second;
                        }

                    }
                    else
                    {
                        a = src.getPixel(xip, yip, (int[]) a);

                        for (int b = 0; b < dbl.length; b++)
                        {
                            dbl[b] += ((int[]) a)[b] * first * second;
                        }
                    }
                }
            }

            // The sums are written at the destination point offset by dst's origin.
            dst.setPixel((int) dstPoints[idx] + dst.getMinX(), (int) dstPoints[idx + 1]
                    + dst.getMinY(), dbl);
        }
    }

}

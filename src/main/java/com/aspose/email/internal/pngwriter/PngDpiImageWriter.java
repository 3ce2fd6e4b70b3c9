/*
 * Wraps the first registered ImageIO PNG writer that is not itself a PngDpiImageWriter, delegating
 * output, metadata and params to it. write unwraps a MetadataWrapper to its native metadata and
 * converts certain layouts through prepareImage. For four-component results it rewrites PNG-native
 * metadata with fixForRgba. It then adds resolution from the dpiX and dpiY properties with
 * addDpiMetadata before the delegate encodes the image. setOutput must be called with an
 * ImageOutputStream before write.
 */
package com.aspose.email.internal.pngwriter;

import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.imagemetadata.MetadataWrapper;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.colorspaces.CustomColorSpace;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.ImageWriteParam;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import org.w3c.dom.Node;
import javax.imageio.spi.ImageWriterSpi;
import javax.imageio.stream.ImageOutputStream;

/**
 * Wraps the JDK PNG writer (found through ImageIO) to convert unsupported layouts and to store dpi
 * as pHYs through standard metadata.
 */
public class PngDpiImageWriter extends ImageWriter {
    private static final String PNG_FORMAT = "javax_imageio_png_1.0";
    /**
     * Delegate chosen once in the constructor; all encoding and metadata calls go to it.
     */
    private final ImageWriter pngWriter;
    /**
     * Same object as given to setOutput, kept as an ImageOutputStream.
     */
    ImageOutputStream imageOutput = null;

    public PngDpiImageWriter(ImageWriterSpi originatingProvider) {
        super(originatingProvider);
        Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("png");
        ImageWriter found = null;
        while (writers.hasNext()) {
            ImageWriter w = writers.next();
            // Skip this class (or another wrapper of it) if it is registered for png.
            if (!(w instanceof PngDpiImageWriter)) {
                found = w;
                break;
            }
        }
        // Construction fails when ImageIO offers no other PNG writer.
        if (found == null) {
            throw new IllegalStateException("No PNG image writer is available");
        }
        pngWriter = found;
    }

    @Override
    public void setOutput(Object output) {
        super.setOutput(output);
        pngWriter.setOutput(output);
        // An argument that reaches this cast but is not an ImageOutputStream throws
        // ClassCastException after both writers already hold it.
        imageOutput = (ImageOutputStream) output;
    }

    @Override
    public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param) {
        return pngWriter.getDefaultStreamMetadata(param);
    }

    @Override
    public IIOMetadata getDefaultImageMetadata(ImageTypeSpecifier imageType, ImageWriteParam param) {
        return pngWriter.getDefaultImageMetadata(imageType, param);
    }

    @Override
    public IIOMetadata convertStreamMetadata(IIOMetadata inData, ImageWriteParam param) {
        return pngWriter.convertStreamMetadata(inData, param);
    }

    @Override
    public IIOMetadata convertImageMetadata(IIOMetadata inData, ImageTypeSpecifier imageType, ImageWriteParam param) {
        return pngWriter.convertImageMetadata(inData, imageType, param);
    }

    @Override
    public ImageWriteParam getDefaultWriteParam() {
        return pngWriter.getDefaultWriteParam();
    }

    @Override
    public void dispose() {
        pngWriter.dispose();
        super.dispose();
    }

    /**
     * Rewrites PNG-native metadata for an image that now has four components: the header and
     * chunks describing a palette or the original color layout would contradict the pixels, so
     * they are changed to RGBA or dropped. pHYs is dropped so addDpiMetadata can supply the
     * current resolution. Other metadata is returned unchanged.
     */
    private IIOMetadata fixForRgba(IIOMetadata metadata, BufferedImage converted) {
        // Non-native formats cannot be edited as a PNG tree here and pass through as they are.
        if (!PNG_FORMAT.equals(metadata.getNativeMetadataFormatName())) {
            return metadata;
        }
        try {
            Node root = metadata.getAsTree(PNG_FORMAT);
            Node child = root.getFirstChild();
            while (child != null) {
                // The next sibling is read before any removal, since removeChild detaches the node
                // and would end the walk early.
                Node next = child.getNextSibling();
                String name = child.getNodeName();
                if ("IHDR".equals(name)) {
                    ((IIOMetadataNode) child).setAttribute("colorType", "RGBAlpha");
                } else if ("bKGD".equals(name)) {
                    // Only an RGB background fits an RGBA image.
                    boolean rgb = false;
                    // An RGB background child keeps the chunk; a gray or palette-index background
                    // would not match the new layout.
                    for (Node c = child.getFirstChild(); c != null; c = c.getNextSibling()) {
                        rgb |= "bKGD_RGB".equals(c.getNodeName());
                    }
                    if (!rgb) {
                        root.removeChild(child);
                    }
                } else if ("sBIT".equals(name) || "sRGB".equals(name) || "PLTE".equals(name)
                        || "tRNS".equals(name) || "pHYs".equals(name)) {
                    root.removeChild(child);
                }
                child = next;
            }
            // The edited tree is applied to a new default metadata object for the converted image
            // rather than to the original object.
            IIOMetadata fixed = pngWriter.getDefaultImageMetadata(
                    ImageTypeSpecifier.createFromRenderedImage(converted), null);
            fixed.setFromTree(PNG_FORMAT, root);
            return fixed;
        } catch (Exception e) {
            // Unusable metadata is replaced by the defaults for the converted image.
            DebugLog.write("PNG metadata could not be adjusted");
            // A null result leads addDpiMetadata to build default metadata if the dpi properties
            // are present; otherwise the delegate writes with no image metadata.
            return null;
        }
    }

    @Override
    public void write(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param) throws IOException {
        BufferedImage img = (BufferedImage) image.getRenderedImage();

        // A missing bitspPixel falls back to the color model's pixel size; a present one must be
        // an Integer.
        int bitsPerPixel = (img.getProperty("bitspPixel").equals(BufferedImage.UndefinedProperty) ? img.getColorModel().getPixelSize() : (Integer) img.getProperty("bitspPixel"));

        int pixelFormat = (img.getProperty("pixelFormat").equals(BufferedImage.UndefinedProperty) ? 0 : (Integer) img.getProperty("pixelFormat"));

        IIOMetadata imgMetaData = image.getMetadata();
        // The wrapper's inner native metadata is what fixForRgba and the delegate can read.
        if(imgMetaData instanceof MetadataWrapper)
            imgMetaData = ((MetadataWrapper)imgMetaData).getNativeMetadata();

        BufferedImage converted = prepareImage(img, bitsPerPixel);

        // Indexed images and those with other component counts keep their metadata as it is.
        if (imgMetaData != null && !(converted.getColorModel() instanceof IndexColorModel)
                && converted.getColorModel().getNumComponents() == 4) {
            imgMetaData = fixForRgba(imgMetaData, converted);
        }

        imgMetaData = addDpiMetadata(converted, imgMetaData);

        // Thumbnails pass through; the converted image and adjusted metadata replace the
        // originals.
        pngWriter.write(streamMetadata, new IIOImage(converted, image.getThumbnails(), imgMetaData), param);
    }

    private IIOMetadata addDpiMetadata(BufferedImage img, IIOMetadata imgMetaData) {
        try {
            // A missing dpi property yields UndefinedProperty, whose cast to Float throws; the
            // catch logs and returns the metadata unchanged, so no resolution is written. The same
            // happens if the properties hold a Number that is not a Float.
            float dpiX = (Float) img.getProperty("dpiX");
            float dpiY = (Float) img.getProperty("dpiY");


            final double INCH_2_CM = 2.54;

            // Convert to pixels/mm
            double pixelsPerMillimeterX = 1.0 * dpiX / 10 / INCH_2_CM;
            double pixelsPerMillimeterY = 1.0 * dpiY / 10 / INCH_2_CM;

            // pHYs chunk uses pixels/meter
            IIOMetadataNode horiz = new IIOMetadataNode("HorizontalPixelSize");
            horiz.setAttribute("value", Double.toString(pixelsPerMillimeterX));
            IIOMetadataNode vert = new IIOMetadataNode("VerticalPixelSize");
            vert.setAttribute("value", Double.toString(pixelsPerMillimeterY));
            IIOMetadataNode dim = new IIOMetadataNode("Dimension");
            dim.appendChild(horiz);
            dim.appendChild(vert);
            IIOMetadataNode root = new IIOMetadataNode("javax_imageio_1.0");
            root.appendChild(dim);

            // Merging adds the Dimension node to existing metadata; with none, the delegate's
            // defaults for this image are created first.
            if (imgMetaData != null) {
                imgMetaData.mergeTree("javax_imageio_1.0", root);
            } else {
                imgMetaData = pngWriter.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(img), null);
                imgMetaData.mergeTree("javax_imageio_1.0", root);
            }
        }
        catch (Exception e) {
            // Any failure leaves imgMetaData as it was before the attempt, or as the new default
            // object if that was created before the merge failed.
            DebugLog.write("PNG dpi metadata was not saved");
        }
        return imgMetaData;
    }

    private BufferedImage prepareImage(BufferedImage img, int bitsPerPixel) {
        // Unlike write, which defaults a missing pixelFormat to 0, this default of 139273 makes a
        // three-component 32-bit image without the property take the conversion branch.
        int pixelFormat = (img.getProperty("pixelFormat").equals(BufferedImage.UndefinedProperty) ? 139273 : (Integer) img.getProperty("pixelFormat"));
        ColorModel cm = img.getColorModel();

        // The same three conditions as PngStreamImageWriter.needsConversion, here routed to a
        // different ImageCropper conversion.
        if ((bitsPerPixel == 16) ||
                ((bitsPerPixel == 32) && (cm.getNumColorComponents() == 3) && (pixelFormat == 139273)) ||
                (pixelFormat == 8207)) {
            // convert 16-bit and 32-bit RGB images before writing
            return ImageCropper.convertForPngWriter(img);
        }
        else {
            // convert a custom color space to linear RGB
            if (cm.getColorSpace() instanceof CustomColorSpace) {
                // filter with a null destination returns a new compatible image, leaving img
                // unchanged.
                ColorConvertOp converter = new ColorConvertOp(cm.getColorSpace(), ColorSpace.getInstance(ColorSpace.CS_LINEAR_RGB), null);
                return converter.filter(img, null);
            }
            return img;
        }
    }
}

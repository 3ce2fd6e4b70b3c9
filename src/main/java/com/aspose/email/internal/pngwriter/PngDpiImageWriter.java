package com.aspose.email.internal.pngwriter;

import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.imagemetadata.MetadataWrapper;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.colorspaces.CustomColorSpace;
import com.sun.imageio.plugins.png.PNGImageWriter;
import com.sun.imageio.plugins.png.PNGMetadata;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.ColorConvertOp;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageWriteParam;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.spi.ImageWriterSpi;
import javax.imageio.stream.ImageOutputStream;

/**
 * Extends the JDK PNG writer to convert unsupported layouts and to store dpi as pHYs through
 * standard metadata.
 */
public class PngDpiImageWriter extends PNGImageWriter {
    ImageOutputStream imageOutput = null;

    public PngDpiImageWriter(ImageWriterSpi originatingProvider) {
        super(originatingProvider);
    }

    @Override
    public void setOutput(Object output) {
        super.setOutput(output);
        // The cast means only an ImageOutputStream can be set as output here.
        imageOutput = (ImageOutputStream) output;
    }

    @Override
    public void write(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param) throws IOException {
        BufferedImage img = (BufferedImage) image.getRenderedImage();

        int bitsPerPixel = (img.getProperty("bitspPixel").equals(BufferedImage.UndefinedProperty) ? img.getColorModel().getPixelSize() : (Integer) img.getProperty("bitspPixel"));

        // Unlike prepareImage, a missing "pixelFormat" defaults to 0 here.
        int pixelFormat = (img.getProperty("pixelFormat").equals(BufferedImage.UndefinedProperty) ? 0 : (Integer) img.getProperty("pixelFormat"));

        IIOMetadata imgMetaData = image.getMetadata();
        if(imgMetaData instanceof MetadataWrapper)
            imgMetaData = ((MetadataWrapper)imgMetaData).getNativeMetadata();

        BufferedImage converted = prepareImage(img, bitsPerPixel);

        if(imgMetaData != null && imgMetaData instanceof PNGMetadata)
        {
            PNGMetadata pngData = (PNGMetadata)imgMetaData;
            // After conversion to four components, chunks describing a palette or the original
            // color layout would contradict the pixels, so they are rewritten or dropped.
            if (!(converted.getColorModel() instanceof IndexColorModel) && converted.getColorModel().getNumComponents() == 4) {
                // the image now has four components, so the PNG metadata must describe RGBA
                if (pngData.IHDR_present)
                    pngData.IHDR_colorType = 6;
                if (pngData.bKGD_present)
                    pngData.bKGD_colorType = 2;
                if (pngData.sBIT_present)
                    pngData.sBIT_colorType = 6;

                // Prevents using original palette and rgb from metadata
                pngData.sRGB_present = false;
                pngData.PLTE_present = false;
                pngData.tRNS_present = false;
                // pHYs is dropped here so that addDpiMetadata can supply the current resolution.
                pngData.pHYs_present = false;
            }
        }

        imgMetaData = addDpiMetadata(converted, imgMetaData);

        super.write(streamMetadata, new IIOImage(converted, image.getThumbnails(), imgMetaData), param);
    }

    private IIOMetadata addDpiMetadata(BufferedImage img, IIOMetadata imgMetaData) {
        try {
            // Throws if either property is missing or not a Float; the catch then returns the
            // metadata unchanged, without dpi.
            float dpiX = (Float) img.getProperty("dpiX");
            float dpiY = (Float) img.getProperty("dpiY");


            final double INCH_2_CM = 2.54;

            // Convert to pixels/mm
            double pixelsPerMillimeterX = 1.0 * dpiX / 10 / INCH_2_CM;
            // The standard format takes millimeters per pixel: 96 dpi gives 96 / 10 / 2.54 ≈ 3.78,
            // and the writer converts that value into pixels per meter for pHYs.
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

            if (imgMetaData != null) {
                imgMetaData.mergeTree("javax_imageio_1.0", root);
            } else {
                imgMetaData = new PNGMetadata();
                imgMetaData.mergeTree("javax_imageio_1.0", root);
            }
        }
        catch (Exception e) {
            DebugLog.write("PNG dpi metadata was not saved");
        }
        return imgMetaData;
    }

    private BufferedImage prepareImage(BufferedImage img, int bitsPerPixel) {
        int pixelFormat = (img.getProperty("pixelFormat").equals(BufferedImage.UndefinedProperty) ? 139273 : (Integer) img.getProperty("pixelFormat"));
        ColorModel cm = img.getColorModel();

        if ((bitsPerPixel == 16) ||
                ((bitsPerPixel == 32) && (cm.getNumColorComponents() == 3) && (pixelFormat == 139273)) ||
                (pixelFormat == 8207)) {
            // convert 16-bit and 32-bit RGB images before writing
            return ImageCropper.convertForPngWriter(img);
        }
        else {
            // convert a custom color space to linear RGB
            if (cm.getColorSpace() instanceof CustomColorSpace) {
                // The filter creates a new destination image, so the source image is left
                // unchanged.
                ColorConvertOp converter = new ColorConvertOp(cm.getColorSpace(), ColorSpace.getInstance(ColorSpace.CS_LINEAR_RGB), null);
                return converter.filter(img, null);
            }
            return img;
        }
    }
}

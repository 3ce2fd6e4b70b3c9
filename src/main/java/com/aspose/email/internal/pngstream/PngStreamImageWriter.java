/*
 * Implements an ImageIO writer that encodes a BufferedImage as PNG into a Stream given through
 * setOutput. write reads the bit depth and pixel format from image properties, falling back to the
 * color model's pixel size and a default format. It stores them in fields that needsConversion
 * consults. Images of 48 or 64 bits per pixel are delegated to PngDpiImageWriter. All others are
 * converted if needed, described by PngSaveOptions built from their color model and dpi
 * properties, and saved through a GifFrameWriter. The four metadata methods all return null.
 */
package com.aspose.email.internal.pngstream;

import com.aspose.email.internal.geometry.PhysicalSize;
import com.aspose.email.internal.geometry.Palette;
import com.aspose.email.internal.pixelbuffer.BufferedImageConverter;
import com.aspose.email.internal.gif4.GifFrameWriter;
import com.aspose.email.internal.imagecodec.ImageCropper;
import com.aspose.email.internal.imaging4.PngSaveOptions;
import com.aspose.email.internal.pngwriter.PngDpiImageWriter;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageWriterSpi;
import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;

public class PngStreamImageWriter extends ImageWriter {
    private Stream output = null;
    /**
     * Set by each write call and read by needsConversion during that call, so they describe only
     * the image currently being written.
     */
    private int pixelFormat;
    private int bitsPerPixel;

    public PngStreamImageWriter(ImageWriterSpi originatingProvider) {
        super(originatingProvider);
    }

    @Override
    public void setOutput(Object output) {
        // A null argument is neither stored nor rejected, so a previously set Stream stays in
        // place; any other non-Stream type is rejected.
        if (output instanceof Stream) {
            this.output = (Stream) output;
        } else if (output != null) {
            throw new IllegalArgumentException("Illegal output type!");
        }
    }

    @Override
    public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param) {
        // Metadata is always null
        return null;
    }

    @Override
    public IIOMetadata getDefaultImageMetadata(ImageTypeSpecifier imageType, ImageWriteParam param) {
        // Metadata is always null
        return null;
    }

    @Override
    public IIOMetadata convertStreamMetadata(IIOMetadata inData, ImageWriteParam param) {
        // Metadata is always null
        return null;
    }

    @Override
    public IIOMetadata convertImageMetadata(IIOMetadata inData, ImageTypeSpecifier imageType, ImageWriteParam param) {
        // Metadata is always null
        return null;
    }

    @Override
    public void write(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param) throws IOException {

        // checking output is set or not
        if (this.output == null) {
            throw new InvalidOperationException("output == null!");
        }

        // Checking image not null.
        if (image == null) {
            throw new IllegalArgumentException("image == null!");
        }

        BufferedImage img = (BufferedImage) image.getRenderedImage();

        // getProperty returns UndefinedProperty for a missing name, which selects the fallback; a
        // present property must be an Integer or the cast fails.
        bitsPerPixel = (img.getProperty("bitspPixel").equals(BufferedImage.UndefinedProperty) ? img.getColorModel().getPixelSize() : (Integer) img.getProperty("bitspPixel"));
        pixelFormat = (img.getProperty("pixelFormat").equals(BufferedImage.UndefinedProperty) ? 139273 : (Integer) img.getProperty("pixelFormat"));

        // Only 48 and 64 bits per pixel take the ImageIO-based path; every other depth goes
        // through the frame writer.
        if ((bitsPerPixel == 48) || (bitsPerPixel == 64)) {
            writeWithPngWriter(streamMetadata, image, param);
        } else {

            BufferedImage converted = convertIfNeeded(img);

            writeImage(converted, image.getMetadata());
        }
    }

    private void writeImage(BufferedImage converted, IIOMetadata metadata) {
        GifFrameWriter frameWriter = new GifFrameWriter(converted.getWidth(), converted.getHeight());

        PngSaveOptions streamInfo = buildStreamInfo(converted, metadata);

        frameWriter.setPalette(streamInfo.getPalette());
        frameWriter.setHasAlpha(converted.getColorModel().hasAlpha());

        // Byte-backed ABGR images hand their raster bytes to PngPixelSource, which reorders them
        // to RGBA; any other type is first turned into an ARGB int array covering the whole
        // bounds.
        if (converted.getType() == BufferedImage.TYPE_4BYTE_ABGR) {

            frameWriter.setPixelSource(new PngPixelSource(converted, streamInfo));

        } else {
            frameWriter.writeArgbPixels(frameWriter.getBounds(), BufferedImageConverter.toArgbPixels(converted));
        }

        GifFrameWriter.save(output, frameWriter, streamInfo);
    }

    private PngSaveOptions buildStreamInfo(BufferedImage converted, IIOMetadata metadata) {
        PngSaveOptions psi = new PngSaveOptions();

        psi.setFilterType(1);

        // The color types follow the PNG header values: 3 for an indexed image with its color map
        // copied into the palette, 2 for truecolor without alpha, and 6 for truecolor with alpha.
        if (converted.getColorModel() instanceof IndexColorModel) {
            psi.setColorType(3);

            IndexColorModel cm = (IndexColorModel) converted.getColorModel();
            psi.setBitDepth((byte) converted.getColorModel().getPixelSize());

            int[] temp = new int[cm.getMapSize()];
            cm.getRGBs(temp);
            psi.setPalette(new Palette(temp));

        } else if (!converted.getColorModel().hasAlpha()) {
            psi.setColorType(2);

            // The depth is taken from component 0 alone.
            psi.setBitDepth((byte) converted.getColorModel().getComponentSize(0));
        } else {
            psi.setColorType(6);

            psi.setBitDepth((byte) converted.getColorModel().getComponentSize(0));
        }

        PhysicalSize size = new PhysicalSize();
        Object dpiX = converted.getProperty("dpiX");
        Object dpiY = converted.getProperty("dpiY");
        if (dpiX != BufferedImage.UndefinedProperty) {
            size.setHorizontalResolution(((Number) dpiX).doubleValue());
        }
        if (dpiY != BufferedImage.UndefinedProperty) {
            size.setVerticalResolution(((Number) dpiY).doubleValue());
        }
        // Resolution is set only when at least one axis reads non-zero after the dpiX and dpiY
        // properties are applied; an undefined property leaves that axis untouched, and a present
        // one must be a Number.
        if (size.getHorizontalResolution() != 0 || size.getVerticalResolution() != 0) {
            psi.setResolution(size);
        }
        return psi;
    }

    private BufferedImage convertIfNeeded(BufferedImage image) {
        if (needsConversion(image)) {
            return ImageCropper.convertForStream(image);
        }
        return image;
    }

    private boolean needsConversion(BufferedImage image) {
        // Conversion is needed for 16 bits per pixel, for 32-bit images with three color
        // components while the pixel format is 139273 (also the fallback when the property is
        // missing), or whenever the pixel format is 8207.
        return bitsPerPixel == 16 ||
                (bitsPerPixel == 32 && image.getColorModel().getNumColorComponents() == 3 && pixelFormat == 139273) ||
                (pixelFormat == 8207);
    }

    private void writeWithPngWriter(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param) throws IOException {
        // The cache stream collects the encoded PNG in memory; flushing it at the end pushes the
        // bytes through to the Stream's OutputStream.
        ImageOutputStream out = new MemoryCacheImageOutputStream(output.toOutputStream());

        PngDpiImageWriter pngStore = new PngDpiImageWriter(originatingProvider);
        pngStore.setOutput(out);

        pngStore.write(streamMetadata, image, param);
        out.flush();
    }
}

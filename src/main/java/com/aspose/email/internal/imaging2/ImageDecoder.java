/*
 * Holds the shared state and helpers for decoders that move a rectangular region between a bitmap
 * and a byte buffer. The constructor copies the requested region from the options. When the format
 * needs no conversion and the start column allows it, the constructor widens the region to full
 * rows. It then derives the buffer's row size and padding from the width and the target bit depth.
 * Subclasses reach the image, raster and data buffer through accessors, and build ByteSink and
 * PixelStream readers with that same width and padding.
 */
package com.aspose.email.internal.imaging2;

import com.aspose.email.internal.drawing2.AbstractImage;
import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream;
import com.aspose.email.internal.imaging3.RasterBuffer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBuffer;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

public abstract class ImageDecoder {
    protected BitmapImage bitmap;
    /**
     * Supplies the region, the band mask and the target format code.
     */
    protected DecodeOptions region;
    /**
     * Padding bytes after each buffer row, added whenever a sink advances to the next row.
     */
    protected int stride;
    /**
     * Bytes in one buffer row for the current width and bit depth; decode multiplies it by height.
     */
    protected int bytesPerRow;
    protected int originX;
    protected int originY;
    protected int width;
    protected int height;

    protected ImageDecoder(BitmapImage image, DecodeOptions options) {
        this.bitmap = image;
        this.region = options;

        this.originX = options.getRegion().getX();
        this.originY = options.getRegion().getY();
        this.width = options.getRegion().getWidth();
        this.height = options.getRegion().getHeight();

        // Widening keeps originY and height. For example, with matching format 196865 and originX
        // 16, 16 % 8 is 0, so the region becomes column 0 across the whole bitmap width; originX 3
        // keeps the request.
        if (isPassthrough(bitmapFormat(), formatCode(), originX)) {
            originX = 0;
            width = image.getWidth3();
        }

        // Computed after any widening, so the row sizes follow the final width.
        bytesPerRow = RasterBuffer.computeStride(width, bitsPerPixel());
        stride = RasterBuffer.computeRowPadding(width, bitsPerPixel(), bytesPerRow);
    }

    /**
     * True only when the formats match and originX is 0, or a multiple of 8 for one code and of 2
     * for the other; all other formats keep the requested region.
     */
    private boolean isPassthrough(int sourceFormat, int targetFormat, int originX) {
        if (sourceFormat != targetFormat) {
            return false;
        }
        if (originX == 0) {
            return true;
        }
        if (targetFormat == 196865) {
            return (originX % (8 / 1)) == 0;
        }
        if (targetFormat == 197634) {
            return (originX % (8 / 4)) == 0;
        }
        return false;
    }

    protected int bitmapFormat() {
        return bitmap.getPixelFormat();
    }

    protected BufferedImage image() {
        return bitmap.getImage();
    }

    protected WritableRaster raster() {
        return image().getRaster();
    }

    protected DataBuffer dataBuffer() {
        return image().getRaster().getDataBuffer();
    }

    protected int bandCount() {
        return region.getBandCount();
    }

    protected int formatCode() {
        return region.getFormatCode();
    }

    protected int bitsPerPixel() {
        return AbstractImage.getBitDepth(formatCode());
    }


    /**
     * Tests bit 0 of the band mask.
     */
    protected boolean hasAlphaFlag(int bandMask) {
        if ((bandMask & 1) != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests bit 1 of the band mask.
     */
    protected boolean hasPaletteFlag(int bandMask) {
        if ((bandMask & (1 << 1)) != 0) {
            return true;
        } else {
            return false;
        }
    }

    protected PixelStream newPixelReader(byte[] buffer) {
        return new PixelStream(originX, originY, width, height, newPixelData(buffer));
    }

    protected ByteSink newPixelData(byte[] buffer) {
        // Every decoder's sink shares the region width and the row padding, so rows line up with
        // bytesPerRow.
        return new ByteSink(width, stride, buffer);
    }

    /**
     * Creates one element per band, typed after the raster's data buffer; for example, a 4-band
     * byte raster gets byte[4].
     */
    protected Object newSampleArray(Raster raster) {
        int numBands = raster.getNumBands();
        switch (raster.getDataBuffer().getDataType()) {
            case DataBuffer.TYPE_BYTE:
                return new byte[numBands];
            case DataBuffer.TYPE_USHORT:
                return new short[numBands];
            case DataBuffer.TYPE_INT:
                return new int[numBands];
            case DataBuffer.TYPE_FLOAT:
                return new float[numBands];
            case DataBuffer.TYPE_DOUBLE:
                return new double[numBands];
            default:
                // Other buffer types, such as TYPE_SHORT, are rejected here.
                throw new IllegalArgumentException(
                        new StringBuilder("Unknown data buffer type: ").append(raster.getDataBuffer().getDataType()).toString()
                );
        }
    }
}

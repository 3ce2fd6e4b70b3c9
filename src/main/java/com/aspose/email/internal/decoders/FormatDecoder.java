/*
 * Decodes a bitmap region into a new row-padded byte buffer wrapped in a RasterBuffer. decode
 * first validates the region and format in prepare, then allocates bytesPerRow * height bytes. It
 * then returns that buffer unfilled for metadata-only requests, fills it through the subclass's
 * fillPixels when the requested format code equals the bitmap's, or otherwise converts every pixel
 * through the image's ColorModel in decodeViaRaster. On that last path, ColorModelSampler calls
 * back into mapIndex and emitPixel for each pixel.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.drawing2.BitmapImage;
import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream;
import com.aspose.email.internal.imaging2.DecodeOptions;
import com.aspose.email.internal.imaging2.ImageDecoder;
import com.aspose.email.internal.imaging3.RasterBuffer;
import com.aspose.email.system.exceptions.ArgumentException;

import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;

public abstract class FormatDecoder extends ImageDecoder implements PixelDecoder {

    protected FormatDecoder(BitmapImage image, DecodeOptions options) {
        super(image, options);
    }

    @Override
    public RasterBuffer decode(boolean metadataOnly) {
        prepare();
        // For example, bytesPerRow 12 and height 5 give a 60-byte buffer; prepare throws before
        // any allocation if the request is rejected.
        byte[] buffer = new byte[bytesPerRow * height];

        if (metadataOnly) {
            // Return the buffer without reading the pixels into it
            return new RasterBuffer(width, height, formatCode(), bytesPerRow, 0, buffer);
        }

        // Matching codes let the subclass fill the buffer directly; any other target format is
        // converted one pixel at a time.
        if (bitmapFormat() == formatCode()) {
            fillPixels(buffer);
        } else {
            decodeViaRaster(buffer);
        }

        return new RasterBuffer(width, height, formatCode(), bytesPerRow, 0, buffer);
    }

    protected abstract void fillPixels(byte[] buffer);

    protected void decodeViaRaster(byte[] buffer) {
        BufferedImage image = image();
        ColorModel model = image.getColorModel();
        WritableRaster raster = image.getRaster();
        // Typed after the raster's data buffer so getDataElements can fill it without allocating
        // per pixel.
        Object array = newSampleArray(raster);

        PixelStream stream = newPixelReader(buffer);
        stream.forEachPixel(new ColorModelSampler(this, model, raster, array));
    }

    protected abstract void emitPixel(int sample, ByteSink sink);

    protected abstract int mapIndex(int color);

    protected void prepare() {
        // Rejects negative origins, empty sizes and regions past the bitmap edge; for example,
        // originX 90 with width 20 on a 100-pixel-wide bitmap fails because 110 > 100.
        if (originX < 0 || originY < 0 || width <= 0 || height <= 0 || originX + width > bitmap.getWidth3() || originY + height > bitmap.getHeight2()) {
            throwInvalidFormat();
        }

        int fmt = formatCode();

        // This code is refused only when the bitmap's own format differs and bit 0 of the band
        // mask is set.
        if (bitmapFormat() != 1052676 && fmt == 1052676 && hasAlphaFlag(bandCount())) {
            throwInvalidFormat();
        }

        if (bandCount() == 4) {
            throwInvalidFormat();
        }

        // These target format codes are always refused, whatever the bitmap format.
        if (fmt == 131072 || fmt == 2097152 || fmt == 262144
                || fmt == 0 || fmt == 1048576 || fmt == 65536
                || fmt == 15 || fmt == 524288) {
            throwInvalidFormat();
        }
    }

    private void throwInvalidFormat() {
        throw new ArgumentException("Parameter 'format' is not valid");
    }
}

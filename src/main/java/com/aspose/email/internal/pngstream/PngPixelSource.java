/*
 * Adapts a byte-backed BufferedImage to PixelSource by offering only raw data. loadRawData
 * reverses each four-byte group and writes the result to the sink, while loadPixels throws.
 * getRawDataSettings reports fixed 32-bit RGBA with the save options' palette.
 */
package com.aspose.email.internal.pngstream;

import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.pixels.PixelSource;
import com.aspose.email.internal.geometry.ColorModelInfo;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.imaging4.PngSaveOptions;
import com.aspose.email.system.exceptions.NotImplementedException;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferByte;

class PngPixelSource implements PixelSource {
    private final BufferedImage image;
    private final ColorModelInfo imageInfo;

    public PngPixelSource(BufferedImage image, PngSaveOptions psi) {
        this.image = image;

        // Built once here and returned by getRawDataSettings, so callers see the same instance.
        imageInfo = new ColorModelInfo();
        imageInfo.setPalette(psi.getPalette());
        imageInfo.setPixelFormat(PixelFormat.rgba32Bpp());
    }

    @Override
    public void loadPixels(IntRectangle rect, IntPixelConsumer handler) {
        throw new NotImplementedException("Aspose PNG load pixels is not supported");
    }

    @Override
    public boolean isRawDataAvailable() {
        return true;
    }

    @Override
    public ColorModelInfo getRawDataSettings() {
        return imageInfo;
    }

    @Override
    public void loadRawData(IntRectangle rect, ColorModelInfo info, FrameSink sink) {

        // Direct access to RGB when ARGB
        byte[] pixels = ((DataBufferByte) image.getRaster().getDataBuffer()).getData();

        byte[] newPixes = new byte[pixels.length];
        // Each group of four bytes is reversed, so b0,b1,b2,b3 becomes b3,b2,b1,b0; the buffer
        // length must be a multiple of four or pixels[i+3] runs past the end.
        for(int i =0;i<pixels.length;i+=4)
        {
            newPixes[i] = pixels[i+3];
            newPixes[i+1] = pixels[i+2];
            newPixes[i+2] = pixels[i+1];
            newPixes[i+3] = pixels[i];
        }

        sink.writeRawData(rect, newPixes, new Point(), new Point());
    }
}

/*
 * Pixel handler for NibbleDecoder's odd-origin path: for each pixel it takes the next byte from
 * the sink and stores it as band 0 of the raster at the output coordinates.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream;

import java.awt.image.WritableRaster;

class SampleWriter implements PixelStream.PixelHandler {

    final WritableRaster raster;
    final NibbleDecoder owner;

    SampleWriter(NibbleDecoder owner, WritableRaster raster) {
        this.owner = owner;
        this.raster = raster;
    }

    @Override
    public void writePixel(int x, int y, int outX, int outY, ByteSink bufferedData) {
        byte sample = bufferedData.nextByte();
        raster.setSample(outX, outY, 0, sample);
    }
}

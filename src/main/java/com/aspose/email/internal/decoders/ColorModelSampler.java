/*
 * Per-pixel handler for FormatDecoder's colour-model path. For each pixel it reads the raster's
 * data elements at the output coordinates into the reused sample buffer, and the colour model
 * turns them into a packed ARGB int. The owner's mapIndex then maps that value, and emitPixel
 * writes the result into the sink.
 */
package com.aspose.email.internal.decoders;

import com.aspose.email.internal.pixels.ByteSink;
import com.aspose.email.internal.pixels.PixelStream;

import java.awt.image.ColorModel;
import java.awt.image.Raster;

class ColorModelSampler implements PixelStream.PixelHandler {

    final ColorModel colorModel;
    final Raster raster;
    /**
     * Refilled by every getDataElements call, so its array type must suit the raster;
     * FormatDecoder creates it with newSampleArray.
     */
    final Object sampleBuffer;
    final FormatDecoder owner;

    ColorModelSampler(FormatDecoder owner, ColorModel colorModel, Raster raster, Object sampleBuffer) {
        this.owner = owner;
        this.colorModel = colorModel;
        this.raster = raster;
        this.sampleBuffer = sampleBuffer;
    }

    @Override
    public void writePixel(int x, int y, int outX, int outY, ByteSink bufferedData) {
        int sample = this.colorModel.getRGB(this.raster.getDataElements(outX, outY, this.sampleBuffer));
        int color = this.owner.mapIndex(sample);
        this.owner.emitPixel(color, bufferedData);
    }
}

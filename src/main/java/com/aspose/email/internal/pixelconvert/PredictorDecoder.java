/*
 * Converts pixel rows between colour formats through an ICC transform chain. The constructor adds
 * a source profile read from the image stream and then a target profile. It substitutes the
 * profiles from loadRswopProfile and loadSRgbProfile when a stream fails ICC parsing. convertRow
 * turns each pixel's channel bytes into fractions, runs them through the chain and writes the
 * result back as bytes with the target's channel count.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.icc.CachedTransform;
import com.aspose.email.internal.icc.ColorTransformChain;
import com.aspose.email.internal.icc.IccFormatException;
import com.aspose.email.system.collections.generic.Dictionary;

public class PredictorDecoder extends PixelConverter {
    protected ColorTransformChain predictor;

    private Dictionary cache = new Dictionary();

    public PredictorDecoder(int width, int height, int scanLineSize, PixelFormat sourceFormat, IntRectangle sourceBounds, PixelFormat targetFormat, int targetBpp, OffsetStream imageSource, OffsetStream targetSource) {
        super(width, height, scanLineSize, sourceFormat, sourceBounds.copy(), targetFormat, targetBpp);
        this.predictor = new CachedTransform();
        // Fall back to built-in profiles when the embedded ones cannot be read
        try {
            // The image profile is added before the target profile, so the chain is built in that
            // order.
            this.predictor.addProfile(imageSource.getBaseStream());
        } catch (IccFormatException ex) {
            this.predictor.addProfile(IccProfiles.loadRswopProfile().getStream());
        }

        try {
            this.predictor.addProfile(targetSource.getBaseStream());
        } catch (IccFormatException ex) {
            this.predictor.addProfile(IccProfiles.loadSRgbProfile().getStream());
        }
    }

    @Override
    protected void convertRow(byte[] source, int sourceStart, int start, int stride, int count, byte[] output, int outputStart, int outputStride) {
        int sourceComponentsCount = this.sourceFormat.getChannelCount();
        int outputComponentsCount = this.targetFormat.getChannelCount();
        for (int s = 0; s < count; s++) {
            // Source rows advance by sourceLineSize and output rows by outputStride, so padding on
            // either side is skipped.
            int horizontalSourceStart = sourceStart + this.sourceLineSize * s;
            int horizontalTargetStart = outputStart + outputStride * s;
            // These arrays are reused for every pixel of the row, and each transform overwrites
            // outputColor.
            double[] sourceColor = new double[sourceComponentsCount];
            double[] outputColor = new double[outputComponentsCount];
            int sourceIndex = horizontalSourceStart;
            int targetIndex = horizontalTargetStart;
            // stride counts pixels here; each pixel uses sourceComponentsCount bytes with the
            // channels interleaved.
            for (int x = 0; x < stride; x++) {
                for (int i = 0; i < sourceComponentsCount; i++) {
                    int b = source[sourceIndex++] & 255;
                    // Maps 0..255 to 0..1, so 128 becomes about 0.502.
                    sourceColor[i] = b / 255.0;
                }

                this.predictor.transform(sourceColor, outputColor);
                // Each channel is scaled back by 255 and the cast truncates, so 0.5 gives 127.
                for (int i = 0; i < outputComponentsCount; i++)
                    output[targetIndex++] = (byte) (outputColor[i] * 255.0);
            }
        }
    }
}

package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.bitcodec.SegmentReader;
import com.aspose.email.internal.colorconvert2.TileDecoder;
import com.aspose.email.internal.geometry.DecodeErrorOptions;
import com.aspose.email.internal.geometry.EntryState;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.RectangleSplitter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.imaging4.TiffDirectory;

/**
 * Base for strip-based decoders: subclasses supply initDecoder, called at each strip start, and
 * decodeBlock, which fills a buffer with decompressed bytes.
 */
abstract class StripDecoder extends TileDecoder {
    final DecodeErrorOptions errorOptions;
    private int stripRows;
    private int samplesPerPixel;
    private int bitsPerSample;
    private int predictor;

    public StripDecoder(TiffDirectory directory, int width, int height, DecodeErrorOptions errorOptions) {
        super(directory, width, height);
        this.errorOptions = errorOptions;
    }

    public void setStripRows(int stripRows) {
        this.stripRows = stripRows;
    }

    public void setSamplesPerPixel(int samplesPerPixel) {
        this.samplesPerPixel = samplesPerPixel;
    }

    public void setBitsPerSample(int bitsPerSample) {
        this.bitsPerSample = bitsPerSample;
    }

    public void setPredictor(int predictor) {
        this.predictor = predictor;
    }

    @Override
    public void decodeTile(BinaryStreamIO stream, IntRectangle area, IntPixelConsumer writer) {
        StripDecodeTask task = new StripDecodeTask(this, stream, writer, area.copy());
        // Splits the area into sub-rectangles, all handled by one task so decoder state carries
        // across pieces.
        RectangleSplitter.processArea(area.copy(), task);
    }

    protected abstract void initDecoder(SegmentReader segmentReader);

    protected abstract EntryState decodeBlock(byte[] buffer, int maxLength);

    /**
     * When positive, tiles with more pixels than this are rejected with OutOfMemoryException; 0 or
     * less disables the check.
     */
    static int maxPixels;
}

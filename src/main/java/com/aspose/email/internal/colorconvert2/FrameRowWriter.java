/*
 * Receives pixel regions as a pixel consumer and encodes them with a codec built from the TIFF
 * directory. The encoded bytes go to a strip writer that starts at a given stream position.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.errors.ImageException;
import com.aspose.email.internal.imaging4.TiffDirectory;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;

class FrameRowWriter implements IntPixelConsumer {
    private final ImageCodec codec;

    private final StripWriter stripWriter;

    public FrameRowWriter(TiffDirectory options, long startPos, BinaryStreamIO writer, int width, int height) {
        // The strip writer below is sized by the codec's height, and it uses the directory's
        // rows-per-strip value.
        this.codec = CodecFactory.createCodec(options, width, height);

        // Predictor value 2 means the written bytes are run through the predictor first.
        this.stripWriter = new StripWriter(writer, startPos, (this.codec.getHeight()), options.getRowsPerStrip(),
                this.codec.getOptions().getPredictor() == 2);
    }

    public StripWriter getStripWriter() {
        return stripWriter;
    }

    @Override
    public void writeRegion(IntRectangle rect, int[] pixels, Point firstPoint, Point secondPoint) {
        try {
            // An OutOfMemoryError raised during encoding is rethrown as an ImageException, with
            // the original error kept as its cause.
            this.codec.encode(pixels, rect.copy(), this.stripWriter);
        } catch (OutOfMemoryError r) {
            throw new ImageException("Fatal error", r);
        }
    }
}

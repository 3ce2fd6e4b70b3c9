/*
 * Pairs each requested area with an LzwStripTask, which reads strip bytes and unpacks them to
 * pixels; errorOptions decides whether a corrupt strip throws or is filled with a colour.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TileDecoder;
import com.aspose.email.internal.geometry.DecodeParams;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.RectangleSplitter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.imaging4.TiffDirectory;

public class LzwDecoder extends TileDecoder {
    /**
     * Tile pixel limit read by LzwStripTask: a positive value makes larger tiles throw
     * OutOfMemoryException, and 0 disables the check.
     */
    static int maxPixels;
    final DecodeParams errorOptions;

    public LzwDecoder(TiffDirectory directory, int width, int height, DecodeParams errorOptions) {
        super(directory, width, height);
        this.errorOptions = errorOptions;
    }

    @Override
    public void decodeTile(BinaryStreamIO stream, IntRectangle area, IntPixelConsumer writer) {
        LzwStripTask task = new LzwStripTask(this, stream, writer, area.copy());
        RectangleSplitter.processArea(area.copy(), task);
    }
}

/*
 * Decodes one rectangle of an image from its embedded JPEG stream and hands the ARGB pixels to a
 * consumer. Every call parses the JPEG again from the stored offset, so each rectangle costs a
 * full load, and the shared stream's position is put back afterwards.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.OffsetStream;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.jpeg.JpegImage;
import com.aspose.email.internal.jpeg5.JpegMetadataReader;
import com.aspose.email.internal.imaging.FrameWriter;
import com.aspose.email.internal.pixels.IntPixelConsumer;

class JpegStripTask implements FrameWriter {
    private final IntPixelConsumer writer;
    private final long jpegDataOffset;
    private final BinaryStreamIO stream;

    public JpegStripTask(BinaryStreamIO stream, IntPixelConsumer writer, long jpegDataOffset) {
        this.stream = stream;
        this.writer = writer;
        this.jpegDataOffset = jpegDataOffset;
    }

    @Override
    public void decodeTile(IntRectangle area) {
        JpegMetadataReader reader = new JpegMetadataReader();
        long savedPosition = this.stream.getPosition();
        // Only the low 32 bits of the offset are used, so it is treated as an unsigned 32-bit
        // value; for example, a stored value of 0x100000010 seeks to 16.
        this.stream.seek(this.jpegDataOffset & 4294967295L, 0);
        JpegImage image = (JpegImage)reader.load(new OffsetStream(this.stream.getStream()), null);
        // The shared stream is put back where the caller left it, so code that reads the stream
        // after this call is not affected by the JPEG load.
        this.stream.setPosition(savedPosition);
        int[] pixels = image.getArgbPixels(area.copy());
        // The two points are the area's top-left corner and the values from getRight2 and
        // getBottom2, which the consumer takes as the placement of the pixel block.
        this.writer.writePixels(area.copy(), pixels, new Point(area.getLeft(), area.getTop()), new Point(area.getRight2(), area.getBottom2()));
    }
}

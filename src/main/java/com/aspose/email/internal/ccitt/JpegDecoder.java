/*
 * Decodes image areas whose pixel data is a single JPEG stream embedded in the file at an offset
 * taken from a directory tag. loadTags records that offset, and decodeTile wraps the stream, the
 * pixel consumer and the offset in a JpegStripTask that RectangleSplitter.processArea drives over
 * the requested area. loadTags has to run first; otherwise decodeTile reads from offset zero.
 */
package com.aspose.email.internal.ccitt;

import com.aspose.email.internal.arrayio.BinaryStreamIO;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.colorconvert2.TileDecoder;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.RectangleSplitter;
import com.aspose.email.internal.pixels.IntPixelConsumer;
import com.aspose.email.internal.imaging4.TiffDirectory;

public class JpegDecoder extends TileDecoder {
    private long jpegDataOffset;
    private TiffDataType[] tags;

    public JpegDecoder(TiffDirectory directory, int width, int height) {
        super(directory, width, height);
    }

    public void loadTags(TiffDataType[] tags) {
        this.tags = tags;

        for(int index = 0; index < this.tags.length; ++index) {
            switch(this.tags[index].getTag()) {
            // JPEGInterchangeFormat: offset of the embedded JPEG stream
            case 513:
                // Only the first element of the tag's long array is kept, and a later tag 513 in
                // the array overwrites an earlier one.
                this.jpegDataOffset = TypeCast.asType(this.tags[index].getValue(), long[].class)[0];
            default:
            }
        }

    }

    @Override
    public void decodeTile(BinaryStreamIO stream, IntRectangle area, IntPixelConsumer writer) {
        JpegStripTask task = new JpegStripTask(stream, writer, this.jpegDataOffset);
        RectangleSplitter.processArea(area.copy(), task);
    }
}

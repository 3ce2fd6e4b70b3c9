/*
 * Reads a header as a fixed sequence of fields: a tag, a size, flags, width, height, depth and
 * mode, then scale, offset and angle values, and finally three counts. OffsetX is read as an int,
 * while the other scale, offset and angle values are floats. The stream order of these reads must
 * match the layout.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.flags.Flags;
import com.aspose.email.internal.records.PolygonHeader;
import com.aspose.email.internal.io.BinaryReader;

public class BitmapHeaderReader {

    public static PolygonHeader readBitmapHeader(final BinaryReader reader) {
        final PolygonHeader header = new PolygonHeader();
        header.setTag(IntegerValueReader.readIntegerValue(reader));
        header.setSize((long) reader.readInt32());
        header.setFlags(Flags.fromInt(reader.readInt32()));
        header.setWidth(reader.readInt32());
        header.setHeight(reader.readInt32());
        header.setDepth(reader.readInt32());
        header.setMode(Flags.fromInt(reader.readInt32()));
        header.setScaleX(reader.readSingle());
        header.setOffsetX(reader.readInt32());
        header.setScaleY(reader.readSingle());
        header.setOffsetY(reader.readSingle());
        header.setAngle(reader.readSingle());
        header.setValueCount(reader.readInt32());
        header.setStrideB(reader.readInt32());
        header.setColorCount(reader.readInt32());
        // PolygonReader reads the value count and color count from this header, so they must be
        // set before this call.
        header.setPolygon(new PolygonReader(header).readPolygon(reader));
        return header;
    }
}

/*
 * Replaces the first record with a PolyRecord whose segments are rectangles read from the stream.
 * The record's closed flag picks the layout: four bytes per rectangle, one per field, or eight
 * bytes as four 16-bit fields. The count is checked against the bytes left before the array is
 * made, and fields are read in left, top, width, height order.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.recordparse.RecordParser;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.drawrecords.PolyRecord;
import com.aspose.email.system.Array;
import com.aspose.email.system.io.Stream;

/// <summary>
/// This class represents record parser for rectangle lists.
/// </summary>
public class SetTSClipHandler extends RecordParser {
    /// <summary>
    /// Read the rectangles of the record, as bytes or as 16-bit values.
    /// </summary>
    /// <param name="records"> Source data.</param>
    /// <param name="stream"> Source stream.</param>
    /// <returns>Always true.</returns>
	@Override
	public boolean parse(RecordBase[] records, Stream stream) {
        PolyRecord polyRecord = new PolyRecord(records[0]);
        BinaryReader reader = new BinaryReader(stream);

        int count = polyRecord.getPointCount();
        int elementSize = polyRecord.isClosed() ? 4 : 8;
        // The product is computed as long so a large count cannot overflow int; for example, 3
        // open rectangles need 24 bytes, so 20 remaining bytes throw. A negative count also
        // throws.
        if (count < 0 || (long) count * elementSize > stream.getLength() - stream.getPosition()) {
            throw new ParseException("Element count exceeds the available data.");
        }

        IntRectangle[] rects = (IntRectangle[]) Array.unboxing(Array.createInstance(TypeCast.toType(IntRectangle.class),
                polyRecord.getPointCount()));
        // Closed records store each field in a single byte.
        if (polyRecord.isClosed()) {
            for (int i = 0; i < rects.length; i++) {
                rects[i].setLeft(TypeCast.toInt(Byte.valueOf(reader.readByte()), 6));
                rects[i].setTop(TypeCast.toInt(Byte.valueOf(reader.readByte()), 6));
                rects[i].setWidth(TypeCast.toInt(Byte.valueOf(reader.readByte()), 6));
                rects[i].setHeight(TypeCast.toInt(Byte.valueOf(reader.readByte()), 6));
            }
        } else {
            for (int i = 0; i < rects.length; i++) {
                rects[i].setLeft(reader.readInt16());
                rects[i].setTop(reader.readInt16());
                rects[i].setWidth(reader.readInt16());
                rects[i].setHeight(reader.readInt16());
            }
        }

        polyRecord.setSegments(rects);
        // The caller sees the parsed record in place of the original in slot 0.
        records[0] = polyRecord;
        return true;
    }
}

/*
 * Reads an image subtype record as a fixed run of fields: three floats, an int that means enabled
 * when positive, three ints for style, width and height, two floats for angle and weight, then two
 * points whose x values fill pointX and pointY. ExtraReader uses this for subtype 1.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.ImageSubtypeRecord;
import com.aspose.email.internal.io.BinaryReader;

class ImageSubtypeReader {

    public static ImageSubtypeRecord readImageSubtype(final BinaryReader reader) {
        final ImageSubtypeRecord record = new ImageSubtypeRecord();
        record.setScaleX(reader.readSingle());
        record.setScaleY(reader.readSingle());
        record.setOffsetX(reader.readSingle());
        record.setEnabled(reader.readInt32() > 0);
        record.setStyle(reader.readInt32());
        record.setWidth(reader.readInt32());
        record.setHeight(reader.readInt32());
        record.setAngle(reader.readSingle());
        record.setWeight(reader.readSingle());
        record.setPointX(PointFReader.readPointF(reader).getX());
        record.setPointY(PointFReader.readPointF(reader).getX());
        return record;
    }
}

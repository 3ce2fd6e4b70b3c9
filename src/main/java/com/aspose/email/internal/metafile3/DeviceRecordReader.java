/*
 * Reads a device record in a fixed order: size, version, scale, width, height, resolution and two
 * offsets, then two points. A ValueListReader built with the size just read then reads the
 * remaining values. ExtraReader uses this for subtype 0.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.records.DeviceRecord;
import com.aspose.email.internal.io.BinaryReader;

class DeviceRecordReader {

	public static DeviceRecord readDeviceRecord(final BinaryReader reader) {
		final DeviceRecord record = new DeviceRecord();
		record.setSize(reader.readInt32());
		record.setVersion(reader.readInt32());
		record.setScale(reader.readSingle());
		record.setWidth(reader.readInt32());
		record.setHeight(reader.readInt32());
		record.setResolution(reader.readInt32());
		record.setOffsetX(reader.readSingle());
		record.setOffsetY(reader.readSingle());
		record.setPointX(PointFReader.readPointF(reader).getX());
		record.setPointY(PointFReader.readPointF(reader).getX());
		record.setValues(new ValueListReader(record.getSize()).read(reader));
		return record;
	}
}

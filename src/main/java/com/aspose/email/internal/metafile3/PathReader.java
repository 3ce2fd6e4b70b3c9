/*
 * Reads a path record: a packed version, a point count, int16 flags and an int16 kind. Then come
 * the points, one type byte per point, and padding to a 4-byte stream boundary. The flags decide
 * the point encoding and which segment class wraps each type byte, and the one count sizes both
 * arrays.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.emfplus.ObjectFlags;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.ByteTypedPathSegment;
import com.aspose.email.internal.records.DrawRecord;
import com.aspose.email.internal.records.DrawItem;
import com.aspose.email.internal.records.PlainPathSegment;
import com.aspose.email.internal.records.VersionInfo;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.Enum;

public class PathReader
{
	public static DrawRecord readPath(BinaryReader reader) {
		DrawRecord record = new DrawRecord();
        VersionInfo ver = new VersionInfo();
        ver.readFrom(reader.readInt32());
		record.setVersionInfo(ver);
		record.setCount(reader.readInt32());
		short flags = reader.readInt16();
        record.setFlags(flags);
        record.setKind(reader.readInt16());

        // A result above zero from bits outside the 0x001A mask is only logged; parsing continues.
        if ((flags & ~0x001A) > 0) {
            DebugLog.write(StringFormatter.concat(new String[]{"Damage EmfPlusPath flags = ",
                    Enum.getName(ObjectFlags.class, flags)}));
        }

		Array array;
        // Bit 0x0800 takes precedence over 0x4000 and selects int32 pairs at 8 bytes each. Bit
        // 0x4000 alone selects int16 pairs at 4 bytes, and with neither bit set the points are
        // float pairs at 8 bytes. Each reader checks the count against the remaining bytes.
        if ((flags & 0x0800) > 0) {
			array = Array.boxing(PointArrayReader.readPointArray(record.getCount(), reader));
        } else if ((flags & 0x4000) > 0) {
			array = Array.boxing(PointFArrayReader.readPointFArrayShort(record.getCount(), reader));
        } else {
			array = Array.boxing(PointFReader.readPointFArray(record.getCount(), reader));
        }

        record.setPayload(array);

		DrawItem[] items;
        // Both branches read one byte per point; bit 0x1000 changes only the segment class that
        // holds it.
        if ((flags & 0x1000) > 0) {
            items = new ByteTypedPathSegment[record.getCount()];
            for (int i = 0; i < items.length; i++) {
                ByteTypedPathSegment ptr = new ByteTypedPathSegment();
                ptr.setValue(TypeCast.toInt(Byte.valueOf(reader.readByte()), 6));
                items[i] = ptr;
            }
        } else {
            items = new PlainPathSegment[record.getCount()];
            for (int i = 0; i < items.length; i++) {
                PlainPathSegment ptr = new PlainPathSegment();
                ptr.setValue(TypeCast.toInt(Byte.valueOf(reader.readByte()), 6));
                items[i] = ptr;
            }
        }

        record.setItems(items);
        // padding up to the next 4-byte boundary
        int padding = 4 - (int)reader.getBaseStream().getPosition() & 3;
        if (padding > 0) {
            record.setPadding(reader.readBytes(padding));
        }

        return record;
	}
}

/*
 * Reads a brush record's tag and size, then chooses one of five readers by the record's brush
 * type. Types 0 to 4 yield a color, a list, brush data, image attributes or a bitmap, and any
 * other type throws MetafileException naming the type. The result is stored on the record as its
 * brush.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.emfplus.BrushType;
import com.aspose.email.internal.records.Brush;
import com.aspose.email.internal.records.BrushRecord;
import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.Enum;

public class BrushTypeReader {

	/**
	 * Total byte size given by the caller, which includes the 8 bytes of tag and size read first.
	 */
	private final int size;

	public BrushTypeReader(final int size) {
		this.size = size;
	}

	public final BrushRecord readBrushType(final BinaryReader reader) {
		final BrushRecord record = new BrushRecord();
		record.setTag(IntegerValueReader.readIntegerValue(reader));
		record.setSize(reader.readInt32());
		// Done in long, then cast: a size of 100 leaves 92 bytes, and only type 2 uses this value.
		final int index = (int)((long)this.size - 8L);
		Brush br = null;
        switch (record.getBrushType()) {
            case 0:
                br = ColorReader.readColor(reader);
                break;
            case 1:
                br = ListReader.readList(reader);
                break;
            case 2:
                br = new BrushDataReader(index).readBrushData(reader);
                break;
            case 3:
                br = ImageAttributesReader.readImageAttributes(reader);
                break;
            case 4:
                br = BitmapReader.readBitmap(reader);
                break;
            default:
                throw new MetafileException(StringFormatter.concat(new String[] { "Unknown brush type: ", Enum.getName(BrushType.class, record.getBrushType()) }));
        }
        record.setBrush(br);
        return record;
	}
}

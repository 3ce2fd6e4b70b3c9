/*
 * Reads an image object record and its image data, dispatching on the record's type to a skip, a
 * bitmap object reader or a pixel data reader. With no parent it reads a fresh 8-byte header made
 * of a packed version value and flags. With a parent it continues that record, passing its
 * existing image data to the data reader so more bytes can be added.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.emfplus.ImageDataType;
import com.aspose.email.internal.exceptions.ParseException;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.BitmapHeader;
import com.aspose.email.internal.records.ImageDataRecord;
import com.aspose.email.internal.records.ImageObjectRecord;
import com.aspose.email.internal.records.PixelDataRecord;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Enum;

public class ImageObjectReader
{
	/**
	 * Null for a fresh object; otherwise it is the record whose image data is continued.
	 */
	private final ImageObjectRecord parentObject;
	private final int dataOffset;
	private final int dataEnd;

	public ImageObjectReader(ImageObjectRecord parentObject, int dataOffset, int dataEnd) {
		this.parentObject = parentObject;
		this.dataOffset = dataOffset;
		this.dataEnd = dataEnd;
	}

	public final ImageObjectRecord read(BinaryReader reader) {
		ImageObjectRecord imageObject;
		ImageDataRecord imageData;
		ImageDataRecord objectRecord;

		int offset;
		int size;

		if (parentObject == null) {
			imageObject = new ImageObjectRecord();
			imageObject.setVersionInfo(IntegerValueReader.readIntegerValue(reader));
			imageObject.setFlags(reader.readInt32());
			objectRecord = null;
			// The 8 header bytes just read are subtracted; called with 200 and 200, both offset
			// and size become 192.
			offset = dataOffset - 8;
			size = dataEnd - 8;
		} else {
			imageObject = parentObject;
			objectRecord = parentObject.getImageData();
			offset = dataOffset;
			size = dataOffset;
		}

		switch (imageObject.getType()) {
			case 0:
				// no readable image data: skip it
				imageData = null;
				// Type 0 keeps no data and moves the stream forward by offset bytes from its
				// current position, so later reads start after the skipped block.
				reader.getBaseStream().seek(offset, 1);
				break;
			case 1:
				// The parent's image data is cast to the type the chosen reader expects; with no
				// parent, null is passed.
				imageData = (new BitmapObjectReader((BitmapHeader) objectRecord, offset, size)).readBitmapObject(reader);
				break;
			case 2:
				imageData = (new ImageDataReader((PixelDataRecord) objectRecord, offset, size)).read(reader);
				break;
			default:
				throw new ParseException(StringFormatter.concat(new String[]{"Unknown image data type: ",
						Enum.getName(ImageDataType.class, imageObject.getType())}));
		}

		imageObject.setImageData(imageData);
		return imageObject;
	}
}

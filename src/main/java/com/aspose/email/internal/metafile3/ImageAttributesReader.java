/*
 * Reads an image-attributes record in which the flags field chooses both the kind of attribute
 * data and how the trailing payload is parsed.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.AttributeData;
import com.aspose.email.internal.records.ImageAttributesRecord;

class ImageAttributesReader
{
	public static ImageAttributesRecord readImageAttributes(BinaryReader reader) {
		final ImageAttributesRecord attributes = new ImageAttributesRecord();
		attributes.setFlags(reader.readInt32());
		attributes.setType(reader.readInt32());

		attributes.setWrapMode(RecordReader.readInt(reader));
		attributes.setColor(PointFReader.readPointF(reader).copy());
		attributes.setCount(reader.readInt32());
		// The count read just before sets how many integers are read here.
		attributes.setValues(RecordReader.readIntArray(attributes.getCount(), reader));

		AttributeData data;
		// When flag bit 1 is set, a path image object follows; otherwise a clip is read.
		if ((attributes.getFlags() & 1) == 1) {
			data = PathObjectReader.readImageObject(reader);
		} else {
			data = ClipReader.readClip(reader);
		}

		attributes.setData(data);
		// The payload reader is also built from the same flags.
		attributes.setPayload((new ImageAttributesDataReader(attributes.getFlags())).read(reader));
		return attributes;
	}
}

/*
 * Reads a bitmap object, either starting with a fresh 20-byte header or continuing one begun
 * earlier. The body goes to BitmapDataReader for data type 0 or to BitmapPatternReader for type 1,
 * and any other type throws MetafileException. The stream must then have advanced exactly the body
 * length. The reader's result is stored on the header, which is returned so a later call can
 * continue it.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.emfplus.BitmapDataType;
import com.aspose.email.internal.records.BitmapData;
import com.aspose.email.internal.records.BitmapHeader;
import com.aspose.email.internal.records.BitmapPattern;
import com.aspose.email.internal.records.FlatBitmapData;
import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.Enum;

class BitmapObjectReader {

	private final BitmapHeader bitmap;
	/**
	 * Passed on as the number of bytes to read from the stream in this call.
	 */
	private final int width;
	/**
	 * Passed on as the capacity of a newly made data buffer.
	 */
	private final int height;

	public BitmapObjectReader(final BitmapHeader bitmap, final int width, final int height) {
		this.bitmap = bitmap;
		this.width = width;
		this.height = height;
	}

	public final BitmapHeader readBitmapObject(final BinaryReader reader) {
		BitmapHeader header = this.bitmap;
		final int len = this.width;
		final int dataLen = this.height;
		BitmapData data = null;
		final int readLen;
		final int readDataLen;
		// With no earlier header, the header is read here and both lengths lose its 20 bytes, so
		// width 100 and height 300 leave 80 and 280; otherwise the stored data is passed on to be
		// filled further.
		if (this.bitmap == null) {
			header = new BitmapHeader();
			header.setDataType(reader.readInt32());
			header.setWidth(reader.readInt32());
			header.setFormat(reader.readInt32());
			header.setHeight(reader.readInt32());
			header.setStride(reader.readInt32());
			// The five header fields just read take 20 bytes of the object.
			readLen = len - 20;
			readDataLen = dataLen - 20;
		} else {
			data = header.getData();
			readLen = len;
			readDataLen = dataLen;
		}

		// Position before the body, used to check afterwards that exactly readLen bytes were
		// consumed.
		final long startPos = reader.getBaseStream().getPosition();
        switch (header.getDataType()) {
            case 0:
                data = new BitmapDataReader(header, (FlatBitmapData) data, readLen, readDataLen).readBitmapData(reader);
                break;
            case 1:
                data = new BitmapPatternReader((BitmapPattern) data, readLen, readDataLen).readBitmapPattern(reader);
                break;
            default:
                throw new MetafileException(StringFormatter.concat(new String[] { "Unknown bitmap data type: ", Enum.getName(BitmapDataType.class, header.getDataType()) }));
        }
        if ((startPos + readLen) != reader.getBaseStream().getPosition()) {
            throw new MetafileException("Readed more bytes than the object size.");
        }
        header.setData(data);
        return header;
	}
}

/*
 * Collects the raw bytes of a flat bitmap over one or more calls, then decodes them once the
 * buffer's write call returns true. Each call appends dataLength bytes from the reader to a
 * BufferWriter of capacity dataSize, reusing the buffer of a FlatBitmapData passed in from an
 * earlier call. Decoding reads an optional region, then height rows of pixels, dropping the stride
 * padding after each row.
 */
package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.emfplus.BitHelper;
import com.aspose.email.internal.records.BitmapHeader;
import com.aspose.email.internal.records.BufferWriter;
import com.aspose.email.internal.records.FlatBitmapData;
import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.io.MemoryStream;

class BitmapDataReader {

	private final BitmapHeader header;
	private final FlatBitmapData data;
	/**
	 * Bytes taken from the reader on each call; dataSize is only the capacity of a newly made
	 * buffer.
	 */
	private final int dataLength;
	private final int dataSize;

	public BitmapDataReader(final BitmapHeader header, final FlatBitmapData data, final int dataLength, final int dataSize)
	{
		this.header = header;
		this.data = data;
		this.dataLength = dataLength;
		this.dataSize = dataSize;
	}

	public final FlatBitmapData readBitmapData(final BinaryReader reader) {
		FlatBitmapData flat = this.data;
		if (flat == null) {
			flat = new FlatBitmapData();
			flat.setBuffer(new BufferWriter(this.dataSize));
		}
		// Until write returns true, the partly filled holder is returned, so a caller can pass it
		// back in as data.
		if (flat.getBuffer().write(reader.readBytes(this.dataLength))) {
			final MemoryStream stream = new MemoryStream(flat.getBuffer().getBuffer());
			try {
				return this.decodeBits(new BinaryReader(stream));
			} finally {
				stream.dispose();
			}
		}
		return flat;
	}

	private FlatBitmapData decodeBits(final BinaryReader reader) {
		final FlatBitmapData flat = new FlatBitmapData();
		// When BitHelper.isBit16Set holds for the format, a region comes before the rows.
		if (BitHelper.isBit16Set(this.header.getFormat())) {
			flat.setRegion(RegionReader.readRegion(reader));
		}
		final int color = BitHelper.getSecondByte(this.header.getFormat());
		// Integer arithmetic: a color value of 24 and width 10 give 240 / 8 = 30 bytes per row,
		// and a stride of 32 leaves alignCount 2.
		final int lineSize = color * this.header.getWidth() / 8;
		final int alignCount = this.header.getStride() - lineSize;
		// The multiplication is done in long, so the bounds check runs before the int cast and the
		// allocation; height 4 with 30-byte rows needs 120 bytes left in the stream.
		final long total = (long) this.header.getHeight() * (long) lineSize;
		final long available = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
		if (this.header.getHeight() < 0 || lineSize < 0 || total > available) {
			throw new MetafileException("Bitmap data exceeds the object size.");
		}
		final byte[] array = new byte[(int) total];
		int offset = 0;
		// Copy each row and skip the padding up to the stride.
		for (int index = 0; index < this.header.getHeight(); ++index) {
			reader.readInto(array, offset, lineSize);
			offset += lineSize;
			reader.getBaseStream().seek(alignCount, 1);
		}
		flat.setData(array);
		return flat;
	}
}

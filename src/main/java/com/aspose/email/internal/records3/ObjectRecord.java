package com.aspose.email.internal.records3;

import com.aspose.email.internal.wmfobject.ExtraData;
import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.metafile4.RenderContext;

/**
 * Object record.
 */
public final class ObjectRecord extends Record {
	/**
	 * Index of the object.
	 */
	int objectIndex;

	/**
	 * Extra data.
	 */
	ExtraData extraData;

	/**
	 * Loads the record data.
	 * 
	 * @param data Record data.
	 * @param index Index of record data.
	 * @param length Length of the record data.
	 */
	@Override
	public final void load(byte[] data, int index, int length) {
		// The record data starts at index, and the object index is read from offset 4; everything
		// after it, up to length, is the extra data.
		int len = index + 4;
		objectIndex = ByteReader.readInt(data, index + 4);
		len += 4;
		// Extra data is read only when bytes remain past the object index, so extraData is null
		// for a record that carries just the index.
		if (len < index + length) {
			extraData = new ExtraData();
			extraData.read(data, len);
		} else {
			extraData = null;
		}
	}

	/**
	 * Gets the type of the record.
	 * 
	 * @return Record type.
	 */
	@Override
	public final int getRecordType() {
		return 0x004b;
	}

	@Override
	protected final void render(GdiRenderTarget renderer, RenderContext context, int index) {
		renderer.applyExtraData(extraData, objectIndex);
	}
}

/*
 * Handles a record with function number 0x012C that carries only an object-table index and hands
 * that index to the renderer's selectObject.
 */
package com.aspose.email.internal.wmfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records.ObjectIndexRecord;
import com.aspose.email.internal.render.BaseRenderer;

/**
 * Makes the region object with the given index the clipping region (META_SELECTCLIPREGION).
 */
public final class SelectImageRecord extends ObjectIndexRecord {
	public SelectImageRecord() {
	}

	public SelectImageRecord(int objectIndex) {
		super(objectIndex);
	}

	@Override
	public int getRecordType() {
		return 0x012C;
	}

	@Override
	public void write(BaseRenderer renderer, RenderContext context, int options) {
		// objectIndex is the field inherited from ObjectIndexRecord, set either by reading the
		// record or by the constructor.
		renderer.selectObject(objectIndex);
	}
}

/*
 * Index record of type 0x01f0 whose write deletes the renderer object at objectIndex and then runs
 * the base write; the int constructor hands the index to ObjectIndexRecord.
 */
package com.aspose.email.internal.objectrecords2;

import com.aspose.email.internal.records.ObjectIndexRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SelectObjectRecord extends ObjectIndexRecord {
	@Override
	public final int getRecordType() {
		return 0x01f0;
	}

	public SelectObjectRecord() {
	}

	public SelectObjectRecord(int objectIndex) {
		super(objectIndex);
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options) {
		renderer.deleteObject(this.objectIndex);
		super.write(renderer, context, options);
	}
}

/*
 * Index record of type 0x012d whose write selects the renderer object at objectIndex and then runs
 * the base write; the int constructor hands the index to ObjectIndexRecord.
 */
package com.aspose.email.internal.objectrecords2;

import com.aspose.email.internal.records.ObjectIndexRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetObjectRecord extends ObjectIndexRecord {
	public SetObjectRecord() {
	}

	public SetObjectRecord(int value) {
		super(value);
	}

	@Override
	public final int getRecordType() {
		return 0x012d;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.selectObject(this.objectIndex);
		super.write(renderer, context, options);
	}
}

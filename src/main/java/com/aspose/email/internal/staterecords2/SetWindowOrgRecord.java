/*
 * Point record of type 0x0214 whose write moves the renderer's current position to the stored x
 * and y before the base write; the int constructor hands both to PointRecord.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.records.PointRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetWindowOrgRecord extends PointRecord {
	public SetWindowOrgRecord() {
	}

	public SetWindowOrgRecord(int x, int y) {
		super(x, y);
	}

	@Override
	public final int getRecordType() {
		return 0x0214;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.moveTo(this.point.x, this.point.y);
		super.write(renderer, context, options);
	}
}

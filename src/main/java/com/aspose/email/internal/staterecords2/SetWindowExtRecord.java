/*
 * Point record of type 0x0211 whose write shifts the renderer's viewport origin by the stored x
 * and y before the base write; the int constructor hands x and y to PointRecord.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.records.PointRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetWindowExtRecord extends PointRecord {
	public SetWindowExtRecord() {
	}

	public SetWindowExtRecord(int x, int y) {
		super(x, y);
	}

	@Override
	public final int getRecordType() {
		return 0x0211;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.offsetViewportOrigin(this.point.x, this.point.y);
		super.write(renderer, context, options);
	}
}

/*
 * Point record of type 0x020f whose write shifts the renderer's window origin by the stored
 * point's x and y before the base write.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.records.PointRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetViewportExtRecord extends PointRecord {
	@Override
	public final int getRecordType() {
		return 0x020f;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.offsetWindowOrigin(this.point.x, this.point.y);
		super.write(renderer, context, options);
	}
}

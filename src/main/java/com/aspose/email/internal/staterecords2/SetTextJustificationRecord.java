/*
 * Point record of type 0x020b whose write sets the renderer's window origin to the stored point
 * before the base write.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.records.PointRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetTextJustificationRecord extends PointRecord {
	@Override
	public final int getRecordType() {
		return 0x020b;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.setWindowOrigin(this.point);
		super.write(renderer, context, options);
	}
}

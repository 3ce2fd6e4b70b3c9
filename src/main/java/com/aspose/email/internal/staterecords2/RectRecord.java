/*
 * Four-short record of type 0x0410 whose write passes bottom, right, top and left, in that order,
 * to scaleWindowExtent.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class RectRecord extends RectBaseRecord {
	@Override
	public final int getRecordType() {
		return 0x0410;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.scaleWindowExtent(this.bottom, this.right, this.top, this.left);
		super.write(renderer, context, options);
	}
}

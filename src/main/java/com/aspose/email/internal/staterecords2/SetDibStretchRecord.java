/*
 * Sized record of type 0x020e whose write sets the renderer's viewport extent from size before the
 * base write.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetDibStretchRecord extends SizedRecord {
	@Override
	public final int getRecordType() {
		return 0x020e;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.setViewportExtent(this.size);
		super.write(renderer, context, options);
	}
}

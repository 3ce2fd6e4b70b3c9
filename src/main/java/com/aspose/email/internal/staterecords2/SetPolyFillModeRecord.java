/*
 * Short record of type 0x0103 whose write passes the read value to renderer.setMapMode before the
 * base write.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetPolyFillModeRecord extends ShortRecord {
	@Override
	public final int getRecordType() {
		return 0x0103;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.setMapMode(this.value);
		super.write(renderer, context, options);
	}
}

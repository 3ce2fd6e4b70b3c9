/*
 * Short record of type 0x0108 whose write passes the read value to renderer.setTextCharExtra
 * before the base write.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetRopRecord extends ShortRecord {
	@Override
	public final int getRecordType() {
		return 0x0108;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.setTextCharExtra(this.value);
		super.write(renderer, context, options);
	}
}

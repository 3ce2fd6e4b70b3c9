/*
 * Short record of type 0x0104 whose write passes its value to renderer.setRop2 before the base
 * write; the short constructor sets that value directly instead of reading it.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetStretchBltModeRecord extends ShortRecord {
	public SetStretchBltModeRecord() {
	}

	public SetStretchBltModeRecord(short value) {
		this.value = value;
	}

	@Override
	public final int getRecordType() {
		return 0x0104;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.setRop2(this.value);
		super.write(renderer, context, options);
	}
}

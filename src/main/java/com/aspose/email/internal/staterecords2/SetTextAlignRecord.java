/*
 * Short record of type 0x0102 whose write passes its value to renderer.setBackgroundMode before
 * the base write; the short constructor sets that value directly.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class SetTextAlignRecord extends ShortRecord {
	public SetTextAlignRecord() {
	}

	public SetTextAlignRecord(short align) {
		this.value = align;
	}

	@Override
	public final int getRecordType() {
		return 0x0102;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.setBackgroundMode(this.value);
		super.write(renderer, context, options);
	}
}

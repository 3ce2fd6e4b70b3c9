/*
 * Rectangle record of type 0x0416 whose write combines its rectangle into the renderer's clip
 * using mode value 1, then runs the base write.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.records.RectangleRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class ClipRecord extends RectangleRecord {
	@Override
	public final int getRecordType() {
		return 0x0416;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.combineClip(this.rectangle, 1);
		super.write(renderer, context, options);
	}
}

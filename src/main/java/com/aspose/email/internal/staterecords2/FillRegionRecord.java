/*
 * Rectangle record of type 0x0415 whose write combines its rectangle into the renderer's clip
 * using mode value 4, then runs the base write.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.records.RectangleRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class FillRegionRecord extends RectangleRecord {
	@Override
	public final int getRecordType() {
		return 0x0415;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.combineClip(this.rectangle, 4);
		super.write(renderer, context, options);
	}
}

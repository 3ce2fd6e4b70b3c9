/*
 * Four-short record whose write passes bottom, right, top and left, in that order, to
 * scaleViewportExtent.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class ClipRectRecord extends RectBaseRecord {
	public ClipRectRecord() {
	}

	/**
	 * Stores each scale as a numerator over a fixed 100, truncated to short; scaleX 1.5 gives
	 * bottom 150 and right 100, and scaleY 0.25 gives top 25 and left 100.
	 */
	public ClipRectRecord(float scaleX, float scaleY) {
		super((short) (scaleX * 100.0F), (short) 100, (short) (scaleY * 100.0F), (short) 100);
	}

	@Override
	public final int getRecordType() {
		return 0x0412;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.scaleViewportExtent(this.bottom, this.right, this.top, this.left);
		super.write(renderer, context, options);
	}
}

package com.aspose.email.internal.records3;

import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.records2.RectRecord;
import com.aspose.email.internal.metafile4.RenderContext;

/**
 * FillPath record.
 */
public final class FillPathRecord extends RectRecord {
	/**
	 * Gets the type of the record.
	 * 
	 * @return Record type.
	 */
	@Override
	public final int getRecordType() {
		return 0x001d;
	}

	/**
	 * Renders the record's bounds by passing them to the target with mode 4; the bounds come
	 * straight from the base record.
	 */
	@Override
	protected final void render(GdiRenderTarget renderer, RenderContext context, int index) {
		renderer.applyRectangle(this.bounds, 4);
	}
}

package com.aspose.email.internal.records3;

import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.records2.PositionRecord;
import com.aspose.email.internal.metafile4.RenderContext;

/**
 * Point record.
 */
public final class PointRecord extends PositionRecord {
	/**
	 * Gets the type of the record.
	 * 
	 * @return Record type.
	 */
	@Override
	public final int getRecordType() {
		return 0x001a;
	}

	/**
	 * Passes the loaded position to the target as a pair of coordinates.
	 */
	@Override
	protected final void render(GdiRenderTarget renderer, RenderContext context, int index) {
		renderer.applyPosition(position.x, position.y);
	}
}

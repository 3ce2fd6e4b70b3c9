package com.aspose.email.internal.records3;

import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.records2.IntRecord;
import com.aspose.email.internal.metafile4.RenderContext;

/**
 * Text Out record.
 */
public final class TextRecord extends IntRecord {
	/**
	 * Gets the type of the record.
	 * 
	 * @return Record type.
	 */
	@Override
	public final int getRecordType() {
		return 0x0043;
	}

	/**
	 * Passes the single integer value loaded by the base record to the target.
	 */
	@Override
	protected final void render(GdiRenderTarget renderer, RenderContext context, int index) {
		renderer.applyValue(value);
	}
}

package com.aspose.email.internal.records;

import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

/**
 * A record of a Windows metafile (WMF). A record reads its parameters from the record body and,
 * when the metafile is played, writes its effect to the renderer. Records whose type has no
 * effect on the picture keep the base behaviour: nothing to read and nothing to draw.
 */
public abstract class WmfRecord implements ImageFrame 
{
	protected WmfRecord() {
	}

	/**
	 * The record function number (the META_ value of the record type).
	 */
	public abstract int getRecordType();

	@Override
	public int getType() {
		return getRecordType();
	}

	/**
	 * Reads the record's parameters from the body bytes b[off .. off + len).
	 */
	public void read(byte[] b, int off, int len) {
	}

	/**
	 * Applies the record to the renderer.
	 */
	public void write(BaseRenderer renderer, RenderContext context, int options) {
	}

	@Override
	public final void apply(BaseRenderer renderer, RenderContext context, int recordIndex) {
		write(renderer, context, recordIndex);
	}
}

/*
 * Copies len bytes of the record body unchanged and, on write, passes them to the renderer as a
 * palette before the base write.
 */
package com.aspose.email.internal.objectrecords2;

import com.aspose.email.internal.records.WmfRecord;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

public final class RawRecord extends WmfRecord {
	byte[] data;
	@Override
	public final int getRecordType() {
		return 0x00f7;
	}

	@Override
	public final void read(byte[] b, int off, int len) {
		// Exactly len bytes are read starting at off; if off + len runs past the buffer, the loop
		// throws ArrayIndexOutOfBoundsException.
		this.data = new byte[len];
		for (int i = 0; i < len; ++i) {
			this.data[i] = b[off + i];
		}

	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.addPalette(this.data);
		super.write(renderer, context, options);
	}
}

/*
 * Sized record of type 0x020c whose write sets the renderer's window extent from size; getSize
 * returns that same Dimension, which is null until read runs.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

import java.awt.Dimension;

public final class SetDibBitsRecord extends SizedRecord {
	@Override
	public final int getRecordType() {
		return 0x020c;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.setWindowExtent(this.size);
		super.write(renderer, context, options);
	}

	public final Dimension getSize() {
		return this.size;
	}
}

/*
 * Color record of type 0x0209 whose write passes its color to renderer.setTextColor before the
 * base write; the color comes from the buffer or from the Color constructor.
 */
package com.aspose.email.internal.staterecords2;

import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.metafile4.RenderContext;

import java.awt.Color;

public final class SetBkColorRecord extends ColorRecord {
	public SetBkColorRecord() {
	}

	public SetBkColorRecord(Color color) {
		super(color);
	}

	@Override
	public final int getRecordType() {
		return 0x0209;
	}

	@Override
	public final void write(BaseRenderer renderer, RenderContext context, int options)  {
		renderer.setTextColor(this.color);
		super.write(renderer, context, options);
	}
}

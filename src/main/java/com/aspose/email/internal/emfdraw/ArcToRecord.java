/*
 * Renders record type 0x37 by building an open arc in the device context's current arc direction
 * and passing it to the target's arcTo.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.geom.Arc2D;

public final class ArcToRecord extends AbstractArcRecord {
	@Override
	public final int getRecordType() {
		return 0x37;
	}

	@Override
	public final void render(GdiRenderTarget target, RenderContext data, int index) {
		target.arcTo(this.buildArc(target.getDeviceContext().getArcDirection(), Arc2D.OPEN));
	}
}

/*
 * Reads the wrapper's current state and sets it straight back as the current state; the record
 * passed in is never read.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.render.GdiRenderTarget;

public class ResetOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		graphics.getWrapper().setCurrentState(graphics.getWrapper().getCurrentState());
	}
}

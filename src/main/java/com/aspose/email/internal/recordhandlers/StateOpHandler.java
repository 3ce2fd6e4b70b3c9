/*
 * Applies the state carried by a state record to the render target through applyState. No object
 * lookup happens and the render context is not used.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.render.GdiRenderTarget;

public class StateOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.StateRecord op = (com.aspose.email.internal.operations.StateRecord) record;

		graphics.applyState(op.getState());
	}
}

/*
 * Applies a mode record by passing the record's mode value and its enabled flag, turned into 1 or
 * 0, to the wrapper's setMode.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.ValueConverter;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Sets the smoothing mode from the record's mode value and anti-aliasing flag.
 */
public class ModeOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.ModeRecord op = (com.aspose.email.internal.operations.ModeRecord) record;

		boolean param = op.isEnabled();

		// The flag is sent as an int: enabled gives 1 and disabled gives 0.
		graphics.getWrapper().setMode(op.getModeValue(), param ? 1 : 0);
	}
}

/*
 * Strokes a stored path with a stored pen: both objects are looked up on the render target,
 * converted to drawing types and passed to the wrapper's drawPath.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.PathConverter;
import com.aspose.email.internal.emfplus.convert.PenConverter;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.records.PathRecord;
import com.aspose.email.internal.records.PenObject;
import com.aspose.email.internal.render.GdiRenderTarget;

public class DrawPathOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.DrawPathRecord op = (com.aspose.email.internal.operations.DrawPathRecord) record;

		// The pen id arrives as a long and is narrowed to int, which keeps its low 32 bits; unlike
		// the path id it is not masked.
		int penID = new Long(op.getPenId()).intValue();
		int pathID = op.getFlags();

		PenObject penRecord = (PenObject) graphics.getObject(penID);
		// The path id is the low byte of the flags, so 0x0105 gives 5.
		PathRecord pathRecord = (PathRecord) graphics.getObject(pathID & 0x00FF);

		Pen pen = PenConverter.convertPen(penRecord);

		GraphicsPath path = PathConverter.convertPath(pathRecord);

		graphics.getWrapper().drawPath(pen, path);
	}
}

/*
 * Outlines every rectangle in a record with one pen in a single wrapper call. The pen is looked up
 * by the low byte of the flags and converted, and the rectangles are converted to float form as a
 * batch.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.PenConverter;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.records.PenObject;
import com.aspose.email.internal.render.GdiRenderTarget;

public class DrawRectsOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.DrawRectsRecord op = (com.aspose.email.internal.operations.DrawRectsRecord) record;

		int penID = op.getFlags();

		PenObject penRecord = (PenObject) graphics.getObject(penID & 0x00FF);

		Pen pen = PenConverter.convertPen(penRecord);

		// All rectangles share the same pen, and an empty list is still passed on to
		// drawRectangles.
		FloatRectangle[] rects = PointFConverter.toPointFs(op.getRects());

		graphics.getWrapper().drawRectangles(pen, rects);
	}

}

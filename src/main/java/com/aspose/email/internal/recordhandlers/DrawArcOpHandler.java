/*
 * Draws an arc record: the pen is resolved from the render target and converted, the record's
 * rectangle is converted to float form, and the pen, rectangle, start angle and sweep angle are
 * passed to the wrapper's drawPie.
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

public class DrawArcOpHandler implements RecordHandler {

	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.DrawArcRecord op = (com.aspose.email.internal.operations.DrawArcRecord) record;

		int penID = op.getFlags();

		// Only the low byte of the flags is the pen id, so flags 0x8102 select object 2.
		PenObject penRecord = (PenObject) graphics.getObject(penID & 0x00FF);

		Pen pen = PenConverter.convertPen(penRecord);

		FloatRectangle srcRect = PointFConverter.toPointF(op.getRect());

		graphics.getWrapper().drawPie(pen, srcRect, op.getStartAngle(), op.getSweepAngle());
	}
}

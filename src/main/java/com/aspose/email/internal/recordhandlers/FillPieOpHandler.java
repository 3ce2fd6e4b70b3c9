/*
 * Fills a pie slice for a record. A brush is built from the record's colour or from a stored brush
 * object, and the record's rectangle is converted and split into x, y, width and height for the
 * wrapper's fillPie, along with the start and sweep angles.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.BrushConverter;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.drawing2.PaintBase;
import com.aspose.email.internal.drawing2.SolidBrush;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.records.BrushRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public class FillPieOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.FillPieRecord op = (com.aspose.email.internal.operations.FillPieRecord) record;

		PaintBase brush;

		// With the solid flag set, the brush id is read as a packed ARGB int; for example,
		// 0xFF00FF00 goes straight to ArgbColor.fromArgbInt.
		if (op.isSolidColor()) {
			int color = op.getBrushId();
			brush = new SolidBrush(ArgbColor.fromArgbInt(color));
		} else {
			int brushID = op.getBrushId();
			BrushRecord brushRecord = (BrushRecord) graphics.getObject(brushID);
			brush = BrushConverter.convertBrush(brushRecord);
		}

		FloatRectangle rect = PointFConverter.toPointF(op.getRect());

		graphics.getWrapper().fillPie(brush, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight(), op.getStartAngle(), op.getSweepAngle());
	}
}

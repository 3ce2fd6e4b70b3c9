/*
 * Fills a polygon for a record. A brush is taken from the record's colour or from a stored brush
 * object, the point data is converted, and the wrapper fills the resulting polygon.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.BrushConverter;
import com.aspose.email.internal.converters2.PointConverter;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.PaintBase;
import com.aspose.email.internal.drawing2.SolidBrush;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.records.BrushRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public class FillPolygonOpHandler implements RecordHandler {

	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.FillPolygonRecord op = (com.aspose.email.internal.operations.FillPolygonRecord) record;

		PaintBase brush;

		if (op.isSolidColor()) {
			int color = op.getBrushId();
			brush = new SolidBrush(ArgbColor.fromArgbInt(color));
		} else {
			int BrushID = op.getBrushId();

			BrushRecord brushRecord = (BrushRecord) graphics.getObject(BrushID);

			brush = BrushConverter.convertBrush(brushRecord);
		}

		// The compressed flag decides how the point data is read. The last argument is fixed at
		// false here, whereas the closed-curve handler passes true and the line handler passes the
		// record's closed flag.
		FloatPoint[] points = PointConverter.toPoints(op.getPoints(), op.isCompressed(), false);

		graphics.getWrapper().fillPolygon(brush, points);
	}

}

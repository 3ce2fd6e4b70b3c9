/*
 * Fills a closed curve for a record by choosing a brush, converting the record's point data and
 * passing both to the render target's wrapper with a curve mode and the record's tension. The
 * brush is either built directly from a packed ARGB value in the record or converted from a brush
 * object already stored on the render target.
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

public class CurveOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.FillClosedCurveRecord op = (com.aspose.email.internal.operations.FillClosedCurveRecord) record;

		PaintBase brush;

		// When the solid-colour flag is set, the brush id field holds the colour itself rather
		// than an object id, so no lookup happens.
		if (op.isSolidColor()) {
			int color = op.getBrushId();
			brush = new SolidBrush(ArgbColor.fromArgbInt(color));
		} else {
			int BrushID = op.getBrushId();
			BrushRecord brushRecord = (BrushRecord) graphics.getObject(BrushID);
			brush = BrushConverter.convertBrush(brushRecord);
		}

		boolean flag = op.isWinding();
		// Winding maps to mode 1 and any other record to mode 0.
		int curveMode = flag ? 1 : 0;

		FloatPoint[] points = PointConverter.toPoints(op.getPoints(), op.isCompressed(), true);

		graphics.getWrapper().fillClosedCurve(brush, points, curveMode, op.getTension());
	}
}

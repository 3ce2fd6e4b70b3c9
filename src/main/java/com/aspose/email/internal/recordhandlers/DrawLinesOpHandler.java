/*
 * Strokes a connected series of lines. The pen is resolved from the low byte of the record flags
 * and converted, the record's point data is converted, and the wrapper draws a polyline through
 * the points.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.PenConverter;
import com.aspose.email.internal.converters2.PointConverter;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.Pen;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.records.PenObject;
import com.aspose.email.internal.render.GdiRenderTarget;

public class DrawLinesOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.DrawLinesRecord op = (com.aspose.email.internal.operations.DrawLinesRecord) record;

		int penID = op.getFlags();

		PenObject penRecord = (PenObject) graphics.getObject(penID & 0x00FF);

		Pen pen = PenConverter.convertPen(penRecord);

		// Both the compressed and closed flags of the record are forwarded, so the converter, not
		// this handler, decides how the point list is closed.
		FloatPoint[] points = PointConverter.toPoints(op.getPoints(), op.isCompressed(), op.isClosed());

		graphics.getWrapper().drawPolyline(pen, points);
	}
}

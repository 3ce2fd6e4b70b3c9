/*
 * Fills every rectangle of a record with one brush in a single wrapper call. The brush is either
 * made from a packed ARGB value carried in the record or converted from a brush object stored on
 * the render target.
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

public class FillRectsOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.FillRectsRecord op = (com.aspose.email.internal.operations.FillRectsRecord) record;

		PaintBase brush;

		if (op.isSolidColor()) {
			int color = op.getBrushId();

			brush = new SolidBrush(ArgbColor.fromArgbInt(color));
		} else {
			int brushID = op.getBrushId();

			// In this branch the brush id is an object id used without masking, unlike the
			// flag-derived ids in the other handlers.
			BrushRecord brushRecord = (BrushRecord) graphics.getObject(brushID);

			brush = BrushConverter.convertBrush(brushRecord);
		}

		// The rectangles are converted to float form as a batch.
		FloatRectangle[] rects = PointFConverter.toPointFs(op.getRects());

		graphics.getWrapper().fillRectangles(brush, rects);
	}
}

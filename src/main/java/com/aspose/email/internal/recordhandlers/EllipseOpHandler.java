/*
 * Fills an ellipse described by a record's bounding rectangle. The brush is either built from a
 * packed ARGB value in the record or converted from a brush object stored on the render target.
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

public class EllipseOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.FillEllipseRecord op = (com.aspose.email.internal.operations.FillEllipseRecord) record;

		PaintBase brush;

		// The solid-colour flag decides how the brush id field is read: as the colour itself, or
		// as an object id to look up.
		if (op.isSolidColor()) {
			int color = op.getBrushId();
			brush = new SolidBrush(ArgbColor.fromArgbInt(color));
		} else {
			int BrushID = op.getBrushId();

			BrushRecord brushRecord = (BrushRecord) graphics.getObject(BrushID);

			brush = BrushConverter.convertBrush(brushRecord);
		}

		// The bounding rectangle is converted to float form before it is filled.
		FloatRectangle rect = PointFConverter.toPointF(op.getRect());

		graphics.getWrapper().fillEllipse(brush, rect);
	}
}

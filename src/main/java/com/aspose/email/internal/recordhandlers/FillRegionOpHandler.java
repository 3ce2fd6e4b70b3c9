/*
 * Fills a region with a brush made from the record's colour or from a stored brush object. The
 * region object under the low byte of the flags is converted by GraphicsPathConverter into a
 * Canvas, and the wrapper's fillRegion paints it.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.BrushConverter;
import com.aspose.email.internal.emfplus.convert.GraphicsPathConverter;
import com.aspose.email.internal.drawing2.Canvas;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.PaintBase;
import com.aspose.email.internal.drawing2.SolidBrush;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.records.BrushRecord;
import com.aspose.email.internal.records.ListRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public class FillRegionOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.FillRegionRecord op = (com.aspose.email.internal.operations.FillRegionRecord) record;

		PaintBase brush;

		// When the solid flag is set, the brush id holds the colour rather than an object id.
		if (op.isSolidColor()) {
			int color = op.getBrushId();
			brush = new SolidBrush(ArgbColor.fromArgbInt(color));
		} else {
			int brushID = op.getBrushId();
			BrushRecord brushRecord = (BrushRecord) graphics.getObject(brushID);
			brush = BrushConverter.convertBrush(brushRecord);
		}

		int pathID = op.getFlags();

		// The object under this id is cast to ListRecord, so any other stored type fails here with
		// a ClassCastException.
		ListRecord pathRecord = (ListRecord) graphics.getObject(pathID & 0x00FF);

		Canvas path = GraphicsPathConverter.convertPath(pathRecord);

		graphics.getWrapper().fillRegion(brush, path);
	}
}

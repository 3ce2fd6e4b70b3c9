/*
 * Fills a stored path with a brush taken from the record's colour or from a stored brush object.
 * The path object is found by the low byte of the flags, converted, set to fill mode 1 and filled
 * through the wrapper.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.BrushConverter;
import com.aspose.email.internal.emfplus.convert.PathConverter;
import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.PaintBase;
import com.aspose.email.internal.drawing2.SolidBrush;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.graphics.GraphicsPath;
import com.aspose.email.internal.records.BrushRecord;
import com.aspose.email.internal.records.PathRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

public class FillPathOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.FillPathRecord op = (com.aspose.email.internal.operations.FillPathRecord) record;

		PaintBase brush;

		if (op.isSolidColor()) {
			int color = op.getBrushId();
			brush = new SolidBrush(ArgbColor.fromArgbInt(color));
		} else {
			int brushID = op.getBrushId();
			BrushRecord brushRecord = (BrushRecord) graphics.getObject(brushID);
			brush = BrushConverter.convertBrush(brushRecord);
		}

		int PathID = op.getFlags();

		PathRecord pathRecord = (PathRecord) graphics.getObject(PathID & 0x00FF);

		// If no object is stored under that id, the record is skipped and the brush built above is
		// dropped.
		if (pathRecord == null) {
			return;
		}

		GraphicsPath path = PathConverter.convertPath(pathRecord);
		// The fill mode is set on the converted path before fillPath uses it, so every path this
		// handler fills uses mode 1.
		path.setFillMode(1);
		graphics.getWrapper().fillPath(brush, path);
	}
}

/*
 * Draws an image record. The image object is found by the low byte of the flags and converted, an
 * optional image-attributes object is looked up and converted, and the destination and source
 * rectangles are converted to float form. Which wrapper overload runs depends on whether the
 * attributes conversion produced a value.
 */
package com.aspose.email.internal.recordhandlers;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.ImageConverter;
import com.aspose.email.internal.emfplus.convert.ValueConverter;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.drawing2.AbstractImage;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.FloatRectangle;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.imaging3.FrameSet;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.records.TypedColorData;
import com.aspose.email.internal.records.ImageObject;
import com.aspose.email.internal.render.GdiRenderTarget;

public class DrawImageOpHandler implements RecordHandler {
	@Override
	public void handle(RecordBase record, GdiRenderTarget graphics, RenderContext rendererContext) {
		com.aspose.email.internal.operations.DrawImageRecord op = (com.aspose.email.internal.operations.DrawImageRecord) record;

		int ID = op.getFlags();
		ImageObject imgRecord = (ImageObject) graphics.getObject(ID & 0xFF);
		AbstractImage image = ImageConverter.convertImage(imgRecord);

		// The attributes id is used unmasked, unlike the image id above.
		int ma = op.getImageAttributesId();

		TypedColorData imgAttrsRecord = (TypedColorData) graphics.getObject(ma);

		FrameSet fsAttrs = null;

		// A missing attributes object leaves fsAttrs null, and a null fsAttrs selects the plain
		// rectangle overload below.
		if (imgAttrsRecord != null) {
			fsAttrs = ValueConverter.toFont(imgAttrsRecord);
		}

		int imageUnit = op.getSrcUnit();

		FloatRectangle imageRect = PointFConverter.toPointF(op.getDestRect());
		FloatRectangle srcRect = PointFConverter.toPointF(op.getSrcRect());

		// Without attributes the source rectangle is passed as it is; with them, the overload that
		// takes three source corner points and the converted attributes is used instead.
		if (fsAttrs == null) {
			graphics.getWrapper().drawImage(image, srcRect, imageRect, imageUnit);
		} else {
			// The points are top-left, top-right and bottom-left of the source rectangle. Their
			// order fixes the orientation of the parallelogram.
			FloatPoint[] points = new FloatPoint[] { new FloatPoint(srcRect.getLeft(), srcRect.getTop()),
					new FloatPoint(srcRect.getRight(), srcRect.getTop()),
					new FloatPoint(srcRect.getLeft(), srcRect.getBottom()) };

			graphics.getWrapper().drawImage(image, points, imageRect, imageUnit, fsAttrs);
		}
	}
}

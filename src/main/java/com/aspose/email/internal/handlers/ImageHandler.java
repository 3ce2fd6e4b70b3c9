/*
 * Draws a stored image into a set of destination points, with the source bounds and count taken
 * from the record. A frame set built from a second stored resource is added when that resource
 * exists. The image resource is found by a masked byte index, and the second resource by the raw
 * image index.
 */
package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.ImageRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.emfplus.convert.ValueConverter;
import com.aspose.email.internal.emfplus.convert.ImageConverter;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawing2.AbstractImage;
import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.drawing2.RectangleF;
import com.aspose.email.internal.converters2.PointConverter;
import com.aspose.email.internal.converters2.PointFConverter;
import com.aspose.email.internal.imaging3.FrameSet;
import com.aspose.email.internal.records.TypedColorData;
import com.aspose.email.internal.records.ImageObject;
import com.aspose.email.internal.render.GdiRenderTarget;

public class ImageHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        ImageRecord imageRecord = (ImageRecord) record;
        // Masking with 0xff keeps the index in 0 to 255, so a stored byte of -1 selects resource
        // 255.
        ImageObject imageResource = (ImageObject) target.getResource(
                imageRecord.getResourceIndex() & 0xff);
        AbstractImage image = ImageConverter.convertImage(imageResource);
        // The value is read but not used.
        imageRecord.getFlags2();
        TypedColorData imageDataResource = (TypedColorData) target.getResource(imageRecord.getImageIndex());
        // A missing second resource leaves frameSet null, which selects the drawImage overload
        // without it below.
        FrameSet frameSet = imageDataResource != null ? ValueConverter.toFont(imageDataResource) : null;
        int count = imageRecord.getCount();
        RectangleF bounds = PointFConverter.toPointF(imageRecord.getBounds2());
        // Flag P (0x0800) marks points relative to the previous one.
        FloatPoint[] points = PointConverter.toPoints(imageRecord.getPoints(), (imageRecord.getFlags2() & 0x0800) != 0, false);
        if (frameSet == null) {
            target.getWrapper().drawImage(image, points, bounds, count);
        } else {
            target.getWrapper().drawImage(image, points, bounds, count, frameSet);
        }
    }
}

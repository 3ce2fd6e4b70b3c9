package com.aspose.email.internal.handlers;

import com.aspose.email.internal.commands.ImageRecord;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.converters.CommonConverter;
import com.aspose.email.internal.emfplus.convert.ImageConverter;
import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.drawing.DrawingImage;
import com.aspose.email.internal.geometry.PointF;
import com.aspose.email.internal.drawing2.RectangleF;
import com.aspose.email.internal.converters2.PointConverter;
import com.aspose.email.internal.geometry.RectConverter;
import com.aspose.email.internal.imaging3.FrameSet;
import com.aspose.email.internal.records.ImageDataResource;
import com.aspose.email.internal.records.ImageResource;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Draws a stored image at the record's points, with a frame set when an image data resource is
 * present.
 */
public class ImageHandler implements RecordHandler {
    @Override
    public void handle(RecordBase record, GdiRenderTarget target, RenderContext context) {
        ImageRecord imageRecord = (ImageRecord) record;
        ImageResource imageResource = (ImageResource) target.getResource(
                imageRecord.getResourceIndex() & 0xff);
        DrawingImage image = ImageConverter.convertImage(imageResource);
        // The value is read but not used.
        imageRecord.getFlags2();
        // This second index is not masked, and a null resource leaves the frame set null.
        ImageDataResource imageDataResource = (ImageDataResource) target.getResource(imageRecord.getImageIndex());
        FrameSet frameSet = imageDataResource != null ? CommonConverter.toFrameSet(imageDataResource) : null;
        int count = imageRecord.getCount();
        RectangleF bounds = RectConverter.toRectangle(imageRecord.getBounds2());
        // The stride is passed as the point count for the converter.
        PointF[] points = PointConverter.toPoints(imageRecord.getPoints(), imageRecord.getStride(), false);
        // The frame set overload is used only when image data was found; otherwise the plain draw
        // call is made.
        if (frameSet == null) {
            target.getWrapper().drawImage(image, points, bounds, count);
        } else {
            target.getWrapper().drawImage(image, points, bounds, count, frameSet);
        }
    }
}

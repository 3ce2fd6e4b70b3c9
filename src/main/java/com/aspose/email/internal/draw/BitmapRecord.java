/*
 * Parses a bitmap record whose header also holds format bytes, a source transform and a background
 * color, and draws it with a derived image transform. load reads the fields, decodes the image and
 * then lets fixAlpha give it an alpha channel when alphaMode asks for one. render builds a
 * scale-and-translate transform once from srcBounds and the transformed destination, caches it,
 * installs a RecordHandler wrapping this record on the target, draws, and sets the target state.
 */
package com.aspose.email.internal.draw;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.blend.RecordHandler;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

public final class BitmapRecord extends Record {
    Rectangle bounds;
    Rectangle srcBounds;
    Rectangle destBounds;
    byte bitmapFlags;
    byte paletteType;
    byte bitDepth;
    byte alphaMode;
    AffineTransform sourceTransform;
    Color backgroundColor;
    int usage;
    BmpImage bitmap;
    /**
     * Built by the first render and reused after that, so later changes to srcBounds, destBounds
     * or sourceTransform do not reach the drawing.
     */
    private AffineTransform transform;

    @Override
    public final int getType() {
        return 0x72;
    }

    @Override
    public void load(byte[] data, int startPos, int length) {
        // Here start is startPos itself and 8 is taken off each offset instead; startPos 108 with
        // a stored offset 48 gives 108 + 40 = 148, the same as 100 + 48.
        int start = startPos;
        bounds = ByteReader.readRectangle(data, startPos);
        startPos += 8 * 2;
        srcBounds = new Rectangle(ByteReader.readPoint(data, startPos), ByteReader.readDimension(data, startPos + 8));
        startPos += 8 * 2;
        // Four single bytes follow the source rectangle and are kept as signed Java bytes.
        bitmapFlags = data[startPos++];
        paletteType = data[startPos++];
        bitDepth = data[startPos++];
        alphaMode = data[startPos++];
        Point origin = ByteReader.readPoint(data, startPos);
        startPos += 8;
        sourceTransform = ByteReader.readTransform(data, startPos);
        startPos += 6 * 4;
        backgroundColor = ByteReader.readColor(data, startPos);
        startPos += 4;
        usage = ByteReader.readInt(data, startPos);
        startPos += 4;
        int bitsOffset = ByteReader.readInt(data, startPos) - 8;
        startPos += 4;
        int bitsSize = ByteReader.readInt(data, startPos);
        startPos += 4;
        int headerOffset = ByteReader.readInt(data, startPos) - 8;
        startPos += 4;
        int headerSize = ByteReader.readInt(data, startPos);
        startPos += 4;
        Dimension size = ByteReader.readDimension(data, startPos);
        destBounds = new Rectangle(origin, size);
        int dataOffset = start + bitsOffset;
        bitmap = new BmpImage();
        bitmap.loadDibSegment(data, dataOffset, bitsSize, start + headerOffset, headerSize);
        // Must come after loadDibSegment, because fixAlpha inspects the decoded image.
        fixAlpha();
    }

    @Override
    public void render(GdiRenderTarget target, RenderContext context, int flags) {
        if (this.transform == null) {
            Rectangle rShape = new Rectangle(destBounds);
            // The destination is mapped through sourceTransform and its integer bounding box
            // taken. Scale is source size over box size: a 200-wide source and a 100-wide box give
            // sx 2.0, computed in double since getWidth returns double. The translation is the
            // unscaled corner difference: source x 0 and box x 50 give tx -50.
            Rectangle shape = sourceTransform.createTransformedShape(rShape).getBounds();
            transform = new AffineTransform(// sx
                                            srcBounds.getWidth() / shape.width,
                                            // shy
                                            0,
                                            // shx
                                            0,
                                            // sy
                                            srcBounds.getHeight() / shape.height,
                                            // tx
                                            (srcBounds.x - shape.x),
                                            // ty
                                            (srcBounds.y - shape.y));
        }
        target.setRecordHandler(new RecordHandler(this));
        target.drawImage(bitmap.getImage(), transform);
        // The state is set to -1 after the draw; the handler installed above stays on the target.
        target.setState(-1);
    }

    private void fixAlpha() {
        // The image is replaced only when its color model lacks alpha and alphaMode is 1;
        // otherwise the decoded image is kept.
        if (!bitmap.getImage().getColorModel().hasAlpha() && (alphaMode == 1)) {
            // copy image if necessary
            bitmap.setImage(copyPixels(bitmap.getImage()));
        }
    }

    /**
     * Copies the raw int pixels into a new ARGB image of the same size, so the top byte of each
     * source int becomes that pixel's alpha. Both rasters must be backed by DataBufferInt or the
     * casts throw ClassCastException, and the source array must not be longer than the target's.
     */
    private BufferedImage copyPixels(BufferedImage source) {
        BufferedImage clone = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_ARGB);
        DataBufferInt targetData = (DataBufferInt)clone.getRaster().getDataBuffer();
        DataBufferInt sourceData = (DataBufferInt)source.getRaster().getDataBuffer();
        int[] targetArray = targetData.getData();
        int[] sourceArray = sourceData.getData();
        System.arraycopy(sourceArray, 0, targetArray, 0, sourceArray.length);
        return clone;
    }

    //
    // Property definitions
    //
    public final byte getBitDepth() {
        return bitDepth;
    }

    /**
     * Returns the byte as read; the value 1 is what makes fixAlpha copy the image into ARGB.
     */
    public final byte getAlphaMode() {
        return alphaMode;
    }
}

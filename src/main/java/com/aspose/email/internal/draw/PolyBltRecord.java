/*
 * Parses a bitmap record with three points and draws it through plgBlt. load reads the points,
 * destination rectangle, transform and color, then decodes two bitmaps, the image and a mask, from
 * offsets counted 8 bytes before startPos. Last, it maps three destination corners through the
 * transform into transformedPoints. render passes the image, points and transformedPoints to the
 * target, so it relies on load having filled all three.
 */
package com.aspose.email.internal.draw;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public final class PolyBltRecord extends Record {
    Rectangle bounds;
    Rectangle destBounds;
    /**
     * The constructor allocates three entries, and load overwrites them in place.
     */
    Point[] points;
    AffineTransform transform;
    Color bkColor;
    int usage;
    BmpImage bitmap;
    Point origin;
    int maskUsage;
    BmpImage maskBitmap;
    /**
     * Destination corners after the record's transform, computed once at the end of load.
     */
    Point2D[] transformedPoints;

    public PolyBltRecord() {
        this.points = new Point[3];
    }

    @Override
    public void load(byte[] data, int startPos, int length) {
        int start = startPos - 8;
        bounds = ByteReader.readRectangle(data, startPos);
        startPos += 8 * 2;
        for (int i = 0; i < 3; i++) {
            points[i] = ByteReader.readPoint(data, startPos);
            startPos += 8;
        }
        // This local is the destination corner and shadows the origin field, which receives the
        // point read after headerSize.
        Point origin = ByteReader.readPoint(data, startPos);
        startPos += 8;
        Dimension size = ByteReader.readDimension(data, startPos);
        startPos += 8;
        destBounds = new Rectangle(origin, size);
        transform = ByteReader.readTransform(data, startPos);
        startPos += 6 * 4;
        bkColor = ByteReader.readColor(data, startPos);
        startPos += 4;
        usage = ByteReader.readInt(data, startPos);
        startPos += 4;
        int bitsOffset = ByteReader.readInt(data, startPos);
        startPos += 4;
        int bitsSize = ByteReader.readInt(data, startPos);
        startPos += 4;
        int headerOffset = ByteReader.readInt(data, startPos);
        startPos += 4;
        int headerSize = ByteReader.readInt(data, startPos);
        startPos += 4;
        this.origin = ByteReader.readPoint(data, startPos);
        startPos += 2 * 4;
        maskUsage = ByteReader.readInt(data, startPos);
        startPos += 4;
        int maskBitsOffset = ByteReader.readInt(data, startPos);
        startPos += 4;
        int maskBitsSize = ByteReader.readInt(data, startPos);
        startPos += 4;
        int maskHeaderOffset = ByteReader.readInt(data, startPos);
        startPos += 4;
        int maskHeaderSize = ByteReader.readInt(data, startPos);
        int dataOffset = start + bitsOffset;
        bitmap = new BmpImage();
        bitmap.loadDibSegment(data, dataOffset, bitsSize, start + headerOffset, headerSize);
        // The mask uses the same base start as the image, with its own offsets.
        dataOffset = start + maskBitsOffset;
        maskBitmap = new BmpImage();
        maskBitmap.loadDibSegment(data, dataOffset, maskBitsSize, start + maskHeaderOffset, maskHeaderSize);
        // The corners are top-left, top-right and bottom-left: destBounds (10, 20, 30, 40) gives
        // (10, 20), (40, 20) and (10, 60). The transform call then writes its results back into
        // the same array.
        transformedPoints = new Point2D[] {
                new Point2D.Float((float)(destBounds.x), (float)(destBounds.y)),
                new Point2D.Float((float)(destBounds.x + destBounds.width), (float)(destBounds.y)),
                new Point2D.Float((float)(destBounds.x), (float)(destBounds.y + destBounds.height))
        };
        transform.transform(transformedPoints, 0, transformedPoints, 0, 3);
    }

    @Override
    public int getType() {
        return 79;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext context, int flags) {
        target.plgBlt(bitmap.getImage(), points, transformedPoints);
    }
}

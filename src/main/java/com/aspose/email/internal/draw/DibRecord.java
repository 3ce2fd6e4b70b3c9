/*
 * Parses a bitmap record with a transform, a scan range and usage, and draws it with a fixed
 * raster operation code. load reads the fields in order and decodes the image from offsets counted
 * 8 bytes before startPos. render places the image at origin, the first point read, and takes only
 * the size from destBounds.
 */
package com.aspose.email.internal.draw;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

public final class DibRecord extends Record {
    Rectangle bounds;
    Point origin;
    Rectangle destBounds;
    AffineTransform transform;
    int startScan;
    int scanCount;
    int usage;
    BmpImage bitmap;

    @Override
    public void load(byte[] data, int startPos, int length) {
        // Offsets count from 8 bytes before startPos: startPos 58 and bitsOffset 100 put the bits
        // at 50 + 100 = 150.
        int start = startPos - 8;
        bounds = ByteReader.readRectangle(data, startPos);
        startPos += 8 * 2;
        origin = ByteReader.readPoint(data, startPos);
        startPos += 8;
        Point destOrigin = ByteReader.readPoint(data, startPos);
        startPos += 8;
        Dimension size = ByteReader.readDimension(data, startPos);
        startPos += 8;
        destBounds = new Rectangle(destOrigin, size);
        transform = ByteReader.readTransform(data, startPos);
        startPos += 6 * 4;
        int bitsOffset = ByteReader.readInt(data, startPos);
        startPos += 4;
        int bitsSize = ByteReader.readInt(data, startPos);
        startPos += 4;
        int headerOffset = ByteReader.readInt(data, startPos);
        startPos += 4;
        int headerSize = ByteReader.readInt(data, startPos);
        startPos += 4;
        startScan = ByteReader.readInt(data, startPos);
        startPos += 4;
        scanCount = ByteReader.readInt(data, startPos);
        startPos += 4;
        usage = ByteReader.readInt(data, startPos);
        // usage is the last fixed field, so no advance follows it before the offsets are rebased.
        int dataOffset = start + bitsOffset;
        bitmap = new BmpImage();
        bitmap.loadDibSegment(data, dataOffset, bitsSize, start + headerOffset, headerSize);
    }

    @Override
    public int getType() {
        return 80;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext context, int flags) {
        // The corner comes from origin rather than from destBounds, which gives only its size; no
        // source rectangle is passed to bitBlt.
        Rectangle dstRect = new Rectangle(origin, destBounds.getSize());
        target.bitBlt(13369376, bitmap.getImage(), dstRect, null);
    }
}

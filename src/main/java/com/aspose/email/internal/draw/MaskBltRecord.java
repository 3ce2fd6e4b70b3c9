/*
 * Parses a bitmap record with a raster operation and a mask rectangle, and draws it. load reads
 * the destination, raster operation, mask corner, transform, background color and bitmap location,
 * then decodes one bitmap from offsets counted 8 bytes before startPos. render passes the raster
 * operation, image, destination and mask rectangle to bitBlt.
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

public final class MaskBltRecord extends Record {
    Rectangle bounds;
    Rectangle destBounds;
    int rop;
    Rectangle maskBounds;
    AffineTransform transform;
    Color bkColor;
    int usage;
    BmpImage bitmap;

    @Override
    public void load(byte[] data, int startPos, int length) {
        int start = startPos - 8;
        bounds = ByteReader.readRectangle(data, startPos);
        startPos += 8 * 2;
        // Destination corner and size come from two consecutive 8-byte reads.
        Point origin = ByteReader.readPoint(data, startPos);
        startPos += 8;
        Dimension size = ByteReader.readDimension(data, startPos);
        startPos += 8;
        destBounds = new Rectangle(origin, size);
        rop = ByteReader.readInt(data, startPos);
        startPos += 4;
        // The mask corner is read here but its size only after headerSize, at the end of the fixed
        // fields, so maskBounds is built there from both.
        Point maskOrigin = ByteReader.readPoint(data, startPos);
        startPos += 8;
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
        maskBounds = new Rectangle(maskOrigin, ByteReader.readDimension(data, startPos));
        // For startPos 208 and bitsOffset 120 the bits begin at 200 + 120 = 320.
        int dataOffset = start + bitsOffset;
        bitmap = new BmpImage();
        bitmap.loadDibSegment(data, dataOffset, bitsSize, start + headerOffset, headerSize);
    }

    @Override
    public int getType() {
        return 77;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext context, int flags) {
        target.bitBlt(rop, bitmap.getImage(), destBounds, maskBounds);
    }
}

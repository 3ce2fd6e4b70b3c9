/*
 * Parses a bitmap record that carries a blend function value and draws it through a
 * GdiRenderTarget. load reads the fixed fields in order, rebases the bitmap offsets and decodes
 * the image with loadDibSegment. render, reached through Record.apply, passes usage, the image and
 * the destination and source rectangles to bitBlt, so load must have run first.
 */
package com.aspose.email.internal.draw;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Point;
import java.awt.Rectangle;

public final class AlphaBltRecord extends Record {
    Rectangle bounds;
    Rectangle destBounds;
    Rectangle srcBounds;
    int usage;
    int blendFunction;
    BmpImage bitmap;

    @Override
    public void load(byte[] data, int startPos, int length) {
        // The bits and header offsets stored in the record count from 8 bytes before startPos:
        // startPos 108 and bitsOffset 40 put the bits at 100 + 40 = 140.
        int start = startPos - 8;
        bounds = ByteReader.readRectangle(data, startPos);
        startPos += 8 * 2;
        Point origin = ByteReader.readPoint(data, startPos);
        startPos += 8;
        srcBounds = new Rectangle(ByteReader.readPoint(data, startPos), ByteReader.readDimension(data, startPos + 8));
        startPos += 8 * 2;
        int bitsOffset = ByteReader.readInt(data, startPos);
        startPos += 4;
        int bitsSize = ByteReader.readInt(data, startPos);
        startPos += 4;
        int headerOffset = ByteReader.readInt(data, startPos);
        startPos += 4;
        int headerSize = ByteReader.readInt(data, startPos);
        startPos += 4;
        blendFunction = ByteReader.readInt(data, startPos);
        startPos += 4;
        usage = ByteReader.readInt(data, startPos);
        startPos += 4;
        // The destination corner was read near the start but its size only here, so destBounds
        // joins the two.
        destBounds = new Rectangle(origin, ByteReader.readDimension(data, startPos));
        int dataOffset = start + bitsOffset;
        bitmap = new BmpImage();
        bitmap.loadDibSegment(data, dataOffset, bitsSize, start + headerOffset, headerSize);
    }

    @Override
    public int getType() {
        return 81;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext context, int flags) {
        target.bitBlt(usage, bitmap.getImage(), destBounds, srcBounds);
    }
}

/*
 * Parses a bitmap transfer record and draws it. load reads the fixed fields and creates a BmpImage
 * only when the bits offset is nonzero. render either blits that image into the normalized
 * destination or, with no bitmap, picks a rectangle fill from the raster operation code. A code
 * not listed in render draws nothing.
 */
package com.aspose.email.internal.draw;

import com.aspose.email.internal.bmp.BmpImage;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

public final class BitBltRecord extends Record {
    Rectangle srcBounds;
    Rectangle destBounds;
    int rop;
    Point origin;
    AffineTransform transform;
    Color bkColor;
    int usage;
    BmpImage bitmap;

    @Override
    public void load(byte[] data, int startPos, int length) {
        // Offsets in the record count from 8 bytes before startPos, so start rebases them to
        // absolute buffer positions.
        int start = startPos - 8;
        srcBounds = ByteReader.readRectangle(data, startPos);
        startPos += 8 * 2;
        // This local, the destination corner, shadows the origin field; the field receives the
        // separate point read after rop.
        Point origin = ByteReader.readPoint(data, startPos);
        startPos += 8;
        Dimension size = ByteReader.readDimension(data, startPos);
        startPos += 8;
        destBounds = new Rectangle(origin, size);
        rop = ByteReader.readInt(data, startPos);
        startPos += 4;
        this.origin = ByteReader.readPoint(data, startPos);
        startPos += 2 * 4;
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
        int dataOffset = start + bitsOffset;
        // A zero bits offset leaves bitmap null, which sends render to the fill branch instead of
        // bitBlt.
        if (bitsOffset != 0) {
            bitmap = new BmpImage();
            bitmap.loadDibSegment(data, dataOffset, bitsSize, start + headerOffset, headerSize);
        }
    }

    @Override
    public int getType() {
        return 76;
    }

    @Override
    public void render(GdiRenderTarget target, RenderContext context, int flags) {
        if (bitmap != null) {
            BufferedImage image = bitmap.getImage();
            // A negative width or height is turned into the same area with positive extents before
            // blitting; no source rectangle is passed.
            Rectangle dstRect = normalize(destBounds);
            target.bitBlt(rop, image, dstRect, null);
        } else {
            // Without a bitmap, one code fills through fillRect and three others through
            // fillRectWithMode with the named BaseRenderer modes; this branch uses destBounds as
            // read, not normalized.
            if (rop == 15728673) {
                target.fillRect(destBounds);
            } else if (rop == 5898313) {
                target.fillRectWithMode(BaseRenderer.PATTERN_INVERT, destBounds);
            } else if (rop == 10485961) {
                target.fillRectWithMode(BaseRenderer.PATTERN_AND, destBounds);
            } else if (rop == 11141161) {
                target.fillRectWithMode(BaseRenderer.DESTINATION, destBounds);
            }
        }
    }

    /**
     * Flips a negative extent by moving the corner back: x 10 with width -4 becomes x 6 with width
     * 4, and y with height works alike. With both extents non-negative the same instance is
     * returned, otherwise a new one.
     */
    private Rectangle normalize(Rectangle rect) {
        int h = rect.height;
        int w = rect.width;
        if ((h >= 0) && (w >= 0)) {
            return rect;
        }
        int x = rect.x;
        int y = rect.y;
        if (h < 0) {
            h = -h;
            y = y - h;
        }
        if (w < 0) {
            w = -w;
            x = x - w;
        }
        return new Rectangle(x, y, w, h);
    }
}

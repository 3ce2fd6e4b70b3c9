/*
 * Reads the same layout as the multi-segment path base, but with exactly one WideTextRecord
 * segment. load reads bounds, a point count, two little-endian float scales and the segment, and
 * render hands that segment to drawTextRecord. Subclasses decide only isClosed.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.bmp.WideTextRecord;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Rectangle;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class AbstractSinglePathRecord extends Record {

    protected Rectangle bounds;
    protected int pointCount;

    protected float scaleX;
    protected float scaleY;

    protected WideTextRecord segment;

    @Override
    public void load(byte[] data, int offset, int size) {
    	bounds = ByteReader.readRectangle(data, offset);
    	offset += 16;
        pointCount = ByteReader.readInt(data, offset);
        offset += 4;
        ByteBuffer bb = ByteBuffer.wrap(data, offset, 8).order(ByteOrder.LITTLE_ENDIAN);
        scaleX = bb.getFloat();
        scaleY = bb.getFloat();
        offset += 8;
        this.segment = new WideTextRecord();
        // The byte count that parse returns is not used, because no field is read after the
        // segment.
        segment.parse(data, offset, -8, this.isClosed());
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext data, int offset) {
        target.drawTextRecord(data, segment, pointCount, scaleX, scaleY);
    }

    protected abstract boolean isClosed();
}

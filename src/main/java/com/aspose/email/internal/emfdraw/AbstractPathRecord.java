/*
 * Base for records holding bounds, a point count, two scale factors and a run of WideTextRecord
 * segments. load reads them in that order, and render passes all of them to the target's
 * drawTextRecords. Subclasses supply only isClosed, which is passed to each segment's parse.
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

public abstract class AbstractPathRecord extends Record {

    Rectangle bounds;
    int pointCount;

    float scaleX;
    float scaleY;

    WideTextRecord[] segments;

    @Override
    public void load(byte[] data, int offset, int size) {
        this.bounds = ByteReader.readRectangle(data, offset);
        offset += 16;
        this.pointCount = ByteReader.readInt(data, offset);
        offset += 4;
        
        // The two scales are read as little-endian floats through a ByteBuffer over just those 8
        // bytes.
        ByteBuffer bb = ByteBuffer.wrap(data, offset, 8).order(ByteOrder.LITTLE_ENDIAN);
        
        this.scaleX = bb.getFloat();
        this.scaleY = bb.getFloat();
        offset += 8;        
        
        int count = ByteReader.readInt(data, offset);
        offset += 4;
        // The count comes straight from the data; a negative value makes this allocation throw.
        segments = new WideTextRecord[count];
		for (int i = 0; i < count; i++) {
            segments[i] = new WideTextRecord();
            // parse returns the bytes it consumed, so each segment starts where the previous one
            // ended.
            offset += segments[i].parse(data, offset, -8, this.isClosed());
        }
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext data, int offset) {
        target.drawTextRecords(data, segments, pointCount, scaleX, scaleY);
    }

    protected abstract boolean isClosed();
}

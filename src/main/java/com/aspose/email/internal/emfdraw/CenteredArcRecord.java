/*
 * Reads a centre point, a radius and two float angles, and draws them as an open arc outline. The
 * angles go to Arc2D unchanged, so they are degrees with Arc2D's orientation.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Point;
import java.awt.geom.Arc2D;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class CenteredArcRecord extends Record {
    Point center;
    int radius;
    float startAngle;
    float sweepAngle;

    @Override
    public final void load(byte[] data, int offset, int size) {
        center = ByteReader.readPoint(data, offset);
        offset += 8;
        radius = ByteReader.readInt(data, offset);
        offset += 4;
        
        // The angles are little-endian floats following the 8-byte point and the 4-byte radius.
        ByteBuffer bb = ByteBuffer.wrap(data, offset, 8).order(ByteOrder.LITTLE_ENDIAN);
        
        startAngle = bb.getFloat();
        sweepAngle = bb.getFloat();        
    }

    @Override
    public final int getRecordType() {
        return 0x29;
    }

    @Override
    public final void render(GdiRenderTarget render, RenderContext data, int offset) {
    	// The bounding square starts at the centre minus the radius and has side radius << 1; for
    	// example, centre (50,40) and radius 10 give x 40, y 30 and side 20.
    	render.drawShape(new Arc2D.Float(
				   center.x - radius, 
				   center.y - radius,
    			   radius << 1,
    			   radius << 1,
    			   startAngle,
    			   sweepAngle,
    			   Arc2D.OPEN));
    }
}

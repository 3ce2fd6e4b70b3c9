/*
 * Reads a rectangle and a corner size and draws a rounded rectangle, filled first and outlined
 * only when the target has a pen.
 */
package com.aspose.email.internal.emfdraw;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.geom.RoundRectangle2D;

public final class RoundRectRecord extends Record {
    Rectangle bounds;
    Dimension size;

    @Override
    public final void load(byte[] data, int offset, int size) {
        bounds = ByteReader.readRectangle(data, offset);
        offset += 16;
        // The size parameter shadows the field, so this.size is needed to store the corner
        // dimension.
        this.size = ByteReader.readDimension(data, offset);
    }

    @Override
    public final int getRecordType() {
        return 0x2C;
    }

    @Override
    protected final void render(GdiRenderTarget target, RenderContext data, int offset) {
        // The corner width and height go to RoundRectangle2D as arc sizes; for example, 20x10
        // rounds each corner with an arc 20 wide and 10 tall.
        RoundRectangle2D.Float rect = new RoundRectangle2D.Float(
        		bounds.x,
        		bounds.y,
        		bounds.width,
        		bounds.height,
        		size.width,
        		size.height);
        target.fillShape(rect);
        if (target.hasPen()) {
            target.drawShape(rect);
        }
    }
}

/*
 * Reads an id followed by a Pen structure. On render, it stores the brush created from that Pen in
 * the target under the id; type code 39.
 */
package com.aspose.email.internal.objectrecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.wmfobject.Pen;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class BrushRecord extends Record {

    int id;
    Pen brush;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.id = ByteReader.readInt(bytes, position);
        position += 4;
        this.brush = new Pen();
        // Nothing is read after the Pen, so the number of bytes it consumed is not needed here.
        this.brush.readFrom32(bytes, position);
    }

    @Override
    public int getType() {
        return 39;
    }

    @Override
    public void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        // A new brush object is created from the parsed Pen on every render call, not once at load
        // time.
        target.storeObject(this.id, this.brush.createBrush());
    }
}

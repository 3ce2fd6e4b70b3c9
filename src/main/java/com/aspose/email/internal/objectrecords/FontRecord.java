/*
 * Reads an id followed by a Palette structure. On render, it stores that same Palette object in
 * the target under the id; type code 49.
 */
package com.aspose.email.internal.objectrecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.wmfobject.Palette;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;
import com.aspose.email.internal.records2.Record;

public final class FontRecord extends Record {

    int id;
    Palette font;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.id = ByteReader.readInt(bytes, position);
        position += 4;
        this.font = new Palette();
        // The palette is parsed once at load time, and this single instance is what every later
        // render stores.
        this.font.readPalette(bytes, position);
    }

    @Override
    public int getType() {
        return 49;
    }

    /**
     * CREATEPALETTE: the logical palette goes into the object table.
     */
    @Override
    protected void render(GdiRenderTarget target, RenderContext context, int flags) {
        target.storeObject(this.id, this.font);
    }
}

/*
 * Reads a record made of a 4-byte object id, a LogFontEx header and trailing bytes. On render it
 * builds a WmfFont from the header and stores it in the target under that id.
 */
package com.aspose.email.internal.objectrecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.wmfobject.LogFontEx;
import com.aspose.email.internal.wmfobject.WmfFont;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class EmbeddedImageRecord extends Record {

    int id;
    LogFontEx header;
    byte[] data;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.id = ByteReader.readInt(bytes, position);
        // The position must move past the 4-byte id before the header is read from it.
        position += 4;

        this.header = new LogFontEx();
        // readFrom returns how many bytes it consumed, so the position lands on the trailing data.
        position += this.header.readFrom(bytes, position);

        this.data = new byte[length - position];
        System.arraycopy(bytes, position, data, 0, length - position);
    }

    @Override
    public int getType() {
        return 82;
    }


    @Override
    public void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        WmfFont font = new WmfFont(target, header);
        target.storeObject(this.id, font);
    }

}

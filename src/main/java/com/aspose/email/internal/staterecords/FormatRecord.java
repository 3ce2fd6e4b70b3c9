/*
 * Loads a version, a header size, a file size and a format byte into a MetafileHeader. On render,
 * it sets one of two flag values on the context, depending on that format.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.headers.MetafileHeader;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Passes flags chosen by the format byte of the record to the render context.
 */
public class FormatRecord extends Record {
    private MetafileHeader info = new MetafileHeader();

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.info.version = ByteReader.readShort(bytes, position);
        position += 2;
        this.info.headerSize = ByteReader.readShort(bytes, position);
        position += 2;
        this.info.fileSize = ByteReader.readInt(bytes, position);
        position += 4;
        // The format is read as an unsigned byte, so values from 128 to 255 stay positive for the
        // comparisons in render.
        this.info.format = ByteReader.readUnsignedByte(bytes, position);
    }

    @Override
    public int getType() {
        return 104;
    }


    @Override
    public void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        // The dual format returns early, so its flags are never overwritten by the second branch.
        // A format that matches neither constant leaves the context untouched.
        if (this.info.format == MetafileHeader.FORMAT_DUAL) {
            ctx.setFlags(198659);
            return;
        }

        if (this.info.format == MetafileHeader.FORMAT_PLAIN) {
            ctx.setFlags(2498570);
        }
    }
}

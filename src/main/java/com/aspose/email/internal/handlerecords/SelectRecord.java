/*
 * Loads one 32-bit integer and reports type code 37. When rendered, it passes that integer to
 * selectObject on the target.
 */
package com.aspose.email.internal.handlerecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class SelectRecord extends Record {

    int value;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.value = ByteReader.readInt(bytes, position);
    }

    @Override
    public int getType() {
        return 37;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        // The loaded integer is handed over unchanged, with no range check here; how it is
        // resolved is left to the target.
        target.selectObject(value);
    }

}

/*
 * Loads one 32-bit integer and, when rendered, calls restoreState on the target with it; type code
 * 34.
 */
package com.aspose.email.internal.staterecords;

import com.aspose.email.internal.bytes2.ByteReader;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records2.Record;
import com.aspose.email.internal.render.GdiRenderTarget;

public final class IndexRecord extends Record {

    int index;

    @Override
    public void load(byte[] bytes, int position, int length) {
        this.index = ByteReader.readInt(bytes, position);
    }

    @Override
    public int getType() {
        return 34;
    }

    @Override
    protected void render(GdiRenderTarget target, RenderContext ctx, int mapModeSettingRecordCount) {
        // restoreState receives the raw loaded integer with no range or sign check here, so how it
        // is interpreted is up to the target.
        target.restoreState(index);
    }

}

/*
 * Keeps a record's bytes verbatim under a type code given at construction, for records that are
 * not decoded; render draws nothing itself and only defers to the base class.
 */
package com.aspose.email.internal.wmfrecords;

import com.aspose.email.internal.wmfbase.BaseRecord;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.BaseRenderer;

final public class RawRecord extends BaseRecord  {
    private byte[] data;

    private short type;

    public RawRecord(short ntype) {
        this.type = ntype;
        this.data = null;
    }

    @Override
    public final void load(byte[] buffer, int offset, int length) {
        // data stays null until load runs; a range past the buffer's end throws
        // ArrayIndexOutOfBoundsException.
        this.data = new byte[length];
        for (int i = 0; i < length; i++) {
            this.data[i] = buffer[offset + i];
        }
    }

    @Override
    public final int getType() {
        return (int)this.type;
    }

    @Override
    public final void render(final BaseRenderer renderer, final RenderContext context, int depth) {
        super.render(renderer, context, depth);
    }
}

package com.aspose.email.internal.records2;

import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.render.GdiRenderTarget;

import java.io.IOException;

public abstract class Record implements ImageFrame {
    /**
     * The EMF record type (the EMR_ value). A record overrides this or {@link #getType()}; each
     * forwards to the other.
     */
    public int getRecordType() {
        return getType();
    }

    @Override
    public int getType() {
        return getRecordType();
    }

    /**

     Parses data for the record.

     @param data Buffer with record data.
     @param dataOffset Absolute offset of the right part of the buffer.
     @param size Total record size, in bytes.
     @exception IOException If the record data cannot be read.

     */
    public abstract void load(byte[] data, int dataOffset, int size) throws IOException;

    /**

     Applies the data stored in the object to an abstract output renderer.

     @param canvas Used for abstract output rendering.

     */
    @Override
    public void apply(com.aspose.email.internal.render.BaseRenderer canvas, RenderContext context, int flags) {
        GdiRenderTarget target;
        target = (GdiRenderTarget)canvas;
        target.beginRecord();
        render(target, context, flags);
    }

    /**

     Draw the record contents on a GDI abstract renderer.

     @param target The abstract renderer target for the drawing.

     */
    protected void render(GdiRenderTarget target, RenderContext context, int flags) {
    }
}

package com.aspose.email.internal.recordhandling;

import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * Interface for handling EMF+ records during rendering.
 */
public interface RecordHandler {
    /**
     * Handles the given record during rendering.
     *
     * @param record  The record to be handled.
     * @param state   The state of the rendering target.
     * @param context The rendering context.
     */
    public abstract void handle(RecordBase record, GdiRenderTarget state, RenderContext context);
}

/*
 * Renders a frame by passing it to the handler that RecordHandlerRegistry holds for its record
 * type. The renderer must be a GdiRenderTarget and the frame itself a RecordBase, or the casts
 * throw ClassCastException. prepare is called on the target before the handler runs.
 */
package com.aspose.email.internal.frames;

import com.aspose.email.internal.recordhandling.RecordHandler;
import com.aspose.email.internal.recordhandling.RecordHandlerRegistry;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.render.BaseRenderer;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 *  Frames that are rendered by the handler registered for their record type.
 */
public abstract class FrameBase implements ImageFrame
{
	@Override
	public final void render(BaseRenderer renderer, RenderContext context, int sourceNode)
	{
		GdiRenderTarget target = (GdiRenderTarget)renderer;
		target.prepare();
		RecordBase record = (RecordBase)this;
		RecordHandler handler = RecordHandlerRegistry.getHandler(record.getType());
		handler.handle(record, (GdiRenderTarget)renderer, context);
	}
}

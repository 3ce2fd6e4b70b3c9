package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

import com.aspose.email.internal.drawrecords.RecordBase;
import com.aspose.email.internal.metafile4.RenderContext;
import com.aspose.email.internal.records.BlockHeaderRecord;
import com.aspose.email.internal.render.GdiRenderTarget;

/**
 * EMF+ Header (record type 0x4001): starts the EMF+ picture with its logical resolution; bit 0
 * of the record flags marks a dual picture.
 */
public final class HeaderHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	public void handle(RecordBase record, GdiRenderTarget target, RenderContext context)
	{
		if (record instanceof BlockHeaderRecord)
		{
			BlockHeaderRecord header = (BlockHeaderRecord) record;
			EmfPlusPlayer.of(target).header(header.getAttributes(), header.getDpiX(), header.getDpiY());
			return;
		}
		super.handle(record, target, context);
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		b.getInt(); // version
		b.getInt(); // EMF+ flags
		float dpiX = b.getInt();
		float dpiY = b.getInt();
		p.header(f, dpiX, dpiY);
	}
}

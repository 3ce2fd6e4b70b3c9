package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.Rectangle2D;

/**
 * EMF+ BeginContainer: a nested state mapping a source rectangle onto a destination rectangle. (record type 0x4027)
 */
public final class BeginContainerHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		Rectangle2D dest = EmfPlusPlayer.readRect(b, false);
		Rectangle2D source = EmfPlusPlayer.readRect(b, false);
		p.beginContainer(b.getInt(), dest, source, (f >> 8) & 0xFF);
	}
}

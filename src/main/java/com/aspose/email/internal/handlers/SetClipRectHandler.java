package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ SetClipRect: a rectangle combined with the clip (mode in bits 8-11). (record type 0x4032)
 */
public final class SetClipRectHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.combineClip(EmfPlusPlayer.readRect(b, false), (f >> 8) & 0xF);
	}
}

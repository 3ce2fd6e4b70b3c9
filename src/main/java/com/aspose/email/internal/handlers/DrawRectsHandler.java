package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ DrawRects: rectangles outlined with a pen. (record type 0x400B)
 */
public final class DrawRectsHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int count = b.getInt();
		for (int i = 0; i < count; i++)
			p.draw(EmfPlusPlayer.readRect(b, (f & 0x4000) != 0), f);
	}
}

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ FillRects: rectangles filled with a brush or colour. (record type 0x400A)
 */
public final class FillRectsHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int brush = b.getInt();
		int count = b.getInt();
		for (int i = 0; i < count; i++)
			p.fill(EmfPlusPlayer.readRect(b, (f & 0x4000) != 0), (f & 0x8000) != 0, brush);
	}
}

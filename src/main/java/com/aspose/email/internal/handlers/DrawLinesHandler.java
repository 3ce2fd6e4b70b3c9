package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ DrawLines: connected lines, closed when the L flag is set. (record type 0x400D)
 */
public final class DrawLinesHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int count = b.getInt();
		p.draw(EmfPlusPlayer.polyline(EmfPlusPlayer.readPoints(b, count, (f & 0x4000) != 0, (f & 0x0800) != 0), (f & 0x2000) != 0), f);
	}
}

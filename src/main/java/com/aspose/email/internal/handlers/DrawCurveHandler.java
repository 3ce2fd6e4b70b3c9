package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ DrawCurve: an open cardinal spline drawn with a pen. (record type 0x4018)
 */
public final class DrawCurveHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		float tension = b.getFloat();
		int offset = b.getInt();
		int segments = b.getInt();
		int count = b.getInt();
		p.draw(EmfPlusPlayer.curve(EmfPlusPlayer.readPoints(b, count, (f & 0x4000) != 0, false), tension, false, offset, segments), f);
	}
}

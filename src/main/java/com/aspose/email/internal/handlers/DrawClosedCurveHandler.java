package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ DrawClosedCurve: a closed cardinal spline drawn with a pen. (record type 0x4017)
 */
public final class DrawClosedCurveHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		float tension = b.getFloat();
		int count = b.getInt();
		p.draw(EmfPlusPlayer.curve(EmfPlusPlayer.readPoints(b, count, (f & 0x4000) != 0, (f & 0x0800) != 0), tension, true, 0, 0), f);
	}
}

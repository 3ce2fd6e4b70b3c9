package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ FillClosedCurve: a closed cardinal spline filled with a brush or colour. (record type 0x4016)
 */
public final class FillClosedCurveHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int brush = b.getInt();
		float tension = b.getFloat();
		int count = b.getInt();
		p.fill(EmfPlusPlayer.curve(EmfPlusPlayer.readPoints(b, count, (f & 0x4000) != 0, (f & 0x0800) != 0), tension, true, 0, 0), (f & 0x8000) != 0, brush);
	}
}

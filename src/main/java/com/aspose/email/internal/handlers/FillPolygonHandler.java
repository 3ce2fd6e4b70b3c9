package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ FillPolygon: a polygon filled with a brush or colour. (record type 0x400C)
 */
public final class FillPolygonHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int brush = b.getInt();
		int count = b.getInt();
		p.fill(EmfPlusPlayer.polyline(EmfPlusPlayer.readPoints(b, count, (f & 0x4000) != 0, (f & 0x0800) != 0), true), (f & 0x8000) != 0, brush);
	}
}

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.Arc2D;
import java.awt.geom.Rectangle2D;

/**
 * EMF+ FillPie: a pie wedge filled with a brush or colour. (record type 0x4010)
 */
public final class FillPieHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int brush = b.getInt();
		float start = b.getFloat();
		float sweep = b.getFloat();
		Rectangle2D r2 = EmfPlusPlayer.readRect(b, (f & 0x4000) != 0);
		// EMF+ angles run clockwise from the x axis, Arc2D angles counter-clockwise
		Arc2D arc = new Arc2D.Double(r2.getX(), r2.getY(), r2.getWidth(), r2.getHeight(), -start, -sweep, Arc2D.PIE);
		p.fill(arc, (f & 0x8000) != 0, brush);
	}
}

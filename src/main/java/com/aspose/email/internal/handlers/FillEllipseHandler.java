package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * EMF+ FillEllipse: an ellipse filled with a brush or colour. (record type 0x400E)
 */
public final class FillEllipseHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int brush = b.getInt();
		Rectangle2D r2 = EmfPlusPlayer.readRect(b, (f & 0x4000) != 0);
		p.fill(new Ellipse2D.Double(r2.getX(), r2.getY(), r2.getWidth(), r2.getHeight()), (f & 0x8000) != 0, brush);
	}
}

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * EMF+ DrawEllipse: an ellipse outlined with a pen. (record type 0x400F)
 */
public final class DrawEllipseHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		Rectangle2D r2 = EmfPlusPlayer.readRect(b, (f & 0x4000) != 0);
		p.draw(new Ellipse2D.Double(r2.getX(), r2.getY(), r2.getWidth(), r2.getHeight()), f);
	}
}

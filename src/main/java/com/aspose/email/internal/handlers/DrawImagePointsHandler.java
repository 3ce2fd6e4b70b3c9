package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.Rectangle2D;

/**
 * EMF+ DrawImagePoints: an image object drawn into a parallelogram. (record type 0x401B)
 */
public final class DrawImagePointsHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		b.getInt(); // image attributes
		b.getInt(); // source unit
		Rectangle2D source = EmfPlusPlayer.readRect(b, false);
		int count = b.getInt();
		p.drawImage(f, source, EmfPlusPlayer.readPoints(b, count, (f & 0x4000) != 0, (f & 0x0800) != 0));
	}
}

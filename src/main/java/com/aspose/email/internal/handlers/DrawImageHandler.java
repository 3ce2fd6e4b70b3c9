package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * EMF+ DrawImage: an image object drawn into a rectangle. (record type 0x401A)
 */
public final class DrawImageHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		b.getInt(); // image attributes
		b.getInt(); // source unit
		Rectangle2D source = EmfPlusPlayer.readRect(b, false);
		Rectangle2D dest = EmfPlusPlayer.readRect(b, (f & 0x4000) != 0);
		p.drawImage(f, source, new Point2D[] { new Point2D.Double(dest.getX(), dest.getY()),
				new Point2D.Double(dest.getMaxX(), dest.getY()), new Point2D.Double(dest.getX(), dest.getMaxY()) });
	}
}

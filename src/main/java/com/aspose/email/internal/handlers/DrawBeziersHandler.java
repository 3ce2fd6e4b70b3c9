/*
 * Reads the point list, compressed or relative as the flags say, and strokes it as one path with
 * the pen whose id is in the flags' low byte.
 */
package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/**
 * EMF+ DrawBeziers: connected Bézier curves drawn with a pen. (record type 0x4019)
 */
public final class DrawBeziersHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int count = b.getInt();
		Point2D[] points = EmfPlusPlayer.readPoints(b, count, (f & 0x4000) != 0, (f & 0x0800) != 0);
		// A curve needs a start point and three more, so shorter lists draw nothing.
		if (points.length < 4)
			return;
		GeneralPath path = new GeneralPath();
		path.moveTo((float) points[0].getX(), (float) points[0].getY());
		// Each curve takes two control points and an end point; leftover points short of three are
		// dropped, so 7 points give 2 curves.
		for (int i = 1; i + 2 < points.length; i += 3)
			path.curveTo((float) points[i].getX(), (float) points[i].getY(), (float) points[i + 1].getX(),
					(float) points[i + 1].getY(), (float) points[i + 2].getX(), (float) points[i + 2].getY());
		p.draw(path, f);
	}
}

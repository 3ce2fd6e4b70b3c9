package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.AffineTransform;

/**
 * EMF+ RotateWorldTransform: the angle is in degrees. (record type 0x402F)
 */
public final class RotateWorldTransformHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.multiplyWorld(AffineTransform.getRotateInstance(Math.toRadians(b.getFloat())), (f & 0x2000) != 0);
	}
}

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ MultiplyWorldTransform: appended when the A flag is set, otherwise prepended. (record type 0x402C)
 */
public final class MultiplyWorldTransformHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.multiplyWorld(EmfPlusPlayer.readMatrix(b), (f & 0x2000) != 0);
	}
}

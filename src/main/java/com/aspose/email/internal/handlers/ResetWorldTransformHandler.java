package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ ResetWorldTransform: the world transform becomes the identity. (record type 0x402B)
 */
public final class ResetWorldTransformHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.resetWorld();
	}
}

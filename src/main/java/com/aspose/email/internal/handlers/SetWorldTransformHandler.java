/*
 * Replaces the player's world transform with the matrix read from the record data; the record
 * draws nothing, so isDrawing returns false.
 */
package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ SetWorldTransform. (record type 0x402A)
 */
public final class SetWorldTransformHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.setWorld(EmfPlusPlayer.readMatrix(b));
	}
}

/*
 * Multiplies the player's world transform by a translation read from the record data; this record
 * draws nothing.
 */
package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.geom.AffineTransform;

/**
 * EMF+ TranslateWorldTransform. (record type 0x402D)
 */
public final class TranslateWorldTransformHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		// Java evaluates arguments left to right, so the first float read is x and the second is
		// y; flag bit 0x2000 goes to multiplyWorld as a boolean.
		p.multiplyWorld(AffineTransform.getTranslateInstance(b.getFloat(), b.getFloat()), (f & 0x2000) != 0);
	}
}

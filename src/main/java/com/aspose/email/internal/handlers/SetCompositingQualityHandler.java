package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ SetCompositingQuality: blending quality (not used by Java2D). (record type 0x4024)
 */
public final class SetCompositingQualityHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		// nothing to draw
	}
}

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ SetCompositingMode: 0 blends over the destination, 1 copies the source. (record type 0x4023)
 */
public final class SetCompositingModeHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.setSourceCopy((f & 0xFF) == 1);
	}
}

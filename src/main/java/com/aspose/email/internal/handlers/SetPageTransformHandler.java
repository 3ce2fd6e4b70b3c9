package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ SetPageTransform: page unit (flags) and page scale. (record type 0x4030)
 */
public final class SetPageTransformHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.setPage(f & 0xFF, b.getFloat());
	}
}

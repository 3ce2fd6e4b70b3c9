package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ GetDC: the EMF records that follow draw on the device context. (record type 0x4004)
 */
public final class GetDCHandler extends EmfPlusHandler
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

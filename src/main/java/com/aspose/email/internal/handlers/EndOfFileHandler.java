package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ EndOfFile: the last EMF+ record. (record type 0x4002)
 */
public final class EndOfFileHandler extends EmfPlusHandler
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

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ Restore: the graphics state kept under a stack index comes back. (record type 0x4026)
 */
public final class RestoreHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.restore(b.getInt());
	}
}

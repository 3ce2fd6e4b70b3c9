package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ ResetClip: no clip. (record type 0x4031)
 */
public final class ResetClipHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.resetClip();
	}
}

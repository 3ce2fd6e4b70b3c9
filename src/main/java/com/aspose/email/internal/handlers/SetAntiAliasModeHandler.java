package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ SetAntiAliasMode: bit 0 of the flags turns antialiasing on. (record type 0x401E)
 */
public final class SetAntiAliasModeHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.setAntialias((f & 1) != 0);
	}
}

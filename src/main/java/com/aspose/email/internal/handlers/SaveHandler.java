package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ Save: the graphics state is kept under a stack index. (record type 0x4025)
 */
public final class SaveHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.save(b.getInt());
	}
}

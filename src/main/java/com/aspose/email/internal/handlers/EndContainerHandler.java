package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ EndContainer: the state before the container comes back. (record type 0x4029)
 */
public final class EndContainerHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.endContainer(b.getInt());
	}
}

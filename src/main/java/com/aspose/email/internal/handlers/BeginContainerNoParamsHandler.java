package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ BeginContainerNoParams: a nested state with the current transform. (record type 0x4028)
 */
public final class BeginContainerNoParamsHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.beginContainer(b.getInt());
	}
}

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ OffsetClip: the clip moves by an offset in world units. (record type 0x4035)
 */
public final class OffsetClipHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.offsetClip(b.getFloat(), b.getFloat());
	}
}

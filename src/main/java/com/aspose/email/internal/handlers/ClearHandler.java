package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ Clear: fills the clip with a colour. (record type 0x4009)
 */
public final class ClearHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.clear(b.getInt());
	}
}

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ Object: a brush, pen, path, region, image, font or string format for the object table. (record type 0x4008)
 */
public final class ObjectHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		p.object(f, r.getPayload());
	}
}

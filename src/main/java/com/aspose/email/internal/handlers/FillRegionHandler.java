package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.Shape;

/**
 * EMF+ FillRegion: a region object filled with a brush or colour. (record type 0x4013)
 */
public final class FillRegionHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int brush = b.getInt();
		Object region = p.getObject(f);
		if (region instanceof Shape)
			p.fill((Shape) region, (f & 0x8000) != 0, brush);
	}
}

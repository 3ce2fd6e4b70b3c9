package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.Shape;

/**
 * EMF+ SetClipRegion: a region object combined with the clip. (record type 0x4034)
 */
public final class SetClipRegionHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		Object region = p.getObject(f);
		if (region instanceof Shape)
			p.combineClip((Shape) region, (f >> 8) & 0xF);
	}
}

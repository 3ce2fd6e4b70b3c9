package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.Shape;

/**
 * EMF+ SetClipPath: a path object combined with the clip. (record type 0x4033)
 */
public final class SetClipPathHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		Object path = p.getObject(f);
		if (path instanceof Shape)
			p.combineClip((Shape) path, (f >> 8) & 0xF);
	}
}

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.Shape;

/**
 * EMF+ FillPath: a path object filled with a brush or colour. (record type 0x4014)
 */
public final class FillPathHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int brush = b.getInt();
		Object path = p.getObject(f);
		if (path instanceof Shape)
			p.fill((Shape) path, (f & 0x8000) != 0, brush);
	}
}

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;
import java.awt.Shape;

/**
 * EMF+ DrawPath: a path object outlined with a pen. (record type 0x4015)
 */
public final class DrawPathHandler extends EmfPlusHandler
{
	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		int pen = b.getInt();
		Object path = p.getObject(f);
		if (path instanceof Shape)
			p.draw((Shape) path, pen);
	}
}

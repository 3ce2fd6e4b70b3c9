package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ Comment: private data of the application that wrote the picture. (record type 0x4003)
 */
public final class CommentHandler extends EmfPlusHandler
{
	@Override
	protected boolean isDrawing()
	{
		return false;
	}

	@Override
	protected void play(EmfPlusPlayer p, EmfPlusDataRecord r, ByteBuffer b, int f)
	{
		// nothing to draw
	}
}

package com.aspose.email.internal.handlers;

import java.nio.ByteBuffer;

/**
 * EMF+ SetInterpolationMode: image scaling quality (images are scaled bilinearly). (record type 0x4021)
 */
public final class SetInterpolationModeHandler extends EmfPlusHandler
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
